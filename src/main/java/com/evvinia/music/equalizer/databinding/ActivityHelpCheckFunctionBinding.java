/*
 * Gives typed access to the views of the layout R.layout.a3, including EdgeLightView and
 * AutoSpectrumView instances, so callers read fields instead of making their own lookups. inflate
 * builds the tree, may add it to a parent, and passes it to bind; bind can also be called directly
 * on a tree inflated elsewhere. bind resolves 26 child views in a fixed order and throws at the
 * first absent one, so an instance exists only when all were found. Fields are final and set once
 * by the private constructor, and getRoot returns the root as a ConstraintLayout.
 */
package com.evvinia.music.equalizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evvinia.music.equalizer.R;
import com.evvinia.music.equalizer.view.AutoSpectrumView;
import com.evvinia.music.equalizer.view.EdgeLightView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * None of the public fields can be null, because the constructor is reached only after bind has
 * found each of the 26 views.
 */
public final class ActivityHelpCheckFunctionBinding implements ViewBinding {
    /**
     * Lookups in bind follow this declaration order, starting with R.id.e6 for cvLighting and
     * R.id.e8 for cvVisualizer.
     */
    public final CardView cvLighting;
    public final CardView cvVisualizer;
    /**
     * Filled from R.id.f9 and cast to EdgeLightView. If the view under that id has another type,
     * bind throws ClassCastException rather than the missing-view exception.
     */
    public final EdgeLightView edgeLightView;
    /**
     * The seven AppCompatImageView fields take R.id.hc, hm, hr, hs, i_, ie and ig in declaration
     * order, so ivClose gets R.id.hc and ivVisualizerBg gets R.id.ig.
     */
    public final AppCompatImageView ivClose;
    public final AppCompatImageView ivHintIcon;
    public final AppCompatImageView ivLighting;
    public final AppCompatImageView ivLightingBg;
    public final AppCompatImageView ivSpectrum;
    public final AppCompatImageView ivVisualizer;
    public final AppCompatImageView ivVisualizerBg;
    /**
     * An android.widget.Space from R.id.nc. It is a required lookup like the others, so removing
     * it from the layout makes bind throw.
     */
    public final Space space;
    /**
     * Filled from R.id.o2 and cast to AutoSpectrumView.
     */
    public final AutoSpectrumView svVisualizer;
    /**
     * The twelve AppCompatTextView fields are filled in declaration order from R.id.q9 through
     * R.id.rw. tvTitle takes R.id.rm, the same id constant that feeds tvTitle in
     * ActivityEdgeLightBinding; this works because each binding searches only under its own root.
     */
    public final AppCompatTextView tvHintMessage;
    public final AppCompatTextView tvLighting;
    public final AppCompatTextView tvLightingCheck;
    public final AppCompatTextView tvLightingHint;
    public final AppCompatTextView tvMusicSinger;
    public final AppCompatTextView tvMusicTitle;
    public final AppCompatTextView tvSecondLevelTitle;
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView tvTitleContent;
    public final AppCompatTextView tvVisualizer;
    public final AppCompatTextView tvVisualizerHint;
    public final AppCompatTextView tvVisualizerOpen;
    /**
     * view3 and view4 are plain View fields filled from R.id.s9 and R.id.s_, the last two lookups,
     * and stored without a cast.
     */
    public final View view3;
    public final View view4;
    /**
     * Root of the bound tree. It is declared last here but passed first to the constructor, and
     * outside code reaches it only through getRoot.
     */
    private final ConstraintLayout rootView;

    /**
     * Private, so only bind creates instances. Arguments are positional and many share a type,
     * such as the twelve AppCompatTextView and seven AppCompatImageView parameters. Swapping two
     * of them compiles but binds each field to the other's view, so this list, the fields and the
     * call in bind must change together.
     */
    private ActivityHelpCheckFunctionBinding(ConstraintLayout rootView, CardView cvLighting, CardView cvVisualizer, EdgeLightView edgeLightView, AppCompatImageView ivClose, AppCompatImageView ivHintIcon, AppCompatImageView ivLighting, AppCompatImageView ivLightingBg, AppCompatImageView ivSpectrum, AppCompatImageView ivVisualizer, AppCompatImageView ivVisualizerBg, Space space, AutoSpectrumView svVisualizer, AppCompatTextView tvHintMessage, AppCompatTextView tvLighting, AppCompatTextView tvLightingCheck, AppCompatTextView tvLightingHint, AppCompatTextView tvMusicSinger, AppCompatTextView tvMusicTitle, AppCompatTextView tvSecondLevelTitle, AppCompatTextView tvTitle, AppCompatTextView tvTitleContent, AppCompatTextView tvVisualizer, AppCompatTextView tvVisualizerHint, AppCompatTextView tvVisualizerOpen, View view3, View view4) {
        this.rootView = rootView;
        this.cvLighting = cvLighting;
        this.cvVisualizer = cvVisualizer;
        this.edgeLightView = edgeLightView;
        this.ivClose = ivClose;
        this.ivHintIcon = ivHintIcon;
        this.ivLighting = ivLighting;
        this.ivLightingBg = ivLightingBg;
        this.ivSpectrum = ivSpectrum;
        this.ivVisualizer = ivVisualizer;
        this.ivVisualizerBg = ivVisualizerBg;
        this.space = space;
        this.svVisualizer = svVisualizer;
        this.tvHintMessage = tvHintMessage;
        this.tvLighting = tvLighting;
        this.tvLightingCheck = tvLightingCheck;
        this.tvLightingHint = tvLightingHint;
        this.tvMusicSinger = tvMusicSinger;
        this.tvMusicTitle = tvMusicTitle;
        this.tvSecondLevelTitle = tvSecondLevelTitle;
        this.tvTitle = tvTitle;
        this.tvTitleContent = tvTitleContent;
        this.tvVisualizer = tvVisualizer;
        this.tvVisualizerHint = tvVisualizerHint;
        this.tvVisualizerOpen = tvVisualizerOpen;
        this.view3 = view3;
        this.view4 = view4;
    }

    /**
     * Narrows ViewBinding.getRoot to ConstraintLayout and returns the same root on every call.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without a parent, so LayoutInflater builds no layout params for the root and the
     * root element's layout attributes are dropped; nothing is attached.
     */
    public static ActivityHelpCheckFunctionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to inflate because inflate with true would return parent instead of the new
     * root, while bind needs the root; parent still supplies the layout params. attachToParent
     * true requires a non-null parent, otherwise addView throws NullPointerException.
     */
    public static ActivityHelpCheckFunctionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.a3, parent, false);
        // The root is attached before bind runs, so if bind throws, the root stays in parent even
        // though no binding is returned.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any tree of this layout. rootView is cast to ConstraintLayout only in the final
     * constructor call, so a root of another type fails with ClassCastException after all 26
     * lookups have passed.
     */
    public static ActivityHelpCheckFunctionBinding bind(View rootView) {
        // id is overwritten right before each lookup, so when a lookup returns null, the throw
        // below names exactly that view.
        int id = R.id.e6;
        // findChildViewById searches beneath rootView and returns null when no view has this id.
        CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, R.id.e6);
        // Each successful check nests the next lookup, so the first missing view stops the chain
        // and later ids are never searched.
        if (cardView != null) {
            id = R.id.e8;
            CardView cardView2 = (CardView) ViewBindings.findChildViewById(rootView, R.id.e8);
            if (cardView2 != null) {
                id = R.id.f9;
                EdgeLightView edgeLightView = (EdgeLightView) ViewBindings.findChildViewById(rootView, R.id.f9);
                if (edgeLightView != null) {
                    id = R.id.hc;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.hc);
                    if (appCompatImageView != null) {
                        id = R.id.hm;
                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.hm);
                        if (appCompatImageView2 != null) {
                            id = R.id.hr;
                            AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.hr);
                            if (appCompatImageView3 != null) {
                                id = R.id.hs;
                                AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.hs);
                                if (appCompatImageView4 != null) {
                                    id = R.id.i_;
                                    AppCompatImageView appCompatImageView5 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.i_);
                                    if (appCompatImageView5 != null) {
                                        id = R.id.ie;
                                        AppCompatImageView appCompatImageView6 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ie);
                                        if (appCompatImageView6 != null) {
                                            id = R.id.ig;
                                            AppCompatImageView appCompatImageView7 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ig);
                                            if (appCompatImageView7 != null) {
                                                id = R.id.nc;
                                                // Worked case: if R.id.nc is missing, id equals
                                                // R.id.nc when the chain ends, and the exception
                                                // reports that name. R.id.o2 and every id after it
                                                // are never looked up, even if they are also
                                                // missing.
                                                Space space = (Space) ViewBindings.findChildViewById(rootView, R.id.nc);
                                                if (space != null) {
                                                    id = R.id.o2;
                                                    AutoSpectrumView autoSpectrumView = (AutoSpectrumView) ViewBindings.findChildViewById(rootView, R.id.o2);
                                                    if (autoSpectrumView != null) {
                                                        id = R.id.q9;
                                                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.q9);
                                                        if (appCompatTextView != null) {
                                                            id = R.id.qb;
                                                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.qb);
                                                            if (appCompatTextView2 != null) {
                                                                id = R.id.qc;
                                                                AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.qc);
                                                                if (appCompatTextView3 != null) {
                                                                    id = R.id.qd;
                                                                    AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.qd);
                                                                    if (appCompatTextView4 != null) {
                                                                        id = R.id.qi;
                                                                        AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.qi);
                                                                        if (appCompatTextView5 != null) {
                                                                            id = R.id.qj;
                                                                            AppCompatTextView appCompatTextView6 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.qj);
                                                                            if (appCompatTextView6 != null) {
                                                                                id = R.id.rf;
                                                                                AppCompatTextView appCompatTextView7 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.rf);
                                                                                if (appCompatTextView7 != null) {
                                                                                    id = R.id.rm;
                                                                                    // The locals appCompatTextView through
                                                                                    // appCompatTextView12 count up in lookup order, and
                                                                                    // that position alone decides the field:
                                                                                    // appCompatTextView8, from R.id.rm, becomes tvTitle.
                                                                                    AppCompatTextView appCompatTextView8 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.rm);
                                                                                    if (appCompatTextView8 != null) {
                                                                                        id = R.id.rp;
                                                                                        AppCompatTextView appCompatTextView9 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.rp);
                                                                                        if (appCompatTextView9 != null) {
                                                                                            id = R.id.ru;
                                                                                            AppCompatTextView appCompatTextView10 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.ru);
                                                                                            if (appCompatTextView10 != null) {
                                                                                                id = R.id.rv;
                                                                                                AppCompatTextView appCompatTextView11 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.rv);
                                                                                                if (appCompatTextView11 != null) {
                                                                                                    id = R.id.rw;
                                                                                                    AppCompatTextView appCompatTextView12 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.rw);
                                                                                                    if (appCompatTextView12 != null) {
                                                                                                        id = R.id.s9;
                                                                                                        // No cast is needed because view3 and view4 are
                                                                                                        // typed View, so any view type under R.id.s9 and
                                                                                                        // R.id.s_ is accepted.
                                                                                                        View findChildViewById = ViewBindings.findChildViewById(rootView, R.id.s9);
                                                                                                        if (findChildViewById != null) {
                                                                                                            id = R.id.s_;
                                                                                                            View findChildViewById2 = ViewBindings.findChildViewById(rootView, R.id.s_);
                                                                                                            if (findChildViewById2 != null) {
                                                                                                                // Reached only when all 26 lookups returned views.
                                                                                                                // The locals go in constructor order; for example,
                                                                                                                // autoSpectrumView becomes svVisualizer and
                                                                                                                // findChildViewById2 becomes view4.
                                                                                                                return new ActivityHelpCheckFunctionBinding((ConstraintLayout) rootView, cardView, cardView2, edgeLightView, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatImageView4, appCompatImageView5, appCompatImageView6, appCompatImageView7, space, autoSpectrumView, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5, appCompatTextView6, appCompatTextView7, appCompatTextView8, appCompatTextView9, appCompatTextView10, appCompatTextView11, appCompatTextView12, findChildViewById, findChildViewById2);
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed check. getResourceName converts id into a package:type/entry
        // name for the message, and the NullPointerException propagates to the caller of inflate
        // or bind.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
