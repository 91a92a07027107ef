/*
 * Binds a tree built from R.layout.b0 with a CardView root, keeping two image views, four text
 * views, a VolumeBoosterBar and a VolumeNormalBar. inflate builds the tree, optionally adds it to
 * a parent, and then calls bind. bind resolves eight ids in a fixed order and returns an instance
 * only when each one is found; otherwise it throws with the name of the first missing id. Because
 * the constructor is private and called only from bind, every field of a returned instance is
 * non-null.
 */
package com.evvinia.music.equalizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.evvinia.music.equalizer.R;
import com.evvinia.music.equalizer.view.VolumeBoosterBar;
import com.evvinia.music.equalizer.view.VolumeNormalBar;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class DialogVolumeSetBinding implements ViewBinding {
  /**
   * A CardView, so getRoot returns a CardView instead of a ConstraintLayout.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivBoosterVolumeIcon;

  @NonNull
  public final AppCompatImageView ivVolumeIcon;

  @NonNull
  public final AppCompatTextView tvBoosterVolume;

  @NonNull
  public final AppCompatTextView tvBoosterVolumeHint;

  @NonNull
  public final AppCompatTextView tvVolume;

  @NonNull
  public final AppCompatTextView tvVolumeHint;

  /**
   * Declared as the app's own VolumeBoosterBar type, so the view at R.id.s6 must be that class or
   * a subclass, or the cast in bind fails.
   */
  @NonNull
  public final VolumeBoosterBar vbbBoosterVolume;

  /**
   * Declared as VolumeNormalBar, so the view at R.id.st must be that class or a subclass.
   */
  @NonNull
  public final VolumeNormalBar vnbVolume;

  /**
   * Only bind calls this, after each of the eight views has passed its null check.
   */
  private DialogVolumeSetBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivBoosterVolumeIcon, @NonNull AppCompatImageView ivVolumeIcon,
      @NonNull AppCompatTextView tvBoosterVolume, @NonNull AppCompatTextView tvBoosterVolumeHint,
      @NonNull AppCompatTextView tvVolume, @NonNull AppCompatTextView tvVolumeHint,
      @NonNull VolumeBoosterBar vbbBoosterVolume, @NonNull VolumeNormalBar vnbVolume) {
    this.rootView = rootView;
    this.ivBoosterVolumeIcon = ivBoosterVolumeIcon;
    this.ivVolumeIcon = ivVolumeIcon;
    this.tvBoosterVolume = tvBoosterVolume;
    this.tvBoosterVolumeHint = tvBoosterVolumeHint;
    this.tvVolume = tvVolume;
    this.tvVolumeHint = tvVolumeHint;
    this.vbbBoosterVolume = vbbBoosterVolume;
    this.vnbVolume = vnbVolume;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVolumeSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVolumeSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; a given parent supplies layout params only.
    View root = inflater.inflate(R.layout.b0, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVolumeSetBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The eight lookups run in field order, so if both R.id.h9 and R.id.st were missing, only h9
      // would be reported, because the search stops at the first failure.
      id = R.id.h9;
      AppCompatImageView ivBoosterVolumeIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBoosterVolumeIcon == null) {
        break missingId;
      }

      id = R.id.ig;
      AppCompatImageView ivVolumeIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVolumeIcon == null) {
        break missingId;
      }

      id = R.id.pq;
      AppCompatTextView tvBoosterVolume = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBoosterVolume == null) {
        break missingId;
      }

      id = R.id.pr;
      AppCompatTextView tvBoosterVolumeHint = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBoosterVolumeHint == null) {
        break missingId;
      }

      id = R.id.rx;
      AppCompatTextView tvVolume = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      id = R.id.ry;
      AppCompatTextView tvVolumeHint = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVolumeHint == null) {
        break missingId;
      }

      id = R.id.s6;
      // The cast throws ClassCastException, rather than giving null, when the view at R.id.s6 is
      // of another class.
      VolumeBoosterBar vbbBoosterVolume = (VolumeBoosterBar) ViewBindings.findChildViewById(rootView, id);
      if (vbbBoosterVolume == null) {
        break missingId;
      }

      id = R.id.st;
      VolumeNormalBar vnbVolume = (VolumeNormalBar) ViewBindings.findChildViewById(rootView, id);
      if (vnbVolume == null) {
        break missingId;
      }

      // The root cast fails if the layout's top view is not a CardView.
      return new DialogVolumeSetBinding((CardView) rootView, ivBoosterVolumeIcon, ivVolumeIcon,
          tvBoosterVolume, tvBoosterVolumeHint, tvVolume, tvVolumeHint, vbbBoosterVolume,
          vnbVolume);
    }
    // id holds whichever lookup broke out of the block, and it is converted to its resource name
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
