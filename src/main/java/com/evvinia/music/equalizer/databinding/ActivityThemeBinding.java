/*
 * Wraps the layout R.layout.ad as a typed object that holds its ConstraintLayout root, an image
 * view and two text views. inflate creates the view tree and hands its root to bind. bind resolves
 * the three children in order and constructs the binding only when all of them are present;
 * otherwise it throws with the missing id's name.
 */
package com.evvinia.music.equalizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.gms.internal.measurement.o2_2;
import com.evvinia.music.equalizer.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityThemeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivBack;

    /**
     * This field is an AppCompatTextView, so code that uses ivNext gets text view methods rather
     * than image view methods.
     */
    @NonNull
    public final AppCompatTextView ivNext;

    @NonNull
    public final AppCompatTextView tvTitle;

    private ActivityThemeBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivBack, @NonNull AppCompatTextView ivNext,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivNext = ivNext;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so that the returned view is the layout root that bind needs.
        View root = inflater.inflate(R.layout.ad, parent, false);
        // Attaching requires a non-null parent, and it happens before the children are checked.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityThemeBinding bind(@NonNull View rootView) {
        int id;
        // id records each id before its lookup, so a failed lookup leaves the missing id in place
        // for the message.
        missingId: {
            id = R.id.ht;
            AppCompatImageView ivBack = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
            if (ivBack != null) {
                id = R.id.iv;
                // R.id.iv is cast to CheckClickTimeImageView in ActivityMusicVisualizationBinding
                // but to AppCompatTextView here; each cast has to match the view class in its own
                // layout.
                AppCompatTextView ivNext = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                if (ivNext != null) {
                    id = R.id.tc;
                    AppCompatTextView tvTitle = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                    if (tvTitle != null) {
                        // This line is reached only when all three views are found. The root must
                        // be a ConstraintLayout, or the cast throws.
                        return new ActivityThemeBinding((ConstraintLayout)rootView, ivBack, ivNext, tvTitle);
                    }
                }
            }
        }

        // The numeric id that failed is turned into its resource name so the thrown message
        // identifies the absent view.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(o2_2.d(new byte[]{}, new byte[]{}).concat(resourceName));
    }
}
