/*
 * Holds typed references to the root of the lyrics layout and its four required child views. Both
 * inflate overloads build the view tree and hand it to bind. bind looks up each child by id and
 * either returns a full binding or throws, naming the first id it could not find. Every public
 * field is therefore non-null once an instance exists.
 */
package com.evvinia.music.equalizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvinia.music.equalizer.R;
import com.evvinia.music.equalizer.view.LyricsView;

/**
 * Binds R.layout.bc, the lyrics page of the music panel: song title, second line and the
 * lyrics view.
 */
public final class FragmentLyricsMusicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LyricsView lyricsView;

  @NonNull
  public final AppCompatTextView tvMusicLyrics;

  @NonNull
  public final AppCompatTextView tvMusicTitle;

  @NonNull
  public final AppCompatTextView tvSearchLyrics;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private FragmentLyricsMusicBinding(@NonNull ConstraintLayout rootView,
      @NonNull LyricsView lyricsView, @NonNull AppCompatTextView tvMusicLyrics,
      @NonNull AppCompatTextView tvMusicTitle, @NonNull AppCompatTextView tvSearchLyrics) {
    this.rootView = rootView;
    this.lyricsView = lyricsView;
    this.tvMusicLyrics = tvMusicLyrics;
    this.tvMusicTitle = tvMusicTitle;
    this.tvSearchLyrics = tvSearchLyrics;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLyricsMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLyricsMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so the parent only supplies layout params; the view is
    // added by hand below when asked.
    View root = inflater.inflate(R.layout.bc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLyricsMusicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    // A labelled block: any failed lookup breaks out to the throw below, while success returns
    // from inside it.
    missingId: {
      id = R.id.j2;
      LyricsView lyricsView = (LyricsView) ViewBindings.findChildViewById(rootView, id);
      if (lyricsView == null) {
        break missingId;
      }

      id = R.id.qh;
      AppCompatTextView tvMusicLyrics = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMusicLyrics == null) {
        break missingId;
      }

      id = R.id.qm;
      AppCompatTextView tvMusicTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMusicTitle == null) {
        break missingId;
      }

      id = R.id.tv_search_lyrics;
      AppCompatTextView tvSearchLyrics = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSearchLyrics == null) {
        break missingId;
      }

      // The root is cast without a check, so the layout's root must be a ConstraintLayout or this
      // throws ClassCastException.
      return new FragmentLyricsMusicBinding((ConstraintLayout) rootView, lyricsView, tvMusicLyrics,
          tvMusicTitle, tvSearchLyrics);
    }
    // id still holds the lookup that failed; for example, if tvMusicTitle is absent, id is R.id.qm
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
