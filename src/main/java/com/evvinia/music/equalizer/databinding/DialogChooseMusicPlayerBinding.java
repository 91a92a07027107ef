/*
 * Wraps the layout R.layout.b3_2, whose root is a CardView, as a typed object that holds two
 * buttons, two image views, a LinearLayout and a text view. inflate produces the view tree and
 * passes its root to bind. bind looks up each child in a fixed order and constructs the binding
 * only when every lookup returns a view. The first missing child stops the chain and causes an
 * exception that names its id.
 */
package com.evvinia.music.equalizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;

import com.google.android.gms.internal.measurement.o2_2;
import com.evvinia.music.equalizer.R;

import androidx.viewbinding.ViewBinding;

public final class DialogChooseMusicPlayerBinding implements ViewBinding {
    /**
     * The root is typed as CardView, unlike the ConstraintLayout roots of the activity bindings,
     * so getRoot and the cast in bind both expect a CardView.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final AppCompatButton btnOpenSelfPlayer;

    @NonNull
    public final AppCompatButton btnOther;

    @NonNull
    public final AppCompatImageView ivAdIcon;

    @NonNull
    public final AppCompatImageView ivMusicPlayerIcon;

    @NonNull
    public final LinearLayout llOpenSelfPlayer;

    @NonNull
    public final AppCompatTextView tvHint;

    /**
     * The constructor is private, so a binding exists only after bind has confirmed all six
     * children.
     */
    private DialogChooseMusicPlayerBinding(@NonNull CardView rootView,
            @NonNull AppCompatButton btnOpenSelfPlayer, @NonNull AppCompatButton btnOther,
            @NonNull AppCompatImageView ivAdIcon, @NonNull AppCompatImageView ivMusicPlayerIcon,
            @NonNull LinearLayout llOpenSelfPlayer, @NonNull AppCompatTextView tvHint) {
        this.rootView = rootView;
        this.btnOpenSelfPlayer = btnOpenSelfPlayer;
        this.btnOther = btnOther;
        this.ivAdIcon = ivAdIcon;
        this.ivMusicPlayerIcon = ivMusicPlayerIcon;
        this.llOpenSelfPlayer = llOpenSelfPlayer;
        this.tvHint = tvHint;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogChooseMusicPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the card is inflated without container layout parameters and is not
        // attached, so the caller must place getRoot() into a window or hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChooseMusicPlayerBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the card itself rather than the parent.
        View root = inflater.inflate(R.layout.b3_2, parent, false);
        // A true attachToParent needs a non-null parent, and the card is added before bind checks
        // its children.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChooseMusicPlayerBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores id before it searches. For example, if R.id.hs is missing, both buttons
        // are found, id stays R.id.hs, and that id is reported.
        missingId: {
            id = R.id.cp;
            AppCompatButton btnOpenSelfPlayer = (AppCompatButton)ViewBindings.findChildViewById(rootView, id);
            if (btnOpenSelfPlayer != null) {
                id = R.id.cq;
                AppCompatButton btnOther = (AppCompatButton)ViewBindings.findChildViewById(rootView, id);
                if (btnOther != null) {
                    id = R.id.hs;
                    AppCompatImageView ivAdIcon = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
                    if (ivAdIcon != null) {
                        id = R.id.is;
                        AppCompatImageView ivMusicPlayerIcon = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
                        if (ivMusicPlayerIcon != null) {
                            id = R.id.k4;
                            // llOpenSelfPlayer is looked up as a separate child, so it must carry
                            // its own id in the layout, apart from btnOpenSelfPlayer.
                            LinearLayout llOpenSelfPlayer = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                            if (llOpenSelfPlayer != null) {
                                id = R.id.ry;
                                AppCompatTextView tvHint = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                                if (tvHint != null) {
                                    // This line runs only when all six lookups succeed. The cast
                                    // requires the root to be a CardView.
                                    return new DialogChooseMusicPlayerBinding((CardView)rootView, btnOpenSelfPlayer, btnOther, ivAdIcon, ivMusicPlayerIcon, llOpenSelfPlayer, tvHint);
                                }
                            }
                        }
                    }
                }
            }
        }

        // The numeric id that failed is turned into its resource name for the exception message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(o2_2.d(new byte[]{}, new byte[]{}).concat(resourceName));
    }
}
