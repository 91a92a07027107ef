/*
 * Binds layout be, whose root is itself the single RecyclerView, so bind does no child lookup. It
 * casts the root and stores it twice, as rootView and as rvPreset, and both refer to the same
 * view.
 */
package com.evvinia.music.equalizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.StringCodec;
import com.evvinia.music.equalizer.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentPresetDefaultBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvPreset;

  private FragmentPresetDefaultBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvPreset) {
    this.rootView = rootView;
    this.rvPreset = rvPreset;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPresetDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPresetDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.be, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPresetDefaultBinding bind(@NonNull View rootView) {
    // The explicit null check is needed because the cast below would accept null and leave both
    // fields null.
    if (rootView == null) {
      throw new NullPointerException(StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    // A root that is not a RecyclerView fails here with ClassCastException.
    RecyclerView rvPreset = (RecyclerView) rootView;

    return new FragmentPresetDefaultBinding((RecyclerView) rootView, rvPreset);
  }
}
