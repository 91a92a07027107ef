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

import c1.d_2;

import com.google.android.gms.internal.measurement.o2_2;
import com.evvinia.music.equalizer.R;

import i2.a_2;

public final class DialogChooseMusicPlayerBinding implements a_2 {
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
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChooseMusicPlayerBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.b3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChooseMusicPlayerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cp;
            AppCompatButton btnOpenSelfPlayer = (AppCompatButton)d_2.d(rootView, id);
            if (btnOpenSelfPlayer != null) {
                id = R.id.cq;
                AppCompatButton btnOther = (AppCompatButton)d_2.d(rootView, id);
                if (btnOther != null) {
                    id = R.id.hs;
                    AppCompatImageView ivAdIcon = (AppCompatImageView)d_2.d(rootView, id);
                    if (ivAdIcon != null) {
                        id = R.id.is;
                        AppCompatImageView ivMusicPlayerIcon = (AppCompatImageView)d_2.d(rootView, id);
                        if (ivMusicPlayerIcon != null) {
                            id = R.id.k4;
                            LinearLayout llOpenSelfPlayer = (LinearLayout)d_2.d(rootView, id);
                            if (llOpenSelfPlayer != null) {
                                id = R.id.ry;
                                AppCompatTextView tvHint = (AppCompatTextView)d_2.d(rootView, id);
                                if (tvHint != null) {
                                    return new DialogChooseMusicPlayerBinding((CardView)rootView, btnOpenSelfPlayer, btnOther, ivAdIcon, ivMusicPlayerIcon, llOpenSelfPlayer, tvHint);
                                }
                            }
                        }
                    }
                }
            }
        }

        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(o2_2.d(new byte[]{}, new byte[]{}).concat(resourceName));
    }
}
