/*
 * Gives typed access to the seven views of layout R.layout.a4_2, whose root must be a
 * ConstraintLayout. inflate creates the tree and hands its root to bind, and bind looks up each
 * child by id in a fixed order, calling the private constructor only if all are found. A missing
 * id ends in a NullPointerException naming the first absent resource.
 */
package com.evvinia.music.equalizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.google.android.gms.internal.measurement.o2_2;
import com.evvinia.music.equalizer.R;
import com.evvinia.music.equalizer.view.MarqueeTextView;

import androidx.viewbinding.ViewBinding;

public final class ActivityLanguageBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final FrameLayout flAd;
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final AppCompatImageView ivNextBg;
    @NonNull
    public final RecyclerView rvLanguages;
    @NonNull
    public final Space spaceLeft;
    /**
     * Typed as MarqueeTextView at R.id.sg; a different class at that id makes the cast in bind
     * throw ClassCastException instead of the missing-id error.
     */
    @NonNull
    public final MarqueeTextView tvNext;
    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {

        // attachToRoot stays false so the returned view is the layout root, not parent; attaching
        // happens on the next line.
        View root = inflater.inflate(R.layout.a4_2, parent, false);
        // parent must be non-null whenever attachToParent is true, or addView throws
        // NullPointerException; the view is attached even if bind then fails.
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

    private ActivityLanguageBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flAd,
                                    @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivNextBg,
                                    @NonNull RecyclerView rvLanguages, @NonNull Space spaceLeft,
                                    @NonNull MarqueeTextView tvNext, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.flAd = flAd;
        this.ivBack = ivBack;
        this.ivNextBg = ivNextBg;
        this.rvLanguages = rvLanguages;
        this.spaceLeft = spaceLeft;
        this.tvNext = tvNext;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityLanguageBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id is updated before every lookup. For example, a layout that lacks R.id.nm leaves
            // id at R.id.nm once flAd, ivBack and ivNextBg have been found.
            id = R.id.g9;
            FrameLayout flAd = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flAd != null) {
                id = R.id.ht;
                AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivBack != null) {
                    id = R.id.iw;
                    AppCompatImageView ivNextBg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                    if (ivNextBg != null) {
                        id = R.id.nm;
                        RecyclerView rvLanguages = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                        if (rvLanguages != null) {
                            id = R.id.ox;
                            Space spaceLeft = (Space) ViewBindings.findChildViewById(rootView, id);
                            if (spaceLeft != null) {
                                id = R.id.sg;
                                MarqueeTextView tvNext = (MarqueeTextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvNext != null) {
                                    // R.id.tc is also the title id in the other two bindings; each
                                    // lookup searches only this rootView's tree.
                                    id = R.id.tc;
                                    AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvTitle != null) {
                                        return new ActivityLanguageBinding((ConstraintLayout) rootView,
                                                 flAd, ivBack, ivNextBg, rvLanguages, spaceLeft,
                                                 tvNext, tvTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only after a failed lookup, because success returns from inside the nesting;
            // the break carries id out of the block to the error path.
            break missingId;
        }
        // Converts the id to its resource name for the message; an id unknown to these resources
        // makes getResourceName throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(o2_2.d(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
