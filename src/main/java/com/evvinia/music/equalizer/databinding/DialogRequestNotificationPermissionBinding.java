/*
 * Binds a tree built from R.layout.az, collecting a button, three text views and an untyped View
 * under a ConstraintLayout root. inflate builds the tree unattached, adds it to a parent when
 * asked, then calls bind. bind searches the five ids in order and constructs the object only when
 * each is found, so no field of an instance is null.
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

import com.evvinia.music.equalizer.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class DialogRequestNotificationPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnGoRequestPermission;

  @NonNull
  public final AppCompatTextView tvContentTitle;

  @NonNull
  public final AppCompatTextView tvHintContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Kept as a plain View, so whatever class sits at R.id.sb is accepted with no cast.
   */
  @NonNull
  public final View viewContent;

  /**
   * Private; bind calls it only after all five views have been found.
   */
  private DialogRequestNotificationPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnGoRequestPermission,
      @NonNull AppCompatTextView tvContentTitle, @NonNull AppCompatTextView tvHintContent,
      @NonNull AppCompatTextView tvTitle, @NonNull View viewContent) {
    this.rootView = rootView;
    this.btnGoRequestPermission = btnGoRequestPermission;
    this.tvContentTitle = tvContentTitle;
    this.tvHintContent = tvHintContent;
    this.tvTitle = tvTitle;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRequestNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRequestNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params, because attachToRoot is false.
    View root = inflater.inflate(R.layout.az, parent, false);
    if (attachToParent) {
      // attachToParent being true requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRequestNotificationPermissionBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // id is updated before each lookup, so a break leaves the failing id in place for the error
      // message.
      id = R.id.cj;
      AppCompatButton btnGoRequestPermission = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnGoRequestPermission == null) {
        break missingId;
      }

      id = R.id.px;
      AppCompatTextView tvContentTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.q8;
      AppCompatTextView tvHintContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHintContent == null) {
        break missingId;
      }

      id = R.id.rm;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.sb;
      // There is no cast here because the field is a plain View; only a null result stops the
      // bind.
      View viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new DialogRequestNotificationPermissionBinding((ConstraintLayout) rootView,
          btnGoRequestPermission, tvContentTitle, tvHintContent, tvTitle, viewContent);
    }
    // Reached only by a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
