/*
 * Gives typed access to the views of the layout R.layout.a2, so callers read fields instead of
 * making their own findViewById calls. Control enters through inflate, which builds the view tree,
 * may add it to a parent, and then calls bind; bind can also be called directly on a tree inflated
 * elsewhere. bind resolves 32 child views one after another and throws at the first absent one, so
 * an instance exists only when all of them were found. Every field is final and set once by the
 * private constructor, and getRoot hands back the root as a ConstraintLayout.
 */
package com.evvinia.music.equalizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evvinia.music.equalizer.R;
import com.evvinia.music.equalizer.view.NormalSeekBar;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Each public field holds one required view from the tree under getRoot. None of them can be null,
 * because bind calls the constructor only after every lookup returned a non-null view.
 */
public final class ActivityEdgeLightBinding implements ViewBinding {
    /**
     * The lookups in bind run in the same order as these field declarations, apart from rootView,
     * starting here with R.id.cz. Keeping that order matched to the constructor parameters makes
     * it easy to check which id fills which field.
     */
    public final AppCompatCheckBox cbOnOtherApp;
    public final CardView cvOnOtherAppText;
    /**
     * Filled from R.id.gq. The seven AppCompatImageView fields after it take R.id.h8, ha, he, hf,
     * ia, id and ih in declaration order.
     */
    public final AppCompatImageButton ibLinkTopRadius;
    public final AppCompatImageView ivBack;
    public final AppCompatImageView ivBottomRadius;
    public final AppCompatImageView ivEdgeLightSwitch;
    public final AppCompatImageView ivEdgeLightSwitchBackground;
    public final AppCompatImageView ivSpeed;
    public final AppCompatImageView ivTopRadius;
    public final AppCompatImageView ivWidth;
    /**
     * The four NormalSeekBar fields take the views under R.id.l8, R.id.l9, R.id.l_ and R.id.la, in
     * the order declared. If a view at one of these ids is not a NormalSeekBar, bind throws
     * ClassCastException.
     */
    public final NormalSeekBar nsbBottomRadius;
    public final NormalSeekBar nsbSpeed;
    public final NormalSeekBar nsbTopRadius;
    public final NormalSeekBar nsbWidth;
    /**
     * The three RecyclerView fields come from R.id.m9, R.id.m_ and R.id.ma in declaration order.
     */
    public final RecyclerView rvBorderStyle;
    public final RecyclerView rvCurrentColor;
    public final RecyclerView rvSelectColors;
    /**
     * Root of the bound tree. It is private, so outside code reaches it only through getRoot, and
     * the constructor receives it as its first parameter, ahead of the child views.
     */
    private final ConstraintLayout rootView;
    /**
     * The fourteen AppCompatTextView fields from here down are filled in declaration order from
     * R.id.ps through R.id.s0. For example, tvBorderSetTitle gets the R.id.ps view, tvTitle gets
     * the tenth lookup (R.id.rm), and tvWidthTitle gets the last one (R.id.s0).
     */
    public final AppCompatTextView tvBorderSetTitle;
    public final AppCompatTextView tvBorderStyle;
    public final AppCompatTextView tvBottomRadius;
    public final AppCompatTextView tvBottomRadiusTitle;
    public final AppCompatTextView tvLightColor;
    public final AppCompatTextView tvLinkTopRadius;
    public final AppCompatTextView tvOnOtherAppText;
    public final AppCompatTextView tvSpeed;
    public final AppCompatTextView tvSpeedTitle;
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView tvTopRadius;
    public final AppCompatTextView tvTopRadiusTitle;
    public final AppCompatTextView tvWidth;
    public final AppCompatTextView tvWidthTitle;
    /**
     * Declared as a plain View, so its lookup under R.id.se is stored without a cast. It is the
     * last of the 32 lookups.
     */
    public final View viewLine;

    /**
     * Private, so only bind creates instances, and only after all lookups have succeeded.
     * Arguments are matched by position, and many neighbours share a type, such as the fourteen
     * AppCompatTextView parameters. Swapping two of them still compiles but binds each field to
     * the other's view, so the parameter list, the field list and the call in bind must change
     * together.
     */
    private ActivityEdgeLightBinding(ConstraintLayout rootView, AppCompatCheckBox cbOnOtherApp, CardView cvOnOtherAppText, AppCompatImageButton ibLinkTopRadius, AppCompatImageView ivBack, AppCompatImageView ivBottomRadius, AppCompatImageView ivEdgeLightSwitch, AppCompatImageView ivEdgeLightSwitchBackground, AppCompatImageView ivSpeed, AppCompatImageView ivTopRadius, AppCompatImageView ivWidth, NormalSeekBar nsbBottomRadius, NormalSeekBar nsbSpeed, NormalSeekBar nsbTopRadius, NormalSeekBar nsbWidth, RecyclerView rvBorderStyle, RecyclerView rvCurrentColor, RecyclerView rvSelectColors, AppCompatTextView tvBorderSetTitle, AppCompatTextView tvBorderStyle, AppCompatTextView tvBottomRadius, AppCompatTextView tvBottomRadiusTitle, AppCompatTextView tvLightColor, AppCompatTextView tvLinkTopRadius, AppCompatTextView tvOnOtherAppText, AppCompatTextView tvSpeed, AppCompatTextView tvSpeedTitle, AppCompatTextView tvTitle, AppCompatTextView tvTopRadius, AppCompatTextView tvTopRadiusTitle, AppCompatTextView tvWidth, AppCompatTextView tvWidthTitle, View viewLine) {
        this.rootView = rootView;
        this.cbOnOtherApp = cbOnOtherApp;
        this.cvOnOtherAppText = cvOnOtherAppText;
        this.ibLinkTopRadius = ibLinkTopRadius;
        this.ivBack = ivBack;
        this.ivBottomRadius = ivBottomRadius;
        this.ivEdgeLightSwitch = ivEdgeLightSwitch;
        this.ivEdgeLightSwitchBackground = ivEdgeLightSwitchBackground;
        this.ivSpeed = ivSpeed;
        this.ivTopRadius = ivTopRadius;
        this.ivWidth = ivWidth;
        this.nsbBottomRadius = nsbBottomRadius;
        this.nsbSpeed = nsbSpeed;
        this.nsbTopRadius = nsbTopRadius;
        this.nsbWidth = nsbWidth;
        this.rvBorderStyle = rvBorderStyle;
        this.rvCurrentColor = rvCurrentColor;
        this.rvSelectColors = rvSelectColors;
        this.tvBorderSetTitle = tvBorderSetTitle;
        this.tvBorderStyle = tvBorderStyle;
        this.tvBottomRadius = tvBottomRadius;
        this.tvBottomRadiusTitle = tvBottomRadiusTitle;
        this.tvLightColor = tvLightColor;
        this.tvLinkTopRadius = tvLinkTopRadius;
        this.tvOnOtherAppText = tvOnOtherAppText;
        this.tvSpeed = tvSpeed;
        this.tvSpeedTitle = tvSpeedTitle;
        this.tvTitle = tvTitle;
        this.tvTopRadius = tvTopRadius;
        this.tvTopRadiusTitle = tvTopRadiusTitle;
        this.tvWidth = tvWidth;
        this.tvWidthTitle = tvWidthTitle;
        this.viewLine = viewLine;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower ConstraintLayout type, so callers get
     * layout-specific methods without a cast. It returns the same view on every call.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attachment. With a null parent, LayoutInflater cannot build
     * layout params for the root, so the layout attributes on the root element are dropped, and
     * whoever later adds the view supplies its layout params.
     */
    public static ActivityEdgeLightBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to LayoutInflater.inflate even when attachToParent is true, because inflate
     * with true returns parent rather than the new root, and bind must start from the root. parent
     * is still used to build the root's layout params. attachToParent true needs a non-null
     * parent, otherwise parent.addView throws NullPointerException.
     */
    public static ActivityEdgeLightBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.a2, parent, false);
        if (attachToParent) {
            // Attachment happens before bind runs, so if bind then throws for a missing view, root
            // stays added to parent even though no binding is returned.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view tree of this layout, whether or not inflate produced it. rootView is cast
     * to ConstraintLayout only in the final constructor call, so a root of another type fails with
     * ClassCastException after all 32 child lookups have already passed.
     */
    public static ActivityEdgeLightBinding bind(View rootView) {
        // id holds the view currently being looked up. Each step overwrites it right before its
        // lookup, so when a lookup returns null and control falls to the throw, the message names
        // that view and not an earlier one.
        int id = R.id.cz;
        // ViewBindings.findChildViewById looks the id up beneath rootView and returns null when
        // nothing matches. The cast checks the type at run time, so a view that exists under this
        // id but is not an AppCompatCheckBox throws ClassCastException instead of the missing-view
        // exception.
        AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, R.id.cz);
        // Each successful check nests the next lookup, so the first missing view ends the chain
        // and the ids after it are never searched.
        if (appCompatCheckBox != null) {
            id = R.id.e7;
            CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, R.id.e7);
            if (cardView != null) {
                id = R.id.gq;
                AppCompatImageButton appCompatImageButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, R.id.gq);
                if (appCompatImageButton != null) {
                    id = R.id.h8;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.h8);
                    if (appCompatImageView != null) {
                        id = R.id.ha;
                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ha);
                        if (appCompatImageView2 != null) {
                            id = R.id.he;
                            AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.he);
                            if (appCompatImageView3 != null) {
                                id = R.id.hf;
                                AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.hf);
                                if (appCompatImageView4 != null) {
                                    id = R.id.ia;
                                    AppCompatImageView appCompatImageView5 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ia);
                                    if (appCompatImageView5 != null) {
                                        id = R.id.id;
                                        AppCompatImageView appCompatImageView6 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.id);
                                        if (appCompatImageView6 != null) {
                                            id = R.id.ih;
                                            AppCompatImageView appCompatImageView7 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ih);
                                            if (appCompatImageView7 != null) {
                                                id = R.id.l8;
                                                // Worked case: if nothing is found under R.id.l8, id
                                                // was set to R.id.l8 just above, every enclosing
                                                // block exits, and the throw reports that resource
                                                // name. The lookups from R.id.l9 onward never run,
                                                // so one call reports only the first missing view.
                                                NormalSeekBar normalSeekBar = (NormalSeekBar) ViewBindings.findChildViewById(rootView, R.id.l8);
                                                if (normalSeekBar != null) {
                                                    id = R.id.l9;
                                                    NormalSeekBar normalSeekBar2 = (NormalSeekBar) ViewBindings.findChildViewById(rootView, R.id.l9);
                                                    if (normalSeekBar2 != null) {
                                                        id = R.id.l_;
                                                        NormalSeekBar normalSeekBar3 = (NormalSeekBar) ViewBindings.findChildViewById(rootView, R.id.l_);
                                                        if (normalSeekBar3 != null) {
                                                            id = R.id.la;
                                                            NormalSeekBar normalSeekBar4 = (NormalSeekBar) ViewBindings.findChildViewById(rootView, R.id.la);
                                                            if (normalSeekBar4 != null) {
                                                                id = R.id.m9;
                                                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.m9);
                                                                if (recyclerView != null) {
                                                                    id = R.id.m_;
                                                                    RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.m_);
                                                                    if (recyclerView2 != null) {
                                                                        id = R.id.ma;
                                                                        RecyclerView recyclerView3 = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.ma);
                                                                        if (recyclerView3 != null) {
                                                                            id = R.id.ps;
                                                                            // The locals appCompatTextView through
                                                                            // appCompatTextView14 count up in lookup order, and
                                                                            // that position is the only link to the tv fields.
                                                                            // For example, appCompatTextView10 holds the R.id.rm
                                                                            // view and becomes tvTitle.
                                                                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.ps);
                                                                            if (appCompatTextView != null) {
                                                                                id = R.id.pt;
                                                                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.pt);
                                                                                if (appCompatTextView2 != null) {
                                                                                    id = R.id.pu;
                                                                                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.pu);
                                                                                    if (appCompatTextView3 != null) {
                                                                                        id = R.id.pv;
                                                                                        AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.pv);
                                                                                        if (appCompatTextView4 != null) {
                                                                                            id = R.id.qa;
                                                                                            AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.qa);
                                                                                            if (appCompatTextView5 != null) {
                                                                                                id = R.id.qe;
                                                                                                AppCompatTextView appCompatTextView6 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.qe);
                                                                                                if (appCompatTextView6 != null) {
                                                                                                    id = R.id.qq;
                                                                                                    AppCompatTextView appCompatTextView7 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.qq);
                                                                                                    if (appCompatTextView7 != null) {
                                                                                                        id = R.id.rg;
                                                                                                        AppCompatTextView appCompatTextView8 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.rg);
                                                                                                        if (appCompatTextView8 != null) {
                                                                                                            id = R.id.rh;
                                                                                                            AppCompatTextView appCompatTextView9 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.rh);
                                                                                                            if (appCompatTextView9 != null) {
                                                                                                                id = R.id.rm;
                                                                                                                AppCompatTextView appCompatTextView10 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.rm);
                                                                                                                if (appCompatTextView10 != null) {
                                                                                                                    id = R.id.rq;
                                                                                                                    AppCompatTextView appCompatTextView11 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.rq);
                                                                                                                    if (appCompatTextView11 != null) {
                                                                                                                        id = R.id.rr;
                                                                                                                        AppCompatTextView appCompatTextView12 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.rr);
                                                                                                                        if (appCompatTextView12 != null) {
                                                                                                                            id = R.id.rz;
                                                                                                                            AppCompatTextView appCompatTextView13 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.rz);
                                                                                                                            if (appCompatTextView13 != null) {
                                                                                                                                id = R.id.s0;
                                                                                                                                AppCompatTextView appCompatTextView14 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.s0);
                                                                                                                                if (appCompatTextView14 != null) {
                                                                                                                                    id = R.id.se;
                                                                                                                                    // No cast is needed because viewLine is declared as
                                                                                                                                    // View, so any view type under R.id.se is accepted.
                                                                                                                                    View findChildViewById = ViewBindings.findChildViewById(rootView, R.id.se);
                                                                                                                                    if (findChildViewById != null) {
                                                                                                                                        // Reached only when all 32 lookups returned views.
                                                                                                                                        // rootView is cast here, and the locals are passed
                                                                                                                                        // in the constructor's parameter order; for example,
                                                                                                                                        // normalSeekBar3 from R.id.l_ lands in nsbTopRadius.
                                                                                                                                        return new ActivityEdgeLightBinding((ConstraintLayout) rootView, appCompatCheckBox, cardView, appCompatImageButton, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatImageView4, appCompatImageView5, appCompatImageView6, appCompatImageView7, normalSeekBar, normalSeekBar2, normalSeekBar3, normalSeekBar4, recyclerView, recyclerView2, recyclerView3, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5, appCompatTextView6, appCompatTextView7, appCompatTextView8, appCompatTextView9, appCompatTextView10, appCompatTextView11, appCompatTextView12, appCompatTextView13, appCompatTextView14, findChildViewById);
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
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed check. getResourceName turns the integer id into a name of the
        // form package:type/entry, so the message shows which view is absent from the layout. The
        // NullPointerException is not caught here and goes to whoever called inflate or bind.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
