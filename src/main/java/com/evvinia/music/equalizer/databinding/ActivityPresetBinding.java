/*
 * Inflates layout R.layout.a6 and binds its single required AppCompatTextView, found under
 * R.id.bo, into an object rooted at a ConstraintLayout.
 */
package com.evvinia.music.equalizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evvinia.music.equalizer.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Instances come only from bind, so appCompatTextView is never null.
 */
public final class ActivityPresetBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final AppCompatTextView appCompatTextView;

    private ActivityPresetBinding(ConstraintLayout rootView, AppCompatTextView appCompatTextView) {
        this.rootView = rootView;
        this.appCompatTextView = appCompatTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityPresetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached so the result is the layout root, then attaches with addView only when
     * asked; parent must be non-null if attachToParent is true.
     */
    public static ActivityPresetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.a6, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With one lookup there is no id tracking or labelled block: the error path names R.id.bo
     * directly. A root that is not a ConstraintLayout throws ClassCastException when the object is
     * built.
     */
    public static ActivityPresetBinding bind(View rootView) {
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.bo);
        if (appCompatTextView != null) {
            return new ActivityPresetBinding((ConstraintLayout) rootView, appCompatTextView);
        }
        String missingId = rootView.getResources().getResourceName(R.id.bo);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
