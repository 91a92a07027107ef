/*
 * Binds the views of layout b7 to typed fields so callers can reach them without repeated lookups.
 * Callers get an instance in one of two ways: through an inflate overload, or by passing an
 * already inflated root to bind. Both paths end in bind, which looks up every child id in a fixed
 * order and only then calls the private constructor. Any lookup that returns null stops the
 * binding and throws a NullPointerException naming the first missing id, so a built instance holds
 * a non-null reference in every field. The root must be a ConstraintLayout, because bind casts it
 * and also stores it as clMusicLayout.
 */
package com.evvinia.music.equalizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.AdView;
import com.evvinia.music.equalizer.R;
import com.evvinia.music.equalizer.view.NoThumbBar;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Every field is final and set once in the constructor, so a binding always reflects the view tree
 * it was built from; a new inflation needs a new binding.
 */
public final class LayoutMusicBinding implements ViewBinding {
    /**
     * An AdView from the Google Mobile Ads library; bind looks it up first, so its id is the one
     * reported when none of the children are present.
     */
    @NonNull
    public final AdView avAdBanner;
    /**
     * Not looked up by id: bind casts the root view itself, so this field and rootView refer to
     * the same object.
     */
    @NonNull
    public final ConstraintLayout clMusicLayout;
    @NonNull
    public final AppCompatImageView ivEqBg;
    @NonNull
    public final AppCompatImageView ivEqSwitch;
    @NonNull
    public final AppCompatImageView ivEqSwitchBackground;
    @NonNull
    public final AppCompatImageView ivLeftMenu;
    @NonNull
    public final AppCompatImageView ivMusicBg;
    @NonNull
    public final AppCompatImageView ivMusicThumb;
    @NonNull
    public final AppCompatImageView ivMusicTop;
    @NonNull
    public final AppCompatImageView ivNext;
    @NonNull
    public final AppCompatImageView ivPauseAndPlay;
    @NonNull
    public final AppCompatImageView ivPresetMore;
    @NonNull
    public final AppCompatImageView ivPresetSave;
    @NonNull
    public final AppCompatImageView ivPrevious;
    @NonNull
    public final AppCompatImageView ivReadDot;
    @NonNull
    public final AppCompatImageView ivTabMusicBg;
    @NonNull
    public final LinearLayoutCompat llIndicator;
    /**
     * Kept private and exposed through getRoot, as the ViewBinding interface requires; it is the
     * same object as clMusicLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Typed as the project's NoThumbBar; bind's cast throws ClassCastException if the view found
     * under that id is of another class.
     */
    @NonNull
    public final NoThumbBar noThumbBar;
    @NonNull
    public final Space space;
    @NonNull
    public final AppCompatTextView tvCurrentTime;
    @NonNull
    public final AppCompatTextView tvMusicTitle;
    /**
     * Typed as AppCompatImageView, not a text view, and bind casts the found view to that class,
     * so only the image view API is available on it.
     */
    @NonNull
    public final AppCompatImageView tvPresetIcon;
    @NonNull
    public final AppCompatTextView tvPresetReverb;
    @NonNull
    public final AppCompatTextView tvTotalTime;
    /**
     * Held as a plain View, so bind does no cast for it or for viewTopBarBg, and any view class in
     * the layout is accepted for these two ids.
     */
    @NonNull
    public final View viewBg;
    @NonNull
    public final View viewTopBarBg;
    /**
     * Looked up last in bind; if this lookup is reached, every earlier id was found.
     */
    @NonNull
    public final ViewPager2 vpMusic;
    /**
     * Private, so instances only come from bind, which has already null-checked every argument;
     * the constructor does no lookup or checking of its own.
     */
    private LayoutMusicBinding(@NonNull ConstraintLayout rootView, @NonNull AdView avAdBanner,
            @NonNull ConstraintLayout clMusicLayout, @NonNull AppCompatImageView ivEqBg,
            @NonNull AppCompatImageView ivEqSwitch, @NonNull AppCompatImageView ivEqSwitchBackground,
            @NonNull AppCompatImageView ivLeftMenu, @NonNull AppCompatImageView ivMusicBg,
            @NonNull AppCompatImageView ivMusicThumb, @NonNull AppCompatImageView ivMusicTop,
            @NonNull AppCompatImageView ivNext, @NonNull AppCompatImageView ivPauseAndPlay,
            @NonNull AppCompatImageView ivPresetMore, @NonNull AppCompatImageView ivPresetSave,
            @NonNull AppCompatImageView ivPrevious, @NonNull AppCompatImageView ivReadDot,
            @NonNull AppCompatImageView ivTabMusicBg, @NonNull LinearLayoutCompat llIndicator,
            @NonNull NoThumbBar noThumbBar, @NonNull Space space,
            @NonNull AppCompatTextView tvCurrentTime, @NonNull AppCompatTextView tvMusicTitle,
            @NonNull AppCompatImageView tvPresetIcon, @NonNull AppCompatTextView tvPresetReverb,
            @NonNull AppCompatTextView tvTotalTime, @NonNull View viewBg,
            @NonNull View viewTopBarBg, @NonNull ViewPager2 vpMusic) {
        // rootView and clMusicLayout receive the same object from bind.
        this.rootView = rootView;
        this.avAdBanner = avAdBanner;
        this.clMusicLayout = clMusicLayout;
        this.ivEqBg = ivEqBg;
        this.ivEqSwitch = ivEqSwitch;
        this.ivEqSwitchBackground = ivEqSwitchBackground;
        this.ivLeftMenu = ivLeftMenu;
        this.ivMusicBg = ivMusicBg;
        this.ivMusicThumb = ivMusicThumb;
        this.ivMusicTop = ivMusicTop;
        this.ivNext = ivNext;
        this.ivPauseAndPlay = ivPauseAndPlay;
        this.ivPresetMore = ivPresetMore;
        this.ivPresetSave = ivPresetSave;
        this.ivPrevious = ivPrevious;
        this.ivReadDot = ivReadDot;
        this.ivTabMusicBg = ivTabMusicBg;
        this.llIndicator = llIndicator;
        this.noThumbBar = noThumbBar;
        this.space = space;
        this.tvCurrentTime = tvCurrentTime;
        this.tvMusicTitle = tvMusicTitle;
        this.tvPresetIcon = tvPresetIcon;
        this.tvPresetReverb = tvPresetReverb;
        this.tvTotalTime = tvTotalTime;
        this.viewBg = viewBg;
        this.viewTopBarBg = viewTopBarBg;
        this.vpMusic = vpMusic;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root passed to bind and never a new view, so repeated calls give the same
        // object.
        return rootView;
    }

    @NonNull
    public static LayoutMusicBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater does not build layout params from the root's layout
        // attributes, so a caller adding this view later must supply them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMusicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false and adds the view by hand below. Passing parent
        // still lets the inflater build layout params for that parent's type. Inflating detached
        // keeps root pointing at the layout's own root rather than at parent.
        View root = inflater.inflate(R.layout.b7, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, since addView is called on it
            // directly.
            parent.addView(root);
        }
        // bind checks the new tree right away, so a layout missing any required id fails here with
        // a NullPointerException rather than on later use.
        return bind(root);
    }

    /**
     * Works on a view inflated by other means as well as on one from inflate; rootView must be a
     * ConstraintLayout that contains every required id.
     */
    @NonNull
    public static LayoutMusicBinding bind(@NonNull View rootView) {
        // Holds the id being looked up at each step; when a lookup fails, control leaves the
        // nested ifs with id still set to the failing one, and the error message names it.
        int id;
        // Control reaches the code after this block only when some lookup returned null; the full
        // success path returns from the innermost if.
        missingId: {
            // The lookup order fixes which id is reported: if both hg and su are absent, the
            // message names hg, because the chain stops there and su is never looked up.
            id = R.id.bw;
            // Each cast assumes the view under that id has the declared class; a mismatch throws
            // ClassCastException, which the null checks do not catch.
            AdView avAdBanner = (AdView) ViewBindings.findChildViewById(rootView, id);
            if (avAdBanner != null) {
                // No lookup is needed because this is the root; the cast throws ClassCastException
                // before any further lookup if the root is another kind of view.
                ConstraintLayout clMusicLayout = (ConstraintLayout) rootView;
                id = R.id.hg;
                AppCompatImageView ivEqBg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivEqBg != null) {
                    id = R.id.hh;
                    AppCompatImageView ivEqSwitch = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                    if (ivEqSwitch != null) {
                        id = R.id.hi;
                        AppCompatImageView ivEqSwitchBackground = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                        if (ivEqSwitchBackground != null) {
                            id = R.id.hp;
                            AppCompatImageView ivLeftMenu = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                            if (ivLeftMenu != null) {
                                id = R.id.hv;
                                AppCompatImageView ivMusicBg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                if (ivMusicBg != null) {
                                    id = R.id.hw;
                                    AppCompatImageView ivMusicThumb = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (ivMusicThumb != null) {
                                        id = R.id.hx;
                                        AppCompatImageView ivMusicTop = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (ivMusicTop != null) {
                                            id = R.id.hy;
                                            AppCompatImageView ivNext = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                            if (ivNext != null) {
                                                id = R.id.i2;
                                                AppCompatImageView ivPauseAndPlay = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                                if (ivPauseAndPlay != null) {
                                                    id = R.id.i3;
                                                    AppCompatImageView ivPresetMore = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                                    if (ivPresetMore != null) {
                                                        id = R.id.i4;
                                                        AppCompatImageView ivPresetSave = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                                        if (ivPresetSave != null) {
                                                            id = R.id.i5;
                                                            AppCompatImageView ivPrevious = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                                            if (ivPrevious != null) {
                                                                id = R.id.i6;
                                                                AppCompatImageView ivReadDot = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                                                if (ivReadDot != null) {
                                                                    id = R.id.ic;
                                                                    AppCompatImageView ivTabMusicBg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (ivTabMusicBg != null) {
                                                                        id = R.id.iz;
                                                                        LinearLayoutCompat llIndicator = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
                                                                        if (llIndicator != null) {
                                                                            id = R.id.l1;
                                                                            NoThumbBar noThumbBar = (NoThumbBar) ViewBindings.findChildViewById(rootView, id);
                                                                            if (noThumbBar != null) {
                                                                                id = R.id.nc;
                                                                                Space space = (Space) ViewBindings.findChildViewById(rootView, id);
                                                                                if (space != null) {
                                                                                    id = R.id.py;
                                                                                    AppCompatTextView tvCurrentTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (tvCurrentTime != null) {
                                                                                        id = R.id.qj;
                                                                                        AppCompatTextView tvMusicTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (tvMusicTitle != null) {
                                                                                            id = R.id.r9;
                                                                                            AppCompatImageView tvPresetIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (tvPresetIcon != null) {
                                                                                                id = R.id.r_;
                                                                                                AppCompatTextView tvPresetReverb = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvPresetReverb != null) {
                                                                                                    id = R.id.rs;
                                                                                                    AppCompatTextView tvTotalTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (tvTotalTime != null) {
                                                                                                        id = R.id.sa;
                                                                                                        // No cast here: viewBg and viewTopBarBg are stored
                                                                                                        // as plain View.
                                                                                                        View viewBg = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (viewBg != null) {
                                                                                                            id = R.id.sl;
                                                                                                            View viewTopBarBg = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (viewTopBarBg != null) {
                                                                                                                id = R.id.su;
                                                                                                                ViewPager2 vpMusic = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (vpMusic != null) {
                                                                                                                    // Reached only when all lookups succeeded; the root
                                                                                                                    // is cast again for the rootView parameter, giving
                                                                                                                    // the same object as clMusicLayout.
                                                                                                                    return new LayoutMusicBinding((ConstraintLayout) rootView, avAdBanner,
                                                                                                                            clMusicLayout, ivEqBg, ivEqSwitch, ivEqSwitchBackground, ivLeftMenu,
                                                                                                                            ivMusicBg, ivMusicThumb, ivMusicTop, ivNext, ivPauseAndPlay, ivPresetMore,
                                                                                                                            ivPresetSave, ivPrevious, ivReadDot, ivTabMusicBg, llIndicator, noThumbBar,
                                                                                                                            space, tvCurrentTime, tvMusicTitle, tvPresetIcon, tvPresetReverb,
                                                                                                                            tvTotalTime, viewBg, viewTopBarBg, vpMusic);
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
        // getResourceName turns the numeric id back into its package:type/entry name so the
        // message is readable; it needs the id to exist in the root's resources.
        String missingId = rootView.getResources().getResourceName(id);
        // The missing view is reported as a NullPointerException, and callers of both inflate and
        // bind see this same exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
