package com.evvinia.music.equalizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evvinia.music.equalizer.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the start screen's button, logo and two titles; all four are required and non-null once an
 * instance exists.
 */
public final class ActivityStartLoginBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final AppCompatButton btnStartEnter;
    public final ImageFilterView ivLogo;
    public final AppCompatTextView tvTitle1;
    public final AppCompatTextView tvTitle2;

    private ActivityStartLoginBinding(ConstraintLayout rootView, AppCompatButton btnStartEnter, ImageFilterView ivLogo, AppCompatTextView tvTitle1, AppCompatTextView tvTitle2) {
        this.rootView = rootView;
        this.btnStartEnter = btnStartEnter;
        this.ivLogo = ivLogo;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityStartLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityStartLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind receives the layout root, not the parent. A true flag
        // with a null parent throws at addView.
        View root = inflater.inflate(R.layout.a8, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks views in a fixed order and reports the first missing one by resource name. A found
     * view of another class throws ClassCastException.
     */
    public static ActivityStartLoginBinding bind(View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.cr;
            AppCompatButton btnStartEnter = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.cr);
            if (btnStartEnter != null) {
                id = R.id.ht;
                // ivLogo must be an ImageFilterView, not a plain ImageView, or the cast fails.
                ImageFilterView ivLogo = (ImageFilterView) ViewBindings.findChildViewById(rootView, R.id.ht);
                if (ivLogo != null) {
                    id = R.id.rn;
                    AppCompatTextView tvTitle1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.rn);
                    if (tvTitle1 != null) {
                        id = R.id.ro;
                        AppCompatTextView tvTitle2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.ro);
                        if (tvTitle2 != null) {
                            // The root is cast to ConstraintLayout only after all four lookups
                            // succeed.
                            return new ActivityStartLoginBinding((ConstraintLayout) rootView, btnStartEnter, ivLogo, tvTitle1, tvTitle2);
                        }
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
