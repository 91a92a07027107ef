/*
 * Binds layout dd to typed fields: a ConstraintLayout holding a hint card, a close image, a
 * CheckClickTimeImageView, a LottieAnimationView, a hint text and a plain background View.
 * Inflation through either overload and direct calls to bind all meet in bind. bind resolves the
 * six child ids in a fixed order and constructs the binding only when every one is found, so a
 * caller never receives a partial binding. The first id that fails becomes a resource name in a
 * thrown NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.internal.measurement.StringCodec;
import com.evvinia.music.equalizer.R;
import com.evvinia.music.equalizer.view.CheckClickTimeImageView;

import androidx.viewbinding.ViewBinding;

public final class SteerMainLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvPlayHint;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final CheckClickTimeImageView ivPauseAndPlay;

  @NonNull
  public final LottieAnimationView lottieDown;

  @NonNull
  public final AppCompatTextView tvPlayHint;

  @NonNull
  public final View viewBg;

  private SteerMainLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvPlayHint,
      @NonNull AppCompatImageView ivClose, @NonNull CheckClickTimeImageView ivPauseAndPlay,
      @NonNull LottieAnimationView lottieDown, @NonNull AppCompatTextView tvPlayHint,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.cvPlayHint = cvPlayHint;
    this.ivClose = ivClose;
    this.ivPauseAndPlay = ivPauseAndPlay;
    this.lottieDown = lottieDown;
    this.tvPlayHint = tvPlayHint;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SteerMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SteerMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given to the inflater only for layout params; the addView below does the attaching
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SteerMainLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    // Ids are tried in the order ee, i0, j3, k6, ss, u6; a missing k6, for instance, breaks out
    // with id set to k6, skips ss and u6, and puts k6's name in the message.
    missingId: {
      id = R.id.ee;
      CardView cvPlayHint = ViewBindings.findChildViewById(rootView, id);
      if (cvPlayHint == null) {
        break missingId;
      }

      id = R.id.i0;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.j3;
      CheckClickTimeImageView ivPauseAndPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPauseAndPlay == null) {
        break missingId;
      }

      id = R.id.k6;
      LottieAnimationView lottieDown = ViewBindings.findChildViewById(rootView, id);
      if (lottieDown == null) {
        break missingId;
      }

      id = R.id.ss;
      AppCompatTextView tvPlayHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayHint == null) {
        break missingId;
      }

      id = R.id.u6;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout, and any other root type throws
      // ClassCastException even after every child was found.
      return new SteerMainLayoutBinding((ConstraintLayout) rootView, cvPlayHint, ivClose,
          ivPauseAndPlay, lottieDown, tvPlayHint, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
