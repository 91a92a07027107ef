/*
 * Wraps the layout R.layout.a9_2 as a typed object that holds its ConstraintLayout root, an image
 * view, a RecyclerView and a text view. inflate creates the view and passes it to bind. bind
 * checks all three children in order and builds the binding only when none is null; otherwise it
 * throws with the missing id's name.
 */
package com.evvinia.music.equalizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.google.android.gms.internal.measurement.o2_2;
import com.evvinia.music.equalizer.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityMusicVisualizeationSelectBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final RecyclerView rvScene;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * The constructor is private, so a binding exists only after bind has found all three
     * children.
     */
    private ActivityMusicVisualizeationSelectBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivBack, @NonNull RecyclerView rvScene,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.rvScene = rvScene;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMusicVisualizeationSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root is not attached and its container layout parameters
        // are left unset.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMusicVisualizeationSelectBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root itself; bind would fail on
        // the parent's tree otherwise.
        View root = inflater.inflate(R.layout.a9_2, parent, false);
        // A true flag needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMusicVisualizeationSelectBinding bind(@NonNull View rootView) {
        int id;
        // The first null lookup leaves id at that view's id. R.id.np and R.id.tc are also used by
        // ActivityMusicVisualizationGuideBinding, which works because each lookup searches only
        // below this rootView.
        missingId: {
            id = R.id.ht;
            AppCompatImageView ivBack = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
            if (ivBack != null) {
                id = R.id.np;
                RecyclerView rvScene = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
                if (rvScene != null) {
                    id = R.id.tc;
                    AppCompatTextView tvTitle = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                    if (tvTitle != null) {
                        return new ActivityMusicVisualizeationSelectBinding((ConstraintLayout)rootView, ivBack, rvScene, tvTitle);
                    }
                }
            }
        }

        // The numeric id that failed is turned into its resource name for the exception message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(o2_2.d(new byte[]{}, new byte[]{}).concat(resourceName));
    }
}
