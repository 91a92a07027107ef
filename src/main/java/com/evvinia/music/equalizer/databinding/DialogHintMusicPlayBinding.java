/*
 * Binds a tree built from R.layout.av whose root is a CardView, keeping a close icon and three
 * text views. inflate builds the tree unattached, attaches it to a parent when asked, and passes
 * it to bind. bind returns an instance only when all four ids resolve.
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

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class DialogHintMusicPlayBinding implements ViewBinding {
  /**
   * A CardView rather than a ConstraintLayout, so getRoot narrows its return type to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvHintPlay;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Reachable only through bind, once every view is known to be non-null.
   */
  private DialogHintMusicPlayBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatTextView tvHint,
      @NonNull AppCompatTextView tvHintPlay, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvHint = tvHint;
    this.tvHintPlay = tvHintPlay;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHintMusicPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHintMusicPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; the parent, if any, supplies layout params only.
    View root = inflater.inflate(R.layout.av, parent, false);
    if (attachToParent) {
      // attachToParent being true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHintMusicPlayBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.hc;
      AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // R.id.q7 is also the id used for tvHint in ActivityWebScanLyricsBinding; ids are matched
      // only inside this tree, so the shared id causes no clash.
      id = R.id.q7;
      AppCompatTextView tvHint = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.q_;
      AppCompatTextView tvHintPlay = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHintPlay == null) {
        break missingId;
      }

      id = R.id.rm;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the top view of the tree is not a CardView.
      return new DialogHintMusicPlayBinding((CardView) rootView, ivClose, tvHint, tvHintPlay,
          tvTitle);
    }
    // The local String reuses the block label's name, which Java allows because labels and
    // variables are in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
