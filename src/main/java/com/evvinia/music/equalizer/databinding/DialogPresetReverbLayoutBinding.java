/*
 * Binds a tree built from R.layout.aw and gathers ten children under a ConstraintLayout root: a
 * Guideline, four LinearLayouts, three text views and two ViewPager2 pagers. inflate builds the
 * tree, attaches it to a parent only when asked, and calls bind. bind looks the ten ids up one
 * after another and constructs the object only when each one resolves. That makes every field
 * non-null on any instance, so callers can use them without checks.
 */
package com.evvinia.music.equalizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager2.widget.ViewPager2;

import com.evvinia.music.equalizer.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class DialogPresetReverbLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a Guideline, so the view at R.id.gi must be a Guideline or the cast in bind fails.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout llCustomPreset;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final LinearLayout llIndicatorCustom;

  @NonNull
  public final LinearLayout llPreset;

  @NonNull
  public final AppCompatTextView tvMy;

  @NonNull
  public final AppCompatTextView tvNoPreset;

  @NonNull
  public final AppCompatTextView tvPreset;

  /**
   * Typed as ViewPager2, so the view at R.id.sv must be a ViewPager2 or a subclass of it.
   */
  @NonNull
  public final ViewPager2 vpPresetReverb;

  /**
   * This second pager is looked up at R.id.sw, separately from vpPresetReverb at R.id.sv, and each
   * id must exist on its own.
   */
  @NonNull
  public final ViewPager2 vpPresetReverbCustom;

  /**
   * Private; bind is the sole caller, and every argument has passed a null check before this runs.
   */
  private DialogPresetReverbLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull LinearLayout llCustomPreset,
      @NonNull LinearLayout llIndicator, @NonNull LinearLayout llIndicatorCustom,
      @NonNull LinearLayout llPreset, @NonNull AppCompatTextView tvMy,
      @NonNull AppCompatTextView tvNoPreset, @NonNull AppCompatTextView tvPreset,
      @NonNull ViewPager2 vpPresetReverb, @NonNull ViewPager2 vpPresetReverbCustom) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.llCustomPreset = llCustomPreset;
    this.llIndicator = llIndicator;
    this.llIndicatorCustom = llIndicatorCustom;
    this.llPreset = llPreset;
    this.tvMy = tvMy;
    this.tvNoPreset = tvNoPreset;
    this.tvPreset = tvPreset;
    this.vpPresetReverb = vpPresetReverb;
    this.vpPresetReverbCustom = vpPresetReverbCustom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPresetReverbLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPresetReverbLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params only; attachment is done by hand below.
    View root = inflater.inflate(R.layout.aw, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws here, because addView is called on the parent
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPresetReverbLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The ten lookups run in this order; if R.id.j1 is the first to fail, for example, the four
      // views found before it are dropped, the five after it are never searched, and the message
      // names j1.
      id = R.id.gi;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iy;
      LinearLayout llCustomPreset = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCustomPreset == null) {
        break missingId;
      }

      id = R.id.iz;
      LinearLayout llIndicator = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llIndicator == null) {
        break missingId;
      }

      id = R.id.j0;
      LinearLayout llIndicatorCustom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llIndicatorCustom == null) {
        break missingId;
      }

      id = R.id.j1;
      LinearLayout llPreset = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPreset == null) {
        break missingId;
      }

      id = R.id.qk;
      AppCompatTextView tvMy = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMy == null) {
        break missingId;
      }

      id = R.id.qn;
      AppCompatTextView tvNoPreset = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoPreset == null) {
        break missingId;
      }

      id = R.id.qw;
      AppCompatTextView tvPreset = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPreset == null) {
        break missingId;
      }

      // Both pagers are looked up last, so a missing pager is reported only after all eight
      // earlier ids have been found.
      id = R.id.sv;
      ViewPager2 vpPresetReverb = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (vpPresetReverb == null) {
        break missingId;
      }

      id = R.id.sw;
      ViewPager2 vpPresetReverbCustom = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (vpPresetReverbCustom == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new DialogPresetReverbLayoutBinding((ConstraintLayout) rootView, guideline,
          llCustomPreset, llIndicator, llIndicatorCustom, llPreset, tvMy, tvNoPreset, tvPreset,
          vpPresetReverb, vpPresetReverbCustom);
    }
    // Reached only through a break, so id is the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
