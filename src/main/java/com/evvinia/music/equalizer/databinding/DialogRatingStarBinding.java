/*
 * Binds the views of layout b9 to typed fields for a dialog with a submit button, a card, two
 * images, a RatingStarView and three text views. Callers either inflate the layout through an
 * inflate overload or pass an already inflated root to bind, and both paths end in bind. bind
 * looks up every child id in a fixed order and only then calls the private constructor, so a
 * returned binding never holds a null field. A missing view stops the lookups and throws a
 * NullPointerException naming that view's resource.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.gms.internal.measurement.StringCodec;
import com.evvinia.music.equalizer.R;
import com.evvinia.music.equalizer.view.RatingStarView;

import androidx.viewbinding.ViewBinding;

public final class DialogRatingStarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final CardView cvContent;

  @NonNull
  public final AppCompatImageView ivExpression;

  @NonNull
  public final AppCompatImageView ivUp;

  @NonNull
  public final RatingStarView ratingStarView;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvLater;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogRatingStarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull CardView cvContent,
      @NonNull AppCompatImageView ivExpression, @NonNull AppCompatImageView ivUp,
      @NonNull RatingStarView ratingStarView, @NonNull AppCompatTextView tvHint,
      @NonNull AppCompatTextView tvLater, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cvContent = cvContent;
    this.ivExpression = ivExpression;
    this.ivUp = ivUp;
    this.ratingStarView = ratingStarView;
    this.tvHint = tvHint;
    this.tvLater = tvLater;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRatingStarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRatingStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from parent without adding it, and the addView below does the attaching; when attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.b9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRatingStarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    // Any failed lookup breaks out to the throw while id still holds the id that failed, and only
    // a full set of eight views reaches the return inside; for example, if cx and ea resolve but
    // ic does not, the message names ic and the later ids are never searched.
    missingId: {
      id = R.id.cx;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ea;
      CardView cvContent = ViewBindings.findChildViewById(rootView, id);
      if (cvContent == null) {
        break missingId;
      }

      id = R.id.ic;
      AppCompatImageView ivExpression = ViewBindings.findChildViewById(rootView, id);
      if (ivExpression == null) {
        break missingId;
      }

      id = R.id.jh;
      AppCompatImageView ivUp = ViewBindings.findChildViewById(rootView, id);
      if (ivUp == null) {
        break missingId;
      }

      id = R.id.n7;
      RatingStarView ratingStarView = ViewBindings.findChildViewById(rootView, id);
      if (ratingStarView == null) {
        break missingId;
      }

      id = R.id.ry;
      AppCompatTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.s4;
      AppCompatTextView tvLater = ViewBindings.findChildViewById(rootView, id);
      if (tvLater == null) {
        break missingId;
      }

      id = R.id.tc;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogRatingStarBinding((ConstraintLayout) rootView, btnSubmit, cvContent,
          ivExpression, ivUp, ratingStarView, tvHint, tvLater, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
