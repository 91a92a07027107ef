/*
 * Wraps the layout R.layout.a7_2 as one typed object that holds its ConstraintLayout root and
 * thirteen child views: a frame layout, three image views, three CheckClickTimeImageView controls,
 * a seek bar, a TextureView and four text views. Callers either use inflate, which inflates the
 * layout and passes the new root to bind, or call bind on a view they have already inflated. bind
 * looks up every child by id before it runs the private constructor, so a finished binding never
 * holds a null field. If any child is missing, bind throws instead of returning a partial binding.
 */
package com.evvinia.music.equalizer.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.gms.internal.measurement.o2_2;
import com.evvinia.music.equalizer.R;
import com.evvinia.music.equalizer.view.CheckClickTimeImageView;

import androidx.viewbinding.ViewBinding;

/**
 * Every field is final and is set once in the constructor, so the references stay tied to the
 * single view tree that was given to bind.
 */
public final class ActivityMusicVisualizationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flAd;

    @NonNull
    public final AppCompatImageView ivChange;

    @NonNull
    public final AppCompatImageView ivEq;

    @NonNull
    public final CheckClickTimeImageView ivNext;

    @NonNull
    public final AppCompatImageView ivNoPermissions;

    @NonNull
    public final CheckClickTimeImageView ivPauseAndPlay;

    @NonNull
    public final CheckClickTimeImageView ivPrevious;

    @NonNull
    public final AppCompatSeekBar sbProgress;

    @NonNull
    public final TextureView textureView;

    @NonNull
    public final AppCompatTextView tvCurrentTime;

    @NonNull
    public final AppCompatTextView tvMusicLyrics;

    @NonNull
    public final AppCompatTextView tvMusicTitle;

    @NonNull
    public final AppCompatTextView tvTotalTime;

    /**
     * The constructor is private, so instances come only from bind, and only after all fourteen
     * arguments have been checked for null.
     */
    private ActivityMusicVisualizationBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flAd,
            @NonNull AppCompatImageView ivChange, @NonNull AppCompatImageView ivEq,
            @NonNull CheckClickTimeImageView ivNext, @NonNull AppCompatImageView ivNoPermissions,
            @NonNull CheckClickTimeImageView ivPauseAndPlay, @NonNull CheckClickTimeImageView ivPrevious,
            @NonNull AppCompatSeekBar sbProgress, @NonNull TextureView textureView,
            @NonNull AppCompatTextView tvCurrentTime, @NonNull AppCompatTextView tvMusicLyrics,
            @NonNull AppCompatTextView tvMusicTitle, @NonNull AppCompatTextView tvTotalTime) {
        this.rootView = rootView;
        this.flAd = flAd;
        this.ivChange = ivChange;
        this.ivEq = ivEq;
        this.ivNext = ivNext;
        this.ivNoPermissions = ivNoPermissions;
        this.ivPauseAndPlay = ivPauseAndPlay;
        this.ivPrevious = ivPrevious;
        this.sbProgress = sbProgress;
        this.textureView = textureView;
        this.tvCurrentTime = tvCurrentTime;
        this.tvMusicLyrics = tvMusicLyrics;
        this.tvMusicTitle = tvMusicTitle;
        this.tvTotalTime = tvTotalTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // getRoot returns the same view object that was passed to bind, typed as ConstraintLayout
        // to narrow the ViewBinding contract.
        return rootView;
    }

    @NonNull
    public static ActivityMusicVisualizationBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload inflates with no parent, so the root's layout_ attributes are not applied
        // and the view is not attached; the caller must place getRoot() into a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMusicVisualizationBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false because LayoutInflater would otherwise return the parent, and
        // bind needs the layout's own root. Passing parent still lets the root's layout parameters
        // be built for that container.
        View root = inflater.inflate(R.layout.a7_2, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it. The
        // view is added before bind runs, so a bind failure leaves it attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMusicVisualizationBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that, after a failed lookup, it still holds
        // the id that was not found and can be reported below.
        int id;
        // Each nested step sets id, searches below rootView, and goes on only if the result is
        // non-null. For example, if R.id.hy is absent, flAd is found, id stays at R.id.hy,
        // ivChange is null, and control leaves the block with that id.
        missingId: {
            id = R.id.g9;
            // The cast is not checked against the layout. A child that has this id but a different
            // view class throws ClassCastException instead of the missing-view error.
            FrameLayout flAd = (FrameLayout)ViewBindings.findChildViewById(rootView, id);
            if (flAd != null) {
                id = R.id.hy;
                AppCompatImageView ivChange = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
                if (ivChange != null) {
                    id = R.id.i7;
                    AppCompatImageView ivEq = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
                    if (ivEq != null) {
                        id = R.id.iv;
                        CheckClickTimeImageView ivNext = (CheckClickTimeImageView)ViewBindings.findChildViewById(rootView, id);
                        if (ivNext != null) {
                            id = R.id.iy;
                            AppCompatImageView ivNoPermissions = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
                            if (ivNoPermissions != null) {
                                id = R.id.j3;
                                CheckClickTimeImageView ivPauseAndPlay = (CheckClickTimeImageView)ViewBindings.findChildViewById(rootView, id);
                                if (ivPauseAndPlay != null) {
                                    id = R.id.j7;
                                    CheckClickTimeImageView ivPrevious = (CheckClickTimeImageView)ViewBindings.findChildViewById(rootView, id);
                                    if (ivPrevious != null) {
                                        id = R.id.nu;
                                        AppCompatSeekBar sbProgress = (AppCompatSeekBar)ViewBindings.findChildViewById(rootView, id);
                                        if (sbProgress != null) {
                                            id = R.id.qt;
                                            TextureView textureView = (TextureView)ViewBindings.findChildViewById(rootView, id);
                                            if (textureView != null) {
                                                id = R.id.rp;
                                                AppCompatTextView tvCurrentTime = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                                                if (tvCurrentTime != null) {
                                                    id = R.id.sc;
                                                    AppCompatTextView tvMusicLyrics = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                                                    if (tvMusicLyrics != null) {
                                                        id = R.id.se;
                                                        AppCompatTextView tvMusicTitle = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                                                        if (tvMusicTitle != null) {
                                                            id = R.id.ti;
                                                            AppCompatTextView tvTotalTime = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                                                            if (tvTotalTime != null) {
                                                                // This line is reached only when all thirteen
                                                                // lookups succeed. The root is cast to
                                                                // ConstraintLayout, so binding a root of another
                                                                // type throws ClassCastException.
                                                                return new ActivityMusicVisualizationBinding((ConstraintLayout)rootView, flAd, ivChange, ivEq, ivNext, ivNoPermissions, ivPauseAndPlay, ivPrevious, sbProgress, textureView, tvCurrentTime, tvMusicLyrics, tvMusicTitle, tvTotalTime);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the numeric id that failed into its qualified resource name, so
        // the error names the exact view that is absent.
        String resourceName = rootView.getResources().getResourceName(id);
        // The message is the resource name appended to the string returned by o2_2.d.
        throw new NullPointerException(o2_2.d(new byte[]{}, new byte[]{}).concat(resourceName));
    }
}
