/*
 * Gives typed access to the equalizer panel's view tree through 27 public fields: 26 are found by
 * id, and one, clEqualizerLayout, is the root itself. Both inflate overloads build the tree and
 * pass it to bind. bind resolves the ids one after another and stops at the first missing one,
 * throwing with that id's name. Otherwise it returns a binding whose fields are all non-null, so
 * callers can use any field without checking it.
 */
package com.evvinia.music.equalizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvinia.music.equalizer.R;
import com.evvinia.music.equalizer.view.BassBoostView;
import com.evvinia.music.equalizer.view.StereoView;
import com.evvinia.music.equalizer.view.VisualizerView;

/**
 * Binds R.layout.b6, the equalizer panel included by the main screen as R.id.h0. The root
 * ConstraintLayout is also the clEqualizerLayout field.
 */
public final class LayoutEqualizerBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as clEqualizerLayout, kept private under this name.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BassBoostView bbvBassBoost;

  /**
   * A ConstraintLayout Group, which controls the visibility of the views it references rather than
   * containing them.
   */
  @NonNull
  public final Group bottomMusicGroup;

  /**
   * Not looked up: bind assigns the root cast to ConstraintLayout, so it is the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout clEqualizerLayout;

  @NonNull
  public final FrameLayout flAd;

  /**
   * A HorizontalScrollView holds a single direct child, and whatever it scrolls sits inside that
   * child.
   */
  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final AppCompatImageView ivEqSwitch;

  @NonNull
  public final AppCompatImageView ivEqSwitchBackground;

  @NonNull
  public final AppCompatImageView ivEqThumb;

  @NonNull
  public final AppCompatImageView ivEqTop;

  @NonNull
  public final AppCompatImageView ivLeftArc;

  @NonNull
  public final AppCompatImageView ivLeftMenu;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final AppCompatImageView ivPauseAndPlay;

  @NonNull
  public final AppCompatImageView ivPresetMore;

  @NonNull
  public final AppCompatImageView ivPresetSave;

  @NonNull
  public final AppCompatImageView ivPrevious;

  @NonNull
  public final AppCompatImageView ivReadDot;

  @NonNull
  public final AppCompatImageView ivTabEqBg;

  /**
   * A LinearLayout, so the children placed here are laid out in one row or column, according to
   * its orientation.
   */
  @NonNull
  public final LinearLayout llBands;

  @NonNull
  public final StereoView svStereo;

  @NonNull
  public final AppCompatTextView tvChoosePlayer;

  /**
   * The left and right texts share one type and differ only by id, R.id.qf and R.id.qg.
   */
  @NonNull
  public final AppCompatTextView tvMicrophoneOffLeft;

  @NonNull
  public final AppCompatTextView tvMicrophoneOffRight;

  @NonNull
  public final AppCompatTextView tvNoBands;

  @NonNull
  public final AppCompatTextView tvPresetReverb;

  /**
   * The left and right visualizers share the VisualizerView type and differ only by id, R.id.sx
   * and R.id.sy.
   */
  @NonNull
  public final VisualizerView vvLeftVisualizer;

  @NonNull
  public final VisualizerView vvRightVisualizer;

  /**
   * Private, with 28 parameters in field order; bind passes the root twice, once as rootView and
   * once as clEqualizerLayout.
   */
  private LayoutEqualizerBinding(@NonNull ConstraintLayout rootView,
      @NonNull BassBoostView bbvBassBoost, @NonNull Group bottomMusicGroup,
      @NonNull ConstraintLayout clEqualizerLayout, @NonNull FrameLayout flAd,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull AppCompatImageView ivEqSwitch,
      @NonNull AppCompatImageView ivEqSwitchBackground, @NonNull AppCompatImageView ivEqThumb,
      @NonNull AppCompatImageView ivEqTop, @NonNull AppCompatImageView ivLeftArc,
      @NonNull AppCompatImageView ivLeftMenu, @NonNull AppCompatImageView ivNext,
      @NonNull AppCompatImageView ivPauseAndPlay, @NonNull AppCompatImageView ivPresetMore,
      @NonNull AppCompatImageView ivPresetSave, @NonNull AppCompatImageView ivPrevious,
      @NonNull AppCompatImageView ivReadDot, @NonNull AppCompatImageView ivTabEqBg,
      @NonNull LinearLayout llBands, @NonNull StereoView svStereo,
      @NonNull AppCompatTextView tvChoosePlayer, @NonNull AppCompatTextView tvMicrophoneOffLeft,
      @NonNull AppCompatTextView tvMicrophoneOffRight, @NonNull AppCompatTextView tvNoBands,
      @NonNull AppCompatTextView tvPresetReverb, @NonNull VisualizerView vvLeftVisualizer,
      @NonNull VisualizerView vvRightVisualizer) {
    // Plain field copies; nothing is checked here because bind has already rejected nulls.
    this.rootView = rootView;
    this.bbvBassBoost = bbvBassBoost;
    this.bottomMusicGroup = bottomMusicGroup;
    this.clEqualizerLayout = clEqualizerLayout;
    this.flAd = flAd;
    this.horizontalScrollView = horizontalScrollView;
    this.ivEqSwitch = ivEqSwitch;
    this.ivEqSwitchBackground = ivEqSwitchBackground;
    this.ivEqThumb = ivEqThumb;
    this.ivEqTop = ivEqTop;
    this.ivLeftArc = ivLeftArc;
    this.ivLeftMenu = ivLeftMenu;
    this.ivNext = ivNext;
    this.ivPauseAndPlay = ivPauseAndPlay;
    this.ivPresetMore = ivPresetMore;
    this.ivPresetSave = ivPresetSave;
    this.ivPrevious = ivPrevious;
    this.ivReadDot = ivReadDot;
    this.ivTabEqBg = ivTabEqBg;
    this.llBands = llBands;
    this.svStereo = svStereo;
    this.tvChoosePlayer = tvChoosePlayer;
    this.tvMicrophoneOffLeft = tvMicrophoneOffLeft;
    this.tvMicrophoneOffRight = tvMicrophoneOffRight;
    this.tvNoBands = tvNoBands;
    this.tvPresetReverb = tvPresetReverb;
    this.vvLeftVisualizer = vvLeftVisualizer;
    this.vvRightVisualizer = vvRightVisualizer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returned as ConstraintLayout, narrowing ViewBinding's View return type.
    return rootView;
  }

  @NonNull
  public static LayoutEqualizerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the inflated root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEqualizerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false even when attaching, so it returns the layout's own root rather
    // than the parent it would otherwise return, and bind receives that root.
    View root = inflater.inflate(R.layout.b6, parent, false);
    if (attachToParent) {
      // Adding the view after inflation gives the same end result as attaching, with the root view
      // still in hand.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Public, so an already inflated tree, such as the panel included by the main screen, can be
   * bound without inflating again.
   */
  @NonNull
  public static LayoutEqualizerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    // Lookups go in the order of the constructor's parameters; the first null breaks to the throw,
    // so only one missing id is reported even if several are absent.
    missingId: {
      id = R.id.bx;
      // findChildViewById searches only the root's descendants, so a root carrying one of these
      // ids would not satisfy the lookup.
      BassBoostView bbvBassBoost = (BassBoostView) ViewBindings.findChildViewById(rootView, id);
      if (bbvBassBoost == null) {
        break missingId;
      }

      id = R.id.by;
      // The cast to Group is unchecked; a view of another class under R.id.by would throw
      // ClassCastException before reaching the null check.
      Group bottomMusicGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (bottomMusicGroup == null) {
        break missingId;
      }

      // The root itself stands in for this view, so no lookup or null check is needed, and id
      // still holds R.id.by at this point.
      ConstraintLayout clEqualizerLayout = (ConstraintLayout) rootView;

      id = R.id.fx;
      FrameLayout flAd = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flAd == null) {
        break missingId;
      }

      id = R.id.gk;
      HorizontalScrollView horizontalScrollView = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.hh;
      AppCompatImageView ivEqSwitch = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEqSwitch == null) {
        break missingId;
      }

      id = R.id.hi;
      AppCompatImageView ivEqSwitchBackground = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEqSwitchBackground == null) {
        break missingId;
      }

      id = R.id.hj;
      AppCompatImageView ivEqThumb = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEqThumb == null) {
        break missingId;
      }

      id = R.id.hk;
      AppCompatImageView ivEqTop = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEqTop == null) {
        break missingId;
      }

      id = R.id.ho;
      AppCompatImageView ivLeftArc = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLeftArc == null) {
        break missingId;
      }

      id = R.id.hp;
      AppCompatImageView ivLeftMenu = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLeftMenu == null) {
        break missingId;
      }

      id = R.id.hy;
      AppCompatImageView ivNext = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.i2;
      AppCompatImageView ivPauseAndPlay = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPauseAndPlay == null) {
        break missingId;
      }

      id = R.id.i3;
      AppCompatImageView ivPresetMore = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPresetMore == null) {
        break missingId;
      }

      id = R.id.i4;
      AppCompatImageView ivPresetSave = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPresetSave == null) {
        break missingId;
      }

      id = R.id.i5;
      AppCompatImageView ivPrevious = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPrevious == null) {
        break missingId;
      }

      id = R.id.i6;
      AppCompatImageView ivReadDot = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivReadDot == null) {
        break missingId;
      }

      id = R.id.ib;
      AppCompatImageView ivTabEqBg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTabEqBg == null) {
        break missingId;
      }

      id = R.id.ix;
      LinearLayout llBands = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBands == null) {
        break missingId;
      }

      id = R.id.o1;
      StereoView svStereo = (StereoView) ViewBindings.findChildViewById(rootView, id);
      if (svStereo == null) {
        break missingId;
      }

      id = R.id.pw;
      AppCompatTextView tvChoosePlayer = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChoosePlayer == null) {
        break missingId;
      }

      id = R.id.qf;
      AppCompatTextView tvMicrophoneOffLeft = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMicrophoneOffLeft == null) {
        break missingId;
      }

      id = R.id.qg;
      AppCompatTextView tvMicrophoneOffRight = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMicrophoneOffRight == null) {
        break missingId;
      }

      id = R.id.ql;
      AppCompatTextView tvNoBands = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoBands == null) {
        break missingId;
      }

      id = R.id.r_;
      AppCompatTextView tvPresetReverb = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPresetReverb == null) {
        break missingId;
      }

      id = R.id.sx;
      VisualizerView vvLeftVisualizer = (VisualizerView) ViewBindings.findChildViewById(rootView, id);
      if (vvLeftVisualizer == null) {
        break missingId;
      }

      id = R.id.sy;
      VisualizerView vvRightVisualizer = (VisualizerView) ViewBindings.findChildViewById(rootView, id);
      if (vvRightVisualizer == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned a view.
      return new LayoutEqualizerBinding((ConstraintLayout) rootView, bbvBassBoost,
          bottomMusicGroup, clEqualizerLayout, flAd, horizontalScrollView, ivEqSwitch,
          ivEqSwitchBackground, ivEqThumb, ivEqTop, ivLeftArc, ivLeftMenu, ivNext, ivPauseAndPlay,
          ivPresetMore, ivPresetSave, ivPrevious, ivReadDot, ivTabEqBg, llBands, svStereo,
          tvChoosePlayer, tvMicrophoneOffLeft, tvMicrophoneOffRight, tvNoBands, tvPresetReverb,
          vvLeftVisualizer, vvRightVisualizer);
    }
    // For example, if every lookup through tvNoBands succeeds and tvPresetReverb is absent, id is
    // R.id.r_ and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing one of these views therefore fails with a NullPointerException rather than
    // a resource exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
