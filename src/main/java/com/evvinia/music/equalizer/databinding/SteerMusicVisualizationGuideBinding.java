/*
 * Binds layout de to typed fields: a background image, a close image and a hint text found below a
 * ConstraintLayout root, plus clEqualizerLayout, which is that root itself. Both inflate overloads
 * inflate the layout and call bind. bind resolves the three child ids in order and builds the
 * binding only when all are present, otherwise throwing a NullPointerException that names the
 * first missing id.
 */
package com.evvinia.music.equalizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.gms.internal.measurement.StringCodec;
import com.evvinia.music.equalizer.R;

import androidx.viewbinding.ViewBinding;

public final class SteerMusicVisualizationGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEqualizerLayout;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvHint;

  private SteerMusicVisualizationGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEqualizerLayout, @NonNull AppCompatImageView ivBackground,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatTextView tvHint) {
    this.rootView = rootView;
    this.clEqualizerLayout = clEqualizerLayout;
    this.ivBackground = ivBackground;
    this.ivClose = ivClose;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SteerMusicVisualizationGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SteerMusicVisualizationGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from parent; the
    // attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.de, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SteerMusicVisualizationGuideBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    missingId: {
      // Taken from the root directly, so this field can never be the missing view; a root that is
      // not a ConstraintLayout throws ClassCastException here before any lookup.
      ConstraintLayout clEqualizerLayout = (ConstraintLayout) rootView;

      // Only hu, i0 and ry are searched, in that order; for example, a missing i0 stops the
      // lookups before ry and is the id named in the message.
      id = R.id.hu;
      AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.i0;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ry;
      AppCompatTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new SteerMusicVisualizationGuideBinding((ConstraintLayout) rootView, clEqualizerLayout,
          ivBackground, ivClose, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
