/*
 * Binds the views of layout ba to typed fields for a CardView-rooted dialog with an allow button,
 * three images and a hint text. Both inflate overloads end in bind, which resolves five child ids
 * in order and builds the binding only once all of them are found. The first missing id stops the
 * lookups and is reported by resource name in a NullPointerException.
 */
package com.evvinia.music.equalizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;

import com.google.android.gms.internal.measurement.StringCodec;
import com.evvinia.music.equalizer.R;

import androidx.viewbinding.ViewBinding;

public final class DialogVisualizationMicPermissionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnAllow;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivMicIcon;

  @NonNull
  public final AppCompatTextView tvHint;

  private DialogVisualizationMicPermissionBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnAllow, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivLogo, @NonNull AppCompatImageView ivMicIcon,
      @NonNull AppCompatTextView tvHint) {
    this.rootView = rootView;
    this.btnAllow = btnAllow;
    this.ivClose = ivClose;
    this.ivLogo = ivLogo;
    this.ivMicIcon = ivMicIcon;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVisualizationMicPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVisualizationMicPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root gets layout params built from it, and the addView below
    // does the attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ba, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVisualizationMicPermissionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    // Lookups run in the order cd, i0, im, io, ry, and a null at any step jumps past the return
    // with id set to that step; for example, a missing io leaves ry unchecked and puts io in the
    // message.
    missingId: {
      id = R.id.cd;
      AppCompatButton btnAllow = ViewBindings.findChildViewById(rootView, id);
      if (btnAllow == null) {
        break missingId;
      }

      id = R.id.i0;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.im;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.io;
      AppCompatImageView ivMicIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMicIcon == null) {
        break missingId;
      }

      id = R.id.ry;
      AppCompatTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new DialogVisualizationMicPermissionBinding((CardView) rootView, btnAllow, ivClose,
          ivLogo, ivMicIcon, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
