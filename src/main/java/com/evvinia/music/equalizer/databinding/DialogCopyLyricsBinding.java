/*
 * Wraps a tree built from R.layout.au and exposes two buttons, an editable text field, a
 * NestedScrollView and a title text view under a ConstraintLayout root. inflate creates the tree
 * without attaching it, adds it to a parent only on request, and then calls bind. bind resolves
 * the five ids in order and returns only when each one is found.
 */
package com.evvinia.music.equalizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.evvinia.music.equalizer.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class DialogCopyLyricsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnConfirm;

  /**
   * An AppCompatEditText, so getText on it returns an Editable that callers can read or change in
   * place.
   */
  @NonNull
  public final AppCompatEditText etLyrics;

  /**
   * Held as the NestedScrollView itself, so callers can scroll it directly.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only bind calls this constructor, and it does so only after each of the five arguments has
   * passed its null check.
   */
  private DialogCopyLyricsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnConfirm,
      @NonNull AppCompatEditText etLyrics, @NonNull NestedScrollView nestedScrollView,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etLyrics = etLyrics;
    this.nestedScrollView = nestedScrollView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCopyLyricsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCopyLyricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, lets the inflater build the root's layout params; the view is
    // attached only on the next step.
    View root = inflater.inflate(R.layout.au, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCopyLyricsBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Each lookup sets id first; if R.id.fh is missing, for example, the two buttons already
      // found are dropped, R.id.kv and R.id.rm are never searched, and the message names fh.
      id = R.id.cg;
      AppCompatButton btnCancel = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.ch;
      AppCompatButton btnConfirm = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.fh;
      AppCompatEditText etLyrics = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (etLyrics == null) {
        break missingId;
      }

      id = R.id.kv;
      // The cast throws ClassCastException if the view at R.id.kv is of another type, instead of
      // returning null.
      NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rm;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast fails if the layout's top view is not a ConstraintLayout.
      return new DialogCopyLyricsBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          etLyrics, nestedScrollView, tvTitle);
    }
    // This is reached only by a break, so id holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
