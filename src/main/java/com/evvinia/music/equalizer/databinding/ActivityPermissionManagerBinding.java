/*
 * Inflates layout R.layout.a5 beneath a ConstraintLayout root and resolves twenty views into final
 * fields. Either inflate overload hands its new root to bind, which looks up each id in a fixed
 * order and builds the object only when every lookup returns a view. A missing id stops the chain,
 * and bind throws a NullPointerException naming that id, so callers never receive a partly filled
 * binding. Unlike ActivityMainBinding, nothing here is nested: every field is a plain view taken
 * straight from the root's tree.
 */
package com.evvinia.music.equalizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evvinia.music.equalizer.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * bind is the only caller of the private constructor and calls it only after every lookup has
 * succeeded, so all twenty public fields are non-null once an instance exists.
 */
public final class ActivityPermissionManagerBinding implements ViewBinding {
    /**
     * Returned by getRoot; unlike the other fields it is not looked up but is the root passed to
     * bind.
     */
    private final ConstraintLayout rootView;
    /**
     * The four image views are found under R.id.h8, R.id.hl, R.id.i1 and R.id.i7, in that order.
     */
    public final AppCompatImageView ivBack;
    public final AppCompatImageView ivFloatingWindow;
    public final AppCompatImageView ivNotification;
    public final AppCompatImageView ivRecord;
    /**
     * The thirteen AppCompatTextView fields are looked up in declaration order, starting at
     * R.id.q0 and ending at R.id.rm.
     */
    public final AppCompatTextView tvEnableFloatingWindow;
    public final AppCompatTextView tvEnableNotification;
    public final AppCompatTextView tvEnableRecord;
    public final AppCompatTextView tvFloatingWindowContent;
    public final AppCompatTextView tvFloatingWindowTitle;
    public final AppCompatTextView tvNotificationContent;
    public final AppCompatTextView tvNotificationTitle;
    public final AppCompatTextView tvOpenFloatingWindowPermission;
    public final AppCompatTextView tvOpenNotificationPermission;
    public final AppCompatTextView tvOpenRecordPermission;
    public final AppCompatTextView tvRecordContent;
    public final AppCompatTextView tvRecordTitle;
    public final AppCompatTextView tvTitle;
    /**
     * Declared as plain View, so bind applies no cast to R.id.sd, R.id.sg or R.id.sj and any
     * widget class there satisfies the lookup.
     */
    public final View viewFloatingWindow;
    public final View viewNotification;
    public final View viewRecord;

    /**
     * Pure assignment in parameter order. Most parameters share a type, so the call in bind must
     * list its arguments in exactly this order; a swap would still compile and quietly put one
     * view in another's field.
     */
    private ActivityPermissionManagerBinding(ConstraintLayout rootView, AppCompatImageView ivBack, AppCompatImageView ivFloatingWindow, AppCompatImageView ivNotification, AppCompatImageView ivRecord, AppCompatTextView tvEnableFloatingWindow, AppCompatTextView tvEnableNotification, AppCompatTextView tvEnableRecord, AppCompatTextView tvFloatingWindowContent, AppCompatTextView tvFloatingWindowTitle, AppCompatTextView tvNotificationContent, AppCompatTextView tvNotificationTitle, AppCompatTextView tvOpenFloatingWindowPermission, AppCompatTextView tvOpenNotificationPermission, AppCompatTextView tvOpenRecordPermission, AppCompatTextView tvRecordContent, AppCompatTextView tvRecordTitle, AppCompatTextView tvTitle, View viewFloatingWindow, View viewNotification, View viewRecord) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivFloatingWindow = ivFloatingWindow;
        this.ivNotification = ivNotification;
        this.ivRecord = ivRecord;
        this.tvEnableFloatingWindow = tvEnableFloatingWindow;
        this.tvEnableNotification = tvEnableNotification;
        this.tvEnableRecord = tvEnableRecord;
        this.tvFloatingWindowContent = tvFloatingWindowContent;
        this.tvFloatingWindowTitle = tvFloatingWindowTitle;
        this.tvNotificationContent = tvNotificationContent;
        this.tvNotificationTitle = tvNotificationTitle;
        this.tvOpenFloatingWindowPermission = tvOpenFloatingWindowPermission;
        this.tvOpenNotificationPermission = tvOpenNotificationPermission;
        this.tvOpenRecordPermission = tvOpenRecordPermission;
        this.tvRecordContent = tvRecordContent;
        this.tvRecordTitle = tvRecordTitle;
        this.tvTitle = tvTitle;
        this.viewFloatingWindow = viewFloatingWindow;
        this.viewNotification = viewNotification;
        this.viewRecord = viewRecord;
    }

    /**
     * Returns the root typed as ConstraintLayout, narrowing ViewBinding's View return type.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the root is created detached and gets no
     * parent-derived LayoutParams.
     */
    public static ActivityPermissionManagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing attachToRoot true to the inflater would make it return the parent, not the layout
     * root, so false is always passed and addView attaches instead. A null parent with
     * attachToParent true throws NullPointerException at addView.
     */
    public static ActivityPermissionManagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.a5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs whether or not the root was attached, so an attached root stays in the parent
        // even if bind then throws.
        return bind(root);
    }

    /**
     * Unlike ActivityMainBinding, the root is cast only at construction, after all lookups, so a
     * root that is not a ConstraintLayout but contains every id throws ClassCastException at the
     * very end.
     */
    public static ActivityPermissionManagerBinding bind(View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // Leaving this block by break, rather than by the return deep inside, is the only route to
        // the error path below.
        missingId: {
            id = R.id.h8;
            // A null result means no view beneath rootView carries R.id.h8, and the nesting is
            // abandoned at once without trying later ids.
            AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.h8);
            if (ivBack != null) {
                id = R.id.hl;
                AppCompatImageView ivFloatingWindow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.hl);
                if (ivFloatingWindow != null) {
                    id = R.id.i1;
                    AppCompatImageView ivNotification = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.i1);
                    if (ivNotification != null) {
                        id = R.id.i7;
                        AppCompatImageView ivRecord = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.i7);
                        if (ivRecord != null) {
                            id = R.id.q0;
                            // If the view under this id exists but is not an AppCompatTextView,
                            // the cast throws ClassCastException, which escapes bind instead of
                            // the missing-view error.
                            AppCompatTextView tvEnableFloatingWindow = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.q0);
                            if (tvEnableFloatingWindow != null) {
                                id = R.id.q1;
                                AppCompatTextView tvEnableNotification = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.q1);
                                if (tvEnableNotification != null) {
                                    id = R.id.q2;
                                    AppCompatTextView tvEnableRecord = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.q2);
                                    if (tvEnableRecord != null) {
                                        id = R.id.q5;
                                        AppCompatTextView tvFloatingWindowContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.q5);
                                        if (tvFloatingWindowContent != null) {
                                            id = R.id.q6;
                                            AppCompatTextView tvFloatingWindowTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.q6);
                                            if (tvFloatingWindowTitle != null) {
                                                id = R.id.qo;
                                                AppCompatTextView tvNotificationContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.qo);
                                                if (tvNotificationContent != null) {
                                                    id = R.id.qp;
                                                    AppCompatTextView tvNotificationTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.qp);
                                                    if (tvNotificationTitle != null) {
                                                        id = R.id.qr;
                                                        AppCompatTextView tvOpenFloatingWindowPermission = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.qr);
                                                        if (tvOpenFloatingWindowPermission != null) {
                                                            id = R.id.qs;
                                                            AppCompatTextView tvOpenNotificationPermission = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.qs);
                                                            if (tvOpenNotificationPermission != null) {
                                                                id = R.id.qt;
                                                                AppCompatTextView tvOpenRecordPermission = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.qt);
                                                                if (tvOpenRecordPermission != null) {
                                                                    id = R.id.rd;
                                                                    AppCompatTextView tvRecordContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.rd);
                                                                    if (tvRecordContent != null) {
                                                                        id = R.id.re;
                                                                        AppCompatTextView tvRecordTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.re);
                                                                        if (tvRecordTitle != null) {
                                                                            id = R.id.rm;
                                                                            AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.rm);
                                                                            if (tvTitle != null) {
                                                                                id = R.id.sd;
                                                                                // The last three lookups return plain Views and need
                                                                                // no cast.
                                                                                View viewFloatingWindow = ViewBindings.findChildViewById(rootView, R.id.sd);
                                                                                if (viewFloatingWindow != null) {
                                                                                    id = R.id.sg;
                                                                                    View viewNotification = ViewBindings.findChildViewById(rootView, R.id.sg);
                                                                                    if (viewNotification != null) {
                                                                                        id = R.id.sj;
                                                                                        View viewRecord = ViewBindings.findChildViewById(rootView, R.id.sj);
                                                                                        if (viewRecord != null) {
                                                                                            // All twenty lookups succeeded; arguments follow the
                                                                                            // constructor's parameter order, which is also the
                                                                                            // order of the lookups.
                                                                                            return new ActivityPermissionManagerBinding((ConstraintLayout) rootView, ivBack, ivFloatingWindow, ivNotification, ivRecord, tvEnableFloatingWindow, tvEnableNotification, tvEnableRecord, tvFloatingWindowContent, tvFloatingWindowTitle, tvNotificationContent, tvNotificationTitle, tvOpenFloatingWindowPermission, tvOpenNotificationPermission, tvOpenRecordPermission, tvRecordContent, tvRecordTitle, tvTitle, viewFloatingWindow, viewNotification, viewRecord);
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
            // id holds the id of the first lookup that returned null, since every assignment after
            // it is nested deeper. For example, with both R.id.q5 and R.id.sj missing, the chain
            // stops at R.id.q5 and only that one is named.
            break missingId;
        }
        // getResourceName gives the full package:type/entry name, which reads better than the raw
        // integer in a crash log.
        String missingId = rootView.getResources().getResourceName(id);
        // bind never returns null; a caller either gets a fully populated binding or this
        // exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
