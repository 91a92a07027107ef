/*
 * Inflates layout R.layout.a8 and binds seven required views beneath a ConstraintLayout root: an
 * AppCompatButton, an ImageFilterView, three AppCompatTextViews and two AppCompatImageViews. bind
 * tests the first four lookups one by one in nested ifs, then fetches the last three and tests
 * them together in one condition. The object is built only when all seven are present; otherwise
 * bind throws a NullPointerException whose message carries a resource name.
 */
package com.evvinia.music.equalizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evvinia.music.equalizer.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the start screen's button, logo and two titles, and the other version's notes and privacy
 * link; all are required and non-null once an instance exists.
 */
public final class ActivityStartLoginBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final AppCompatButton btnStartEnter;
    /**
     * An ImageFilterView from the ConstraintLayout library, found under R.id.ht and cast to that
     * type in bind.
     */
    public final ImageFilterView ivLogo;
    public final AppCompatTextView tvTitle1;
    public final AppCompatTextView tvTitle2;
    public final AppCompatImageView ivNote1;
    public final AppCompatImageView ivNote2;
    public final AppCompatTextView tvPrivacy;

    /**
     * Stores references only; the parameter order must match the call in bind, where the three
     * views checked together are passed last.
     */
    private ActivityStartLoginBinding(ConstraintLayout rootView, AppCompatButton btnStartEnter, ImageFilterView ivLogo, AppCompatTextView tvTitle1, AppCompatTextView tvTitle2,
                                      AppCompatImageView ivNote1, AppCompatImageView ivNote2, AppCompatTextView tvPrivacy) {
        this.rootView = rootView;
        this.btnStartEnter = btnStartEnter;
        this.ivLogo = ivLogo;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
        this.ivNote1 = ivNote1;
        this.ivNote2 = ivNote2;
        this.tvPrivacy = tvPrivacy;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached with no parent, so the root's layout attributes produce no parent
     * LayoutParams.
     */
    public static ActivityStartLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false so the returned view is the layout root; addView attaches it
     * only on request and needs a non-null parent.
     */
    public static ActivityStartLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.a8, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the ConstraintLayout root of this layout; its cast runs only after every
     * lookup has returned a view.
     */
    public static ActivityStartLoginBinding bind(View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.cr;
            AppCompatButton btnStartEnter = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.cr);
            if (btnStartEnter != null) {
                id = R.id.ht;
                // A view under R.id.ht of any class other than ImageFilterView throws
                // ClassCastException here.
                ImageFilterView ivLogo = (ImageFilterView) ViewBindings.findChildViewById(rootView, R.id.ht);
                if (ivLogo != null) {
                    id = R.id.rn;
                    AppCompatTextView tvTitle1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.rn);
                    if (tvTitle1 != null) {
                        id = R.id.ro;
                        AppCompatTextView tvTitle2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.ro);
                        if (tvTitle2 != null) {
                            id = R.id.i0;
                            // From here the lookups are not checked one by one: ivNote1, ivNote2
                            // and tvPrivacy are all fetched before the combined test below.
                            AppCompatImageView ivNote1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.i0);
                            id = R.id.i1;
                            AppCompatImageView ivNote2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.i1);
                            id = R.id.rf;
                            AppCompatTextView tvPrivacy = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.rf);
                            if (ivNote1 != null && ivNote2 != null && tvPrivacy != null) {
                                // All seven views are present; the constructor call keeps the same
                                // order as its parameter list.
                                return new ActivityStartLoginBinding((ConstraintLayout) rootView, btnStartEnter, ivLogo, tvTitle1, tvTitle2,
                                        ivNote1, ivNote2, tvPrivacy);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Converts the numeric id into its package:type/entry resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so a caller of bind or inflate gets a complete binding
        // or an exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
