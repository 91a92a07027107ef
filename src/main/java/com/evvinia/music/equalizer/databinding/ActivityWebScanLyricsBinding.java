/*
 * Holds typed references to five children of a tree built from R.layout.a9, plus its
 * ConstraintLayout root. Callers either pass an already inflated tree to bind or call an inflate
 * overload, which builds the tree and then hands it to bind. bind looks up each child by id in a
 * fixed order and builds the object only after all five are found, so every public field is
 * non-null on any instance.
 */
package com.evvinia.music.equalizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evvinia.music.equalizer.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityWebScanLyricsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final View viewTitleBg;

  @NonNull
  public final WebView webView;

  /**
   * Private, so instances come only from bind, which has already rejected every null lookup.
   */
  private ActivityWebScanLyricsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnOk, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatTextView tvHint, @NonNull View viewTitleBg, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivBack = ivBack;
    this.tvHint = tvHint;
    this.viewTitleBg = viewTitleBg;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebScanLyricsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebScanLyricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when a parent is given; the parent then only supplies
    // layout params, and any attaching is done by hand below.
    View root = inflater.inflate(R.layout.a9, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebScanLyricsBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed; a
      // null from R.id.h8, for instance, leaves id equal to R.id.h8 for the message below.
      id = R.id.cm;
      AppCompatButton btnOk = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.h8;
      AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.q7;
      AppCompatTextView tvHint = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.sk;
      View viewTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleBg == null) {
        break missingId;
      }

      id = R.id.sz;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the top view of the tree is not a ConstraintLayout.
      return new ActivityWebScanLyricsBinding((ConstraintLayout) rootView, btnOk, ivBack, tvHint,
          viewTitleBg, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
