/*
 * Gives typed access to the sixteen views of layout R.layout.a6_2, whose root must be a
 * ConstraintLayout. inflate builds the tree and passes its root to bind, or a caller passes an
 * existing root to bind directly. bind looks up each descendant by id in a fixed order and builds
 * the instance through the private constructor only after every lookup succeeds. The constructor
 * stores each reference in a public final field, so callers read views straight from the binding,
 * and getRoot returns the root. The first id that is not found is reported through a
 * NullPointerException carrying its resource name.
 */
package com.evvinia.music.equalizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.google.android.gms.internal.measurement.o2_2;
import com.evvinia.music.equalizer.R;
import com.evvinia.music.equalizer.view.GlowingCircleView;

import androidx.viewbinding.ViewBinding;

/**
 * Every public field is final and non-null once bind returns, because bind never builds a partial
 * instance.
 */
public final class ActivityMusicExperienceBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * First lookup in bind (R.id.cm), so a layout missing this button fails before any other view
     * is checked.
     */
    @NonNull
    public final AppCompatButton btnNext;

    /**
     * Shares id R.id.g9 with the language binding's flAd; ids are resolved within each rootView's
     * own tree, so the two layouts do not interfere.
     */
    @NonNull
    public final FrameLayout flAd;

    /**
     * Typed as GlowingCircleView at R.id.gr; a view of another class at that id makes the cast in
     * bind throw ClassCastException, not the missing-id error.
     */
    @NonNull
    public final GlowingCircleView glowingCircleView;

    @NonNull
    public final AppCompatImageView ivMusicAlbum;

    @NonNull
    public final AppCompatImageView ivMusicAlbumOval;

    @NonNull
    public final AppCompatImageView ivPauseAndPlay;

    @NonNull
    public final RecyclerView rvPreset;

    @NonNull
    public final AppCompatSeekBar sbProgress;

    /**
     * findChildViewById searches the whole subtree, so a field is found whether it sits directly
     * under the root or inside nested containers such as this one.
     */
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Space widgets are required lookups like any other; dropping one from the layout makes bind
     * fail.
     */
    @NonNull
    public final Space spaceBottom;

    @NonNull
    public final Space spaceTop;

    @NonNull
    public final AppCompatTextView tvCurrentTime;

    @NonNull
    public final AppCompatTextView tvHint;

    @NonNull
    public final AppCompatTextView tvSwitchablePresets;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Last lookup (R.id.ti); its absence is reported only after all fifteen earlier views were
     * found.
     */
    @NonNull
    public final AppCompatTextView tvTotalTime;

    /**
     * Inflates with no parent and no attaching, leaving the caller to place getRoot() on screen.
     */
    @NonNull
    public static ActivityMusicExperienceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent without attaching, attaches by hand when attachToParent is true,
     * then binds; in that case parent must be non-null or addView throws NullPointerException.
     */
    @NonNull
    public static ActivityMusicExperienceBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {

        // attachToRoot is false so inflate returns the layout root itself, which bind needs as a
        // ConstraintLayout; with true, inflate would return parent.
        View root = inflater.inflate(R.layout.a6_2, parent, false);
        // The view is attached before bind runs, so it stays in parent even if bind throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Private: only bind calls it, with arguments in this exact order. Same-typed neighbours such
     * as spaceBottom and spaceTop, or ivMusicAlbum and ivMusicAlbumOval, would be cross-wired
     * without a compile error if the two orders diverged.
     */
    private ActivityMusicExperienceBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull AppCompatButton btnNext,
                                           @NonNull FrameLayout flAd,
                                           @NonNull GlowingCircleView glowingCircleView,
                                           @NonNull AppCompatImageView ivMusicAlbum,
                                           @NonNull AppCompatImageView ivMusicAlbumOval,
                                           @NonNull AppCompatImageView ivPauseAndPlay,
                                           @NonNull RecyclerView rvPreset,
                                           @NonNull AppCompatSeekBar sbProgress,
                                           @NonNull NestedScrollView scrollView,
                                           @NonNull Space spaceBottom,
                                           @NonNull Space spaceTop,
                                           @NonNull AppCompatTextView tvCurrentTime,
                                           @NonNull AppCompatTextView tvHint,
                                           @NonNull AppCompatTextView tvSwitchablePresets,
                                           @NonNull AppCompatTextView tvTitle,
                                           @NonNull AppCompatTextView tvTotalTime) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.flAd = flAd;
        this.glowingCircleView = glowingCircleView;
        this.ivMusicAlbum = ivMusicAlbum;
        this.ivMusicAlbumOval = ivMusicAlbumOval;
        this.ivPauseAndPlay = ivPauseAndPlay;
        this.rvPreset = rvPreset;
        this.sbProgress = sbProgress;
        this.scrollView = scrollView;
        this.spaceBottom = spaceBottom;
        this.spaceTop = spaceTop;
        this.tvCurrentTime = tvCurrentTime;
        this.tvHint = tvHint;
        this.tvSwitchablePresets = tvSwitchablePresets;
        this.tvTitle = tvTitle;
        this.tvTotalTime = tvTotalTime;
    }

    /**
     * Each step assigns id, looks the view up under rootView, and enters the next step only on a
     * non-null result; the innermost step returns the binding. Any null result skips all later
     * steps, so control falls to break with id naming the failed lookup.
     */
    @NonNull
    public static ActivityMusicExperienceBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // For example, if R.id.cm through R.id.nu resolve but R.id.o0 does not, id equals
            // R.id.o0 when control reaches the break, and the message names that entry.
            id = R.id.cm;
            AppCompatButton btnNext = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnNext != null) {
                id = R.id.g9;
                FrameLayout flAd = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                if (flAd != null) {
                    id = R.id.gr;
                    GlowingCircleView glowingCircleView = (GlowingCircleView) ViewBindings.findChildViewById(rootView, id);
                    if (glowingCircleView != null) {
                        id = R.id.ip;
                        AppCompatImageView ivMusicAlbum = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                        if (ivMusicAlbum != null) {
                            id = R.id.iq;
                            AppCompatImageView ivMusicAlbumOval = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                            if (ivMusicAlbumOval != null) {
                                id = R.id.j3;
                                AppCompatImageView ivPauseAndPlay = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                if (ivPauseAndPlay != null) {
                                    id = R.id.nn;
                                    RecyclerView rvPreset = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                    if (rvPreset != null) {
                                        id = R.id.nu;
                                        AppCompatSeekBar sbProgress = (AppCompatSeekBar) ViewBindings.findChildViewById(rootView, id);
                                        if (sbProgress != null) {
                                            id = R.id.o0;
                                            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
                                            if (scrollView != null) {
                                                id = R.id.ow;
                                                Space spaceBottom = (Space) ViewBindings.findChildViewById(rootView, id);
                                                if (spaceBottom != null) {
                                                    id = R.id.p1;
                                                    Space spaceTop = (Space) ViewBindings.findChildViewById(rootView, id);
                                                    if (spaceTop != null) {
                                                        id = R.id.rp;
                                                        AppCompatTextView tvCurrentTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (tvCurrentTime != null) {
                                                            id = R.id.ry;
                                                            AppCompatTextView tvHint = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (tvHint != null) {
                                                                id = R.id.t_;
                                                                AppCompatTextView tvSwitchablePresets = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (tvSwitchablePresets != null) {
                                                                    id = R.id.tc;
                                                                    AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvTitle != null) {
                                                                        id = R.id.ti;
                                                                        AppCompatTextView tvTotalTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (tvTotalTime != null) {
                                                                            // The cast throws ClassCastException if rootView is
                                                                            // not a ConstraintLayout, and only after all sixteen
                                                                            // lookups have succeeded.
                                                                            return new ActivityMusicExperienceBinding((ConstraintLayout) rootView,
                                                                                     btnNext, flAd, glowingCircleView, ivMusicAlbum,
                                                                                     ivMusicAlbumOval, ivPauseAndPlay, rvPreset, sbProgress,
                                                                                     scrollView, spaceBottom, spaceTop, tvCurrentTime, tvHint,
                                                                                     tvSwitchablePresets, tvTitle, tvTotalTime);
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
                }
            }
            // Reached only when some lookup returned null; the successful path has already
            // returned.
            break missingId;
        }
        // getResourceName yields the package:type/entry form of id, and throws
        // Resources.NotFoundException if id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        // The prefix comes from o2_2.d and is joined with concat; a NullPointerException signals a
        // view missing from the layout.
        throw new NullPointerException(o2_2.d(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
