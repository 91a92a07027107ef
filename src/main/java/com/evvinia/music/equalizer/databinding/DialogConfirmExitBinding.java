/*
 * Wraps the layout R.layout.b4_2, whose root is a CardView, as a typed object that holds four text
 * views. inflate creates the view tree and passes its root to bind. bind finds the four children
 * in order and constructs the binding only if none is null; the first missing one causes an
 * exception whose message ends with its resource name.
 */
package com.evvinia.music.equalizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;

import com.google.android.gms.internal.measurement.o2_2;
import com.evvinia.music.equalizer.R;

import androidx.viewbinding.ViewBinding;

public final class DialogConfirmExitBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final AppCompatTextView tvContinue;

    @NonNull
    public final AppCompatTextView tvExit;

    @NonNull
    public final AppCompatTextView tvHintContent;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * The constructor is private; only bind calls it, once all four text views have been found.
     */
    private DialogConfirmExitBinding(@NonNull CardView rootView,
            @NonNull AppCompatTextView tvContinue, @NonNull AppCompatTextView tvExit,
            @NonNull AppCompatTextView tvHintContent, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.tvContinue = tvContinue;
        this.tvExit = tvExit;
        this.tvHintContent = tvHintContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogConfirmExitBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload passes no parent, so the card is neither attached nor given container
        // layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogConfirmExitBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the card; when needed, attaching is done
        // by hand below.
        View root = inflater.inflate(R.layout.b4_2, parent, false);
        // This branch needs a non-null parent, because addView is called on it before the children
        // are checked.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogConfirmExitBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order is tvContinue, tvExit, tvHintContent, then tvTitle. Whichever is the
        // first to come back null leaves its id in id for the error below.
        missingId: {
            id = R.id.ro;
            AppCompatTextView tvContinue = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
            if (tvContinue != null) {
                id = R.id.rv;
                AppCompatTextView tvExit = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                if (tvExit != null) {
                    id = R.id.rz;
                    AppCompatTextView tvHintContent = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                    if (tvHintContent != null) {
                        id = R.id.tc;
                        AppCompatTextView tvTitle = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                        if (tvTitle != null) {
                            // This line is reached only when all four are found. The root must be
                            // a CardView, or the cast throws.
                            return new DialogConfirmExitBinding((CardView)rootView, tvContinue, tvExit, tvHintContent, tvTitle);
                        }
                    }
                }
            }
        }

        // The numeric id that failed is turned into its resource name so the error shows which
        // text view is absent.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(o2_2.d(new byte[]{}, new byte[]{}).concat(resourceName));
    }
}
