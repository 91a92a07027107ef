/*
 * Gives typed access to the views of layout R.layout.a2_2, whose root must be a ConstraintLayout.
 * An instance comes either from inflate, which inflates that layout and passes its root to bind,
 * or from bind called on a view inflated elsewhere. bind looks up twenty-six descendant views by
 * id in a fixed order and calls the private constructor only when every lookup succeeds, so each
 * public field is set once and is not null afterwards. When a lookup fails, bind throws a
 * NullPointerException whose message ends with the resource name of the first missing id.
 */
package com.evvinia.music.equalizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.gms.internal.measurement.o2_2;
import com.evvinia.music.equalizer.R;
import com.evvinia.music.equalizer.view.AutoSpectrumView;
import com.evvinia.music.equalizer.view.EdgeLightView;

import androidx.viewbinding.ViewBinding;

/**
 * Every field is final and assigned only in the constructor, which only bind calls, so an
 * instance's references stay tied to the one view tree that was passed to bind.
 */
public final class ActivityDonePageBinding implements ViewBinding {

    /**
     * The root passed to bind, cast to ConstraintLayout; it is kept private and reached through
     * getRoot, and it is the same object as bind's argument.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Found under R.id.ec as the first lookup in bind; like every public field below, it is
     * non-null because bind builds an instance only after all lookups have succeeded.
     */
    @NonNull
    public final CardView cvLighting;
    @NonNull
    public final CardView cvVisualizer;
    @NonNull
    public final EdgeLightView edgeLightView;
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final AppCompatImageView ivHintIcon;
    @NonNull
    public final AppCompatImageView ivLighting;
    @NonNull
    public final AppCompatImageView ivLightingBg;
    @NonNull
    public final AppCompatImageView ivSpectrum;
    @NonNull
    public final AppCompatImageView ivVisualizer;
    @NonNull
    public final AppCompatImageView ivVisualizerBg;
    /**
     * A Space still counts as a required lookup, so removing it from the layout makes bind fail
     * even though a Space draws nothing.
     */
    @NonNull
    public final Space space;
    /**
     * Typed as AutoSpectrumView at R.id.pp; as with edgeLightView, a type mismatch at that id
     * surfaces as ClassCastException in bind.
     */
    @NonNull
    public final AutoSpectrumView svVisualizer;
    @NonNull
    public final AppCompatTextView tvHintMessage;
    @NonNull
    public final AppCompatTextView tvLighting;
    @NonNull
    public final AppCompatTextView tvLightingCheck;
    @NonNull
    public final AppCompatTextView tvLightingHint;
    @NonNull
    public final AppCompatTextView tvMusicSinger;
    @NonNull
    public final AppCompatTextView tvMusicTitle;
    @NonNull
    public final AppCompatTextView tvSecondLevelTitle;
    /**
     * Looked up under R.id.tc, the same id the language and music-experience bindings use for
     * their titles; each lookup searches only the tree under its own rootView, so sharing the id
     * across layouts does not clash.
     */
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final AppCompatTextView tvTitleContent;
    @NonNull
    public final AppCompatTextView tvVisualizer;
    @NonNull
    public final AppCompatTextView tvVisualizerHint;
    @NonNull
    public final AppCompatTextView tvVisualizerOpen;
    /**
     * Declared as plain View, so bind assigns the lookup result without a cast and accepts any
     * widget type at R.id.u3.
     */
    @NonNull
    public final View view3;
    /**
     * Same as view3 but for R.id.u4; as the last lookup, it is checked only after the other
     * twenty-five views were found.
     */
    @NonNull
    public final View view4;

    /**
     * Inflates with no parent and without attaching, so no parent is available to build layout
     * params for the root, and placing the root on screen is left to the caller.
     */
    @NonNull
    public static ActivityDonePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent without letting the inflater attach, then attaches by hand when
     * attachToParent is true, and binds. When attachToParent is true, parent must be non-null or
     * addView throws NullPointerException.
     */
    @NonNull
    public static ActivityDonePageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {

        // attachToRoot is always false here so that inflate returns the layout's own root rather
        // than parent, which bind must be able to cast to ConstraintLayout.
        View root = inflater.inflate(R.layout.a2_2, parent, false);
        // Attaching happens before bind, so the view is already in parent even if bind then throws
        // for a missing id.
        if (attachToParent) {
            parent.addView(root);
        }
        // All lookups happen in bind; inflate only creates the tree and optionally attaches it.
        return bind(root);
    }

    /**
     * Returns the stored ConstraintLayout without any lookup; this is the view callers place on
     * screen or add to a container.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Private so that only bind, after checking every view, can build an instance; it stores the
     * arguments as given and checks nothing itself.
     */
    private ActivityDonePageBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvLighting,
                                    @NonNull CardView cvVisualizer, @NonNull EdgeLightView edgeLightView,
                                    @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivHintIcon,
                                    @NonNull AppCompatImageView ivLighting, @NonNull AppCompatImageView ivLightingBg,
                                    @NonNull AppCompatImageView ivSpectrum, @NonNull AppCompatImageView ivVisualizer,
                                    @NonNull AppCompatImageView ivVisualizerBg, @NonNull Space space,
                                    @NonNull AutoSpectrumView svVisualizer, @NonNull AppCompatTextView tvHintMessage,
                                    @NonNull AppCompatTextView tvLighting, @NonNull AppCompatTextView tvLightingCheck,
                                    @NonNull AppCompatTextView tvLightingHint, @NonNull AppCompatTextView tvMusicSinger,
                                    @NonNull AppCompatTextView tvMusicTitle, @NonNull AppCompatTextView tvSecondLevelTitle,
                                    @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTitleContent,
                                    @NonNull AppCompatTextView tvVisualizer, @NonNull AppCompatTextView tvVisualizerHint,
                                    @NonNull AppCompatTextView tvVisualizerOpen, @NonNull View view3,
                                    @NonNull View view4) {
        // The assignments follow the parameter order, which matches the order in which bind passes
        // its arguments. If two same-typed parameters such as ivLighting and ivLightingBg were
        // swapped in one place but not the other, the fields would be silently cross-wired, and
        // the compiler would not catch it.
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
     * Walks the lookups as a chain of nested ifs inside the block labelled missingId. Each step
     * stores the id it is about to look for, searches rootView's descendants, and goes deeper only
     * on a non-null result. Reaching the innermost step returns the binding; any null result skips
     * the remaining steps and falls through to break, leaving id set to the failed lookup.
     */
    @NonNull
    public static ActivityDonePageBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that its last value survives the break and can
        // name the missing view.
        int id;
        // The label and the String variable declared after the block share the name missingId;
        // Java keeps labels and variables in separate namespaces, so both compile.
        missingId:
        {
            // Setting id before each lookup is what makes the error precise: if R.id.ec and
            // R.id.eg resolve but R.id.fi does not, id still equals R.id.fi when control reaches
            // the break.
            id = R.id.ec;
            // ViewBindings.findChildViewById searches the children of rootView and their subtrees,
            // not rootView itself, and returns null when no descendant has the id. A cast of null
            // succeeds, so only a view that is present but of the wrong class throws here.
            CardView cvLighting = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cvLighting != null) {
                id = R.id.eg;
                CardView cvVisualizer = (CardView) ViewBindings.findChildViewById(rootView, id);
                if (cvVisualizer != null) {
                    id = R.id.fi;
                    EdgeLightView edgeLightView = (EdgeLightView) ViewBindings.findChildViewById(rootView, id);
                    if (edgeLightView != null) {
                        id = R.id.i0;
                        AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                        if (ivClose != null) {
                            id = R.id.ie;
                            AppCompatImageView ivHintIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                            if (ivHintIcon != null) {
                                id = R.id.ij;
                                AppCompatImageView ivLighting = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                if (ivLighting != null) {
                                    id = R.id.ik;
                                    AppCompatImageView ivLightingBg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (ivLightingBg != null) {
                                        id = R.id.jc;
                                        AppCompatImageView ivSpectrum = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (ivSpectrum != null) {
                                            id = R.id.jj;
                                            AppCompatImageView ivVisualizer = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                            if (ivVisualizer != null) {
                                                id = R.id.jk;
                                                AppCompatImageView ivVisualizerBg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                                if (ivVisualizerBg != null) {
                                                    id = R.id.ov;
                                                    Space space = (Space) ViewBindings.findChildViewById(rootView, id);
                                                    if (space != null) {
                                                        id = R.id.pp;
                                                        AutoSpectrumView svVisualizer = (AutoSpectrumView) ViewBindings.findChildViewById(rootView, id);
                                                        if (svVisualizer != null) {
                                                            id = R.id.s0;
                                                            AppCompatTextView tvHintMessage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (tvHintMessage != null) {
                                                                id = R.id.s6;
                                                                AppCompatTextView tvLighting = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (tvLighting != null) {
                                                                    id = R.id.s7;
                                                                    AppCompatTextView tvLightingCheck = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvLightingCheck != null) {
                                                                        id = R.id.s8;
                                                                        AppCompatTextView tvLightingHint = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (tvLightingHint != null) {
                                                                            id = R.id.sd;
                                                                            AppCompatTextView tvMusicSinger = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (tvMusicSinger != null) {
                                                                                id = R.id.se;
                                                                                AppCompatTextView tvMusicTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (tvMusicTitle != null) {
                                                                                    id = R.id.t3;
                                                                                    AppCompatTextView tvSecondLevelTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (tvSecondLevelTitle != null) {
                                                                                        id = R.id.tc;
                                                                                        AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (tvTitle != null) {
                                                                                            id = R.id.tf;
                                                                                            AppCompatTextView tvTitleContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (tvTitleContent != null) {
                                                                                                id = R.id.tk;
                                                                                                AppCompatTextView tvVisualizer = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvVisualizer != null) {
                                                                                                    id = R.id.tl;
                                                                                                    AppCompatTextView tvVisualizerHint = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (tvVisualizerHint != null) {
                                                                                                        id = R.id.tm;
                                                                                                        AppCompatTextView tvVisualizerOpen = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (tvVisualizerOpen != null) {
                                                                                                            id = R.id.u3;
                                                                                                            // No cast, matching the plain View field; the lookup
                                                                                                            // must still succeed.
                                                                                                            View view3 = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (view3 != null) {
                                                                                                                id = R.id.u4;
                                                                                                                View view4 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (view4 != null) {
                                                                                                                    // Reached only when all twenty-six lookups returned
                                                                                                                    // views. The cast throws ClassCastException if
                                                                                                                    // rootView is not a ConstraintLayout, and it does so
                                                                                                                    // only after every lookup has already run.
                                                                                                                    return new ActivityDonePageBinding(
                                                                                                                         (ConstraintLayout) rootView, cvLighting,
                                                                                                                         cvVisualizer, edgeLightView,
                                                                                                                         ivClose, ivHintIcon, ivLighting,
                                                                                                                         ivLightingBg, ivSpectrum, ivVisualizer,
                                                                                                                         ivVisualizerBg, space, svVisualizer,
                                                                                                                         tvHintMessage, tvLighting,
                                                                                                                         tvLightingCheck, tvLightingHint,
                                                                                                                         tvMusicSinger, tvMusicTitle,
                                                                                                                         tvSecondLevelTitle, tvTitle,
                                                                                                                         tvTitleContent, tvVisualizer,
                                                                                                                         tvVisualizerHint, tvVisualizerOpen,
                                                                                                                         view3, view4);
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
            // Reached only when some lookup returned null, because the successful path returns
            // from inside the nesting; break leaves the block with id holding that lookup's id.
            break missingId;
        }
        // getResourceName turns the numeric id into its package:type/entry form for the message;
        // it throws Resources.NotFoundException if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // The message prefix comes from o2_2.d and is joined to the resource name with concat; a
        // NullPointerException is the signal that a view is absent from the layout.
        throw new NullPointerException(o2_2.d(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
