/*
 * Inflates layout R.layout.a7 and binds three required views beneath a ConstraintLayout root: an
 * AppCompatImageView, a plain View and a WebView. bind looks them up in that order and throws a
 * NullPointerException naming the first absent id rather than return a partial binding.
 */
package com.evvinia.music.equalizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evvinia.music.equalizer.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityPrivacyPolicyBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final AppCompatImageView ivBack;
    public final View viewTitleBg;
    /**
     * Kept as a WebView so callers can use its methods without casting.
     */
    public final WebView webPrivacyPolicy;

    private ActivityPrivacyPolicyBinding(ConstraintLayout rootView, AppCompatImageView ivBack, View viewTitleBg, WebView webPrivacyPolicy) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.viewTitleBg = viewTitleBg;
        this.webPrivacyPolicy = webPrivacyPolicy;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityPrivacyPolicyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the returned view is the layout root, then attaches only
     * on request; a null parent with attachToParent true fails at addView.
     */
    public static ActivityPrivacyPolicyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.a7, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityPrivacyPolicyBinding bind(View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.h8;
            AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.h8);
            if (ivBack != null) {
                id = R.id.sk;
                // A plain View needs no cast, so any widget under R.id.sk satisfies this lookup.
                View viewTitleBg = ViewBindings.findChildViewById(rootView, R.id.sk);
                if (viewTitleBg != null) {
                    id = R.id.t0;
                    // A view under R.id.t0 that is not a WebView throws ClassCastException here
                    // rather than the missing-view error.
                    WebView webPrivacyPolicy = (WebView) ViewBindings.findChildViewById(rootView, R.id.t0);
                    if (webPrivacyPolicy != null) {
                        // The root cast comes last, so a non-ConstraintLayout root is caught only
                        // after all three ids are found.
                        return new ActivityPrivacyPolicyBinding((ConstraintLayout) rootView, ivBack, viewTitleBg, webPrivacyPolicy);
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
