/*
 * Wraps the layout R.layout.a8_2 as a typed object that holds its ConstraintLayout root and seven
 * children: a button, two image views, a RecyclerView and three text views. Callers use inflate,
 * which inflates the layout and then binds it, or call bind on an existing view. bind resolves
 * every child before it constructs the binding, so no field can be null afterwards. A missing
 * child ends in an exception that names that child's id.
 */
package com.evvinia.music.equalizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.google.android.gms.internal.measurement.o2_2;
import com.evvinia.music.equalizer.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityMusicVisualizationGuideBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnNext;

    @NonNull
    public final AppCompatImageView ivLoadingIcon;

    @NonNull
    public final AppCompatImageView ivPreview;

    @NonNull
    public final RecyclerView rvScene;

    @NonNull
    public final AppCompatTextView tvHint;

    @NonNull
    public final AppCompatTextView tvPreviewHint;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * The constructor is private and only bind reaches it, after every view argument has been
     * confirmed non-null.
     */
    private ActivityMusicVisualizationGuideBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnNext, @NonNull AppCompatImageView ivLoadingIcon,
            @NonNull AppCompatImageView ivPreview, @NonNull RecyclerView rvScene,
            @NonNull AppCompatTextView tvHint, @NonNull AppCompatTextView tvPreviewHint,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.ivLoadingIcon = ivLoadingIcon;
        this.ivPreview = ivPreview;
        this.rvScene = rvScene;
        this.tvHint = tvHint;
        this.tvPreviewHint = tvPreviewHint;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // getRoot returns the exact view passed to bind; it does not inflate or look up anything
        // again.
        return rootView;
    }

    @NonNull
    public static ActivityMusicVisualizationGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload passes no parent, so the root gets no container layout parameters and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMusicVisualizationGuideBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout's own root, which bind
        // requires; attaching is done by hand just below.
        View root = inflater.inflate(R.layout.a8_2, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // before bind checks the children.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMusicVisualizationGuideBinding bind(@NonNull View rootView) {
        // id sits outside the labeled block so that it keeps the last id tried, which is the
        // missing one when the chain stops.
        int id;
        // The lookups run in a fixed order, and the first null one ends the chain. For example, if
        // R.id.np is missing, id is left at R.id.np and that is the id reported.
        missingId: {
            id = R.id.cm;
            AppCompatButton btnNext = (AppCompatButton)ViewBindings.findChildViewById(rootView, id);
            if (btnNext != null) {
                id = R.id.il;
                AppCompatImageView ivLoadingIcon = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
                if (ivLoadingIcon != null) {
                    id = R.id.j6;
                    AppCompatImageView ivPreview = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
                    if (ivPreview != null) {
                        id = R.id.np;
                        RecyclerView rvScene = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
                        if (rvScene != null) {
                            id = R.id.ry;
                            AppCompatTextView tvHint = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                            if (tvHint != null) {
                                id = R.id.sx;
                                AppCompatTextView tvPreviewHint = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                                if (tvPreviewHint != null) {
                                    id = R.id.tc;
                                    AppCompatTextView tvTitle = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                                    if (tvTitle != null) {
                                        // This line runs only when all seven lookups succeed. The
                                        // cast requires the root view to be a ConstraintLayout.
                                        return new ActivityMusicVisualizationGuideBinding((ConstraintLayout)rootView, btnNext, ivLoadingIcon, ivPreview, rvScene, tvHint, tvPreviewHint, tvTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // The numeric id that failed is turned into its resource name so the message shows which
        // child was not found.
        String resourceName = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown whose message ends with the resource name, so the
        // caller gets no binding at all rather than one with gaps.
        throw new NullPointerException(o2_2.d(new byte[]{}, new byte[]{}).concat(resourceName));
    }
}
