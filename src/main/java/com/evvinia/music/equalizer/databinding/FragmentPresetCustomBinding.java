/*
 * Binds layout bd, a ConstraintLayout holding a RecyclerView and a text view, to typed fields. The
 * inflate overloads inflate the layout and hand the root to bind. bind looks up the two child ids,
 * no then sj, and constructs the binding only if both exist. Otherwise it throws a
 * NullPointerException naming the first id that was not found.
 */
package com.evvinia.music.equalizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.google.android.gms.internal.measurement.StringCodec;
import com.evvinia.music.equalizer.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentPresetCustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPresetCustom;

  @NonNull
  public final AppCompatTextView tvNoPreset;

  private FragmentPresetCustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPresetCustom, @NonNull AppCompatTextView tvNoPreset) {
    this.rootView = rootView;
    this.rvPresetCustom = rvPresetCustom;
    this.tvNoPreset = tvNoPreset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPresetCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPresetCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root, so parent still supplies its layout params while it
    // stays detached; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.bd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPresetCustomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    // If no is missing, the message names no and sj is never searched; if only sj is missing, it
    // names sj.
    missingId: {
      id = R.id.no;
      RecyclerView rvPresetCustom = ViewBindings.findChildViewById(rootView, id);
      if (rvPresetCustom == null) {
        break missingId;
      }

      id = R.id.sj;
      AppCompatTextView tvNoPreset = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPreset == null) {
        break missingId;
      }

      return new FragmentPresetCustomBinding((ConstraintLayout) rootView, rvPresetCustom,
          tvNoPreset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
