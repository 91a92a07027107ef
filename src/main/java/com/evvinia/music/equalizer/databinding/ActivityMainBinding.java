/*
 * Inflates layout R.layout.a4 and resolves each view the screen's code needs into a final field,
 * so callers get typed references instead of repeated lookups. Either inflate overload builds the
 * tree and hands its root to bind. bind looks up every id in a fixed order beneath that root and
 * builds the object only when all lookups succeed. Two children are included layouts, so bind
 * passes their roots to LayoutEqualizerBinding.bind and LayoutMusicBinding.bind and stores the
 * resulting bindings. If any lookup yields null, bind throws a NullPointerException naming the
 * first absent id and returns nothing.
 */
package com.evvinia.music.equalizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.evvinia.music.equalizer.R;
import com.evvinia.music.equalizer.view.EdgeLightColorView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Every field is final and set once by the private constructor, which is reached through bind
 * after all lookups succeed, so each public reference is non-null for the life of the object.
 */
public final class ActivityMainBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind passes the same DrawerLayout object both here and to the public
     * drawerLayout field, so the two always refer to one view.
     */
    private final DrawerLayout rootView;
    /**
     * Not looked up by id: it is the root itself, cast in bind.
     */
    public final DrawerLayout drawerLayout;
    /**
     * Holds a nested binding rather than a View: bind finds the include's root under R.id.h0 and
     * passes it to LayoutEqualizerBinding.bind, so the included layout's views are reached through
     * this object's own fields.
     */
    public final LayoutEqualizerBinding includeLayoutEqualizer;
    /**
     * Built the same way, from the view under R.id.h1 via LayoutMusicBinding.bind.
     */
    public final LayoutMusicBinding includeLayoutMusic;
    public final AppCompatImageView ivLeftReadDot;
    public final AppCompatImageView ivMenuBg;
    /**
     * Typed as the app's EdgeLightColorView so callers can use that class's members without
     * casting; bind casts the view found under R.id.iq.
     */
    public final EdgeLightColorView lightColors;
    /**
     * The five SwitchCompat fields are found under R.id.o3 through R.id.o7, in declaration order.
     */
    public final SwitchCompat switchBandsEqualizer;
    public final SwitchCompat switchEqSwitchSetting;
    public final SwitchCompat switchPlayControlBar;
    public final SwitchCompat switchVibrate;
    public final SwitchCompat switchVisualizer;
    /**
     * The nine AppCompatTextView fields are all required; a layout variant lacking any of their
     * ids makes bind throw rather than leave a field null.
     */
    public final AppCompatTextView tvBandsEqualizer;
    public final AppCompatTextView tvEdgeLighting;
    public final AppCompatTextView tvEqSwitchSetting;
    public final AppCompatTextView tvPermissionManager;
    public final AppCompatTextView tvPlayControlBar;
    public final AppCompatTextView tvPrivacyPolicy;
    public final AppCompatTextView tvQuit;
    public final AppCompatTextView tvVibrate;
    public final AppCompatTextView tvVisualizer;
    /**
     * Declared as plain View, so bind casts nothing for R.id.sc and R.id.si and accepts any widget
     * class found there.
     */
    public final View viewEqSwitchSetting;
    public final View viewPermissionManager;

    /**
     * Only stores references and checks nothing; the arguments are non-null only because bind
     * validates each one before calling here. Many parameters share a type, so a swapped argument
     * in that call would still compile and misroute views.
     */
    private ActivityMainBinding(DrawerLayout rootView, DrawerLayout drawerLayout, LayoutEqualizerBinding includeLayoutEqualizer, LayoutMusicBinding includeLayoutMusic, AppCompatImageView ivLeftReadDot, AppCompatImageView ivMenuBg, EdgeLightColorView lightColors, SwitchCompat switchBandsEqualizer, SwitchCompat switchEqSwitchSetting, SwitchCompat switchPlayControlBar, SwitchCompat switchVibrate, SwitchCompat switchVisualizer, AppCompatTextView tvBandsEqualizer, AppCompatTextView tvEdgeLighting, AppCompatTextView tvEqSwitchSetting, AppCompatTextView tvPermissionManager, AppCompatTextView tvPlayControlBar, AppCompatTextView tvPrivacyPolicy, AppCompatTextView tvQuit, AppCompatTextView tvVibrate, AppCompatTextView tvVisualizer, View viewEqSwitchSetting, View viewPermissionManager) {
        this.rootView = rootView;
        this.drawerLayout = drawerLayout;
        this.includeLayoutEqualizer = includeLayoutEqualizer;
        this.includeLayoutMusic = includeLayoutMusic;
        this.ivLeftReadDot = ivLeftReadDot;
        this.ivMenuBg = ivMenuBg;
        this.lightColors = lightColors;
        this.switchBandsEqualizer = switchBandsEqualizer;
        this.switchEqSwitchSetting = switchEqSwitchSetting;
        this.switchPlayControlBar = switchPlayControlBar;
        this.switchVibrate = switchVibrate;
        this.switchVisualizer = switchVisualizer;
        this.tvBandsEqualizer = tvBandsEqualizer;
        this.tvEdgeLighting = tvEdgeLighting;
        this.tvEqSwitchSetting = tvEqSwitchSetting;
        this.tvPermissionManager = tvPermissionManager;
        this.tvPlayControlBar = tvPlayControlBar;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvQuit = tvQuit;
        this.tvVibrate = tvVibrate;
        this.tvVisualizer = tvVisualizer;
        this.viewEqSwitchSetting = viewEqSwitchSetting;
        this.viewPermissionManager = viewPermissionManager;
    }

    /**
     * Narrows ViewBinding's return type to DrawerLayout so callers can use drawer methods on the
     * root without casting.
     */
    @Override
    public DrawerLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflate with no parent and no attach; with a null parent the inflater creates
     * no LayoutParams for the root from its layout attributes.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false so the returned view is the layout root and the
     * parent only supplies LayoutParams; attaching is done by addView. parent must be non-null
     * whenever attachToParent is true, or addView throws NullPointerException.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.a4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The new root goes through the same checks as a view handed to bind directly, so a layout
        // missing a required id fails right after inflation.
        return bind(root);
    }

    /**
     * rootView must be a DrawerLayout: the cast at the top of the block throws ClassCastException
     * before any lookup runs if it is not.
     */
    public static ActivityMainBinding bind(View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // The only normal exit is the return in the innermost if, so leaving the nesting means
        // some lookup returned null. The label and the String declared after the block share a
        // name, which Java allows because labels have their own namespace.
        missingId: {
            DrawerLayout drawerLayout = (DrawerLayout) rootView;
            id = R.id.h0;
            // findChildViewById returns null instead of throwing when no view beneath rootView has
            // the id, which is what lets each step test for absence.
            View includeLayoutEqualizer = ViewBindings.findChildViewById(rootView, R.id.h0);
            if (includeLayoutEqualizer != null) {
                // The include is bound as soon as it is found, before the remaining lookups; if a
                // later view is missing, this nested binding is built and then dropped when the
                // exception is thrown.
                LayoutEqualizerBinding bindingIncludeLayoutEqualizer = LayoutEqualizerBinding.bind(includeLayoutEqualizer);
                id = R.id.h1;
                View includeLayoutMusic = ViewBindings.findChildViewById(rootView, R.id.h1);
                if (includeLayoutMusic != null) {
                    LayoutMusicBinding bindingIncludeLayoutMusic = LayoutMusicBinding.bind(includeLayoutMusic);
                    id = R.id.hq;
                    // Each cast happens at lookup time: a view of another class under this id
                    // raises ClassCastException, not the missing-view error below.
                    AppCompatImageView ivLeftReadDot = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.hq);
                    if (ivLeftReadDot != null) {
                        id = R.id.hu;
                        AppCompatImageView ivMenuBg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.hu);
                        if (ivMenuBg != null) {
                            id = R.id.iq;
                            EdgeLightColorView lightColors = (EdgeLightColorView) ViewBindings.findChildViewById(rootView, R.id.iq);
                            if (lightColors != null) {
                                id = R.id.o3;
                                SwitchCompat switchBandsEqualizer = (SwitchCompat) ViewBindings.findChildViewById(rootView, R.id.o3);
                                if (switchBandsEqualizer != null) {
                                    id = R.id.o4;
                                    SwitchCompat switchEqSwitchSetting = (SwitchCompat) ViewBindings.findChildViewById(rootView, R.id.o4);
                                    if (switchEqSwitchSetting != null) {
                                        id = R.id.o5;
                                        SwitchCompat switchPlayControlBar = (SwitchCompat) ViewBindings.findChildViewById(rootView, R.id.o5);
                                        if (switchPlayControlBar != null) {
                                            id = R.id.o6;
                                            SwitchCompat switchVibrate = (SwitchCompat) ViewBindings.findChildViewById(rootView, R.id.o6);
                                            if (switchVibrate != null) {
                                                id = R.id.o7;
                                                SwitchCompat switchVisualizer = (SwitchCompat) ViewBindings.findChildViewById(rootView, R.id.o7);
                                                if (switchVisualizer != null) {
                                                    id = R.id.pm;
                                                    AppCompatTextView tvBandsEqualizer = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.pm);
                                                    if (tvBandsEqualizer != null) {
                                                        id = R.id.pz;
                                                        AppCompatTextView tvEdgeLighting = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.pz);
                                                        if (tvEdgeLighting != null) {
                                                            id = R.id.q3;
                                                            AppCompatTextView tvEqSwitchSetting = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.q3);
                                                            if (tvEqSwitchSetting != null) {
                                                                id = R.id.qu;
                                                                AppCompatTextView tvPermissionManager = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.qu);
                                                                if (tvPermissionManager != null) {
                                                                    id = R.id.qv;
                                                                    AppCompatTextView tvPlayControlBar = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.qv);
                                                                    if (tvPlayControlBar != null) {
                                                                        id = R.id.rb;
                                                                        AppCompatTextView tvPrivacyPolicy = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.rb);
                                                                        if (tvPrivacyPolicy != null) {
                                                                            id = R.id.rc;
                                                                            AppCompatTextView tvQuit = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.rc);
                                                                            if (tvQuit != null) {
                                                                                id = R.id.rt;
                                                                                AppCompatTextView tvVibrate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.rt);
                                                                                if (tvVibrate != null) {
                                                                                    id = R.id.ru;
                                                                                    AppCompatTextView tvVisualizer = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.ru);
                                                                                    if (tvVisualizer != null) {
                                                                                        id = R.id.sc;
                                                                                        View viewEqSwitchSetting = ViewBindings.findChildViewById(rootView, R.id.sc);
                                                                                        if (viewEqSwitchSetting != null) {
                                                                                            id = R.id.si;
                                                                                            View viewPermissionManager = ViewBindings.findChildViewById(rootView, R.id.si);
                                                                                            if (viewPermissionManager != null) {
                                                                                                // Reached only when all 21 lookups returned a view;
                                                                                                // rootView appears twice, as the private root and
                                                                                                // again through drawerLayout.
                                                                                                return new ActivityMainBinding((DrawerLayout) rootView, drawerLayout, bindingIncludeLayoutEqualizer, bindingIncludeLayoutMusic, ivLeftReadDot, ivMenuBg, lightColors, switchBandsEqualizer, switchEqSwitchSetting, switchPlayControlBar, switchVibrate, switchVisualizer, tvBandsEqualizer, tvEdgeLighting, tvEqSwitchSetting, tvPermissionManager, tvPlayControlBar, tvPrivacyPolicy, tvQuit, tvVibrate, tvVisualizer, viewEqSwitchSetting, viewPermissionManager);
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
            // Because each id assignment sits just before its lookup and deeper ones are skipped,
            // id names the first view that came back null. For example, if R.id.hq and R.id.o7 are
            // both absent, the chain stops at R.id.hq and only that id is reported.
            break missingId;
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as NullPointerException, so no partly filled binding is ever
        // returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
