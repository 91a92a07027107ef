/*
 * Holds typed references to the spectrum layout's root and four required children: the permission
 * button, the spectrum view, the hint text and a plain View. bind resolves them in field order and
 * either builds the binding or throws, naming the first id it could not find. Both inflate
 * overloads end in bind, so a binding never exists with a null field.
 */
package com.evvinia.music.equalizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvinia.music.equalizer.R;
import com.evvinia.music.equalizer.view.SpectrumView;

/**
 * Binds R.layout.bf, the spectrum page of the music panel: the spectrum view and the
 * microphone permission overlay (dimming view, hint and button).
 */
public final class FragmentSpectrumMusicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnMicrophonePermission;

  @NonNull
  public final SpectrumView svVisualizer;

  @NonNull
  public final AppCompatTextView tvMicrophonePermissionHint;

  /**
   * Typed only as View, so a view of any class under that id satisfies the lookup.
   */
  @NonNull
  public final View view;

  /**
   * Private: instances come only from bind.
   */
  private FragmentSpectrumMusicBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnMicrophonePermission, @NonNull SpectrumView svVisualizer,
      @NonNull AppCompatTextView tvMicrophonePermissionHint, @NonNull View view) {
    this.rootView = rootView;
    this.btnMicrophonePermission = btnMicrophonePermission;
    this.svVisualizer = svVisualizer;
    this.tvMicrophonePermissionHint = tvMicrophonePermissionHint;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpectrumMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpectrumMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; adding the view to it is left to the
    // attachToParent check below.
    View root = inflater.inflate(R.layout.bf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpectrumMusicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    // Lookups run in a fixed order and stop at the first miss; with btnMicrophonePermission and
    // svVisualizer present but the hint missing, id ends as R.id.ri.
    missingId: {
      id = R.id.ck;
      AppCompatButton btnMicrophonePermission = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnMicrophonePermission == null) {
        break missingId;
      }

      id = R.id.o2;
      SpectrumView svVisualizer = (SpectrumView) ViewBindings.findChildViewById(rootView, id);
      if (svVisualizer == null) {
        break missingId;
      }

      id = R.id.ri;
      AppCompatTextView tvMicrophonePermissionHint = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMicrophonePermissionHint == null) {
        break missingId;
      }

      id = R.id.s5;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new FragmentSpectrumMusicBinding((ConstraintLayout) rootView, btnMicrophonePermission,
          svVisualizer, tvMicrophonePermissionHint, view);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
