/*
 * Gathers unrelated static helpers under one class. A layout step pins widgets whose size follows
 * the container straight to the container's edges, recording the positions in an equation solver
 * and on the widget. A coroutine step routes a failure to the context's own handler, or to
 * ExceptionHandlers when there is none or it fails itself. The rest are small integer, character
 * and input-method helpers, a view-tag setter, static arrays of attribute ids and a few shared
 * static fields; the methods share no state and need no order of calls.
 */
package app.layout;

// Library code that R8 merged into LayoutUtils (constraintlayout, kotlinx-coroutines, appcompat,
// lifecycle and Play services leftovers, and R.styleable tables). Nothing calls it; it stays out of
// the build (see README). LayoutUtils keeps the app's own time helpers.

import callback.Callback;

import android.content.res.Configuration;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.WithHint;
import androidx.lifecycle.g0_2;

import com.google.android.gms.internal.common.zze;
import com.google.android.gms.internal.common.zzf;
import com.google.android.gms.internal.measurement.zzki;
import com.evvinia.music.equalizer.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import marker.Marker;

import sync.Semaphore;

import app.eventloop.AppSettings;
import coroutines.ContinuationKey;
import coroutines.CoroutineExceptionHandler;
import coroutines.ExceptionHandlers;
import coroutines.MarkedCoroutine;
import coroutines.TerminalFrame;

import cache.CacheHolder;

/**
 * The instance methods fill the implemented interfaces with empty bodies or a fresh list; the
 * class holds no per-instance state.
 */
public class LayoutUtils implements zzki, Callback, Marker, zze {
    public LayoutUtils() {}

    /**
     * Handles each axis on its own, and only when the container's behaviour on that axis is not 2
     * while the widget's is 4.
     */
    public static void applyMatchConstraints(widgets.WidgetContainer container, solver.EquationSolver system, widgets.Widget widget) {
        // Both resolutions start at -1, so an axis this method leaves alone reads as unresolved
        // afterwards.
        widget.horizontalResolution = -1;
        widget.verticalResolution = -1;
        // The negated condition is true only when container behaviour != 2 and widget behaviour ==
        // 4.
        if (!(container.dimensionBehaviours[0] == 2 || widget.dimensionBehaviours[0] != 4)) {
            int left = widget.leftAnchor.margin;
            // The right edge is measured from the container's width. For example, width 400 with
            // margins 16 and 24 gives left 16 and right 376.
            int right = container.getWidth() - widget.rightAnchor.margin;
            widgets.Anchor leftAnchor = widget.leftAnchor;
            leftAnchor.variable = system.createVariable(leftAnchor);
            widgets.Anchor rightAnchor = widget.rightAnchor;
            rightAnchor.variable = system.createVariable(rightAnchor);
            // The solver gets fixed values for both edges, so the widget's horizontal position no
            // longer depends on other constraints.
            system.addEquality(widget.leftAnchor.variable, left);
            system.addEquality(widget.rightAnchor.variable, right);
            widget.horizontalResolution = 2;
            widget.x = left;
            // The width follows from the two edges, 376 - 16 = 360 in the example. It is then
            // raised to minWidth when smaller, so a minWidth of 400 yields 400 even though the
            // edges stay pinned at 16 and 376.
            int width = right - left;
            widget.width = width;
            int minWidth = widget.minWidth;
            if (width < minWidth) {
                widget.width = minWidth;
            }
        }
        if (!(container.dimensionBehaviours[1] == 2 || widget.dimensionBehaviours[1] != 4)) {
            int top = widget.topAnchor.margin;
            // The vertical pass mirrors the horizontal one, using the container's height and the
            // top and bottom margins.
            int bottom = container.getHeight() - widget.bottomAnchor.margin;
            widgets.Anchor topAnchor = widget.topAnchor;
            topAnchor.variable = system.createVariable(topAnchor);
            widgets.Anchor bottomAnchor = widget.bottomAnchor;
            bottomAnchor.variable = system.createVariable(bottomAnchor);
            system.addEquality(widget.topAnchor.variable, top);
            system.addEquality(widget.bottomAnchor.variable, bottom);
            // A baseline is pinned only for a positive baseline distance or a visibility of 8. It
            // sits at top plus that distance, for example 20 + 12 = 32.
            if (widget.baselineDistance > 0 || widget.visibility == 8) {
                widgets.Anchor baselineAnchor = widget.baselineAnchor;
                baselineAnchor.variable = system.createVariable(baselineAnchor);
                system.addEquality(widget.baselineAnchor.variable, widget.baselineDistance + top);
            }
            widget.verticalResolution = 2;
            widget.y = top;
            // The height is computed from the edges and raised to minHeight, in the same way as
            // the width.
            int height = bottom - top;
            widget.height = height;
            int minHeight = widget.minHeight;
            if (height < minHeight) {
                widget.height = minHeight;
            }
        }
    }

    /**
     * A handler found in the context consumes the exception and ends the call. Without one, the
     * exception goes to ExceptionHandlers.handle.
     */
    public static final void handleCoroutineException(coroutine.context.CoroutineContext coroutineContext, Throwable throwable) {
        try {
            CoroutineExceptionHandler coroutineExceptionHandler = coroutineContext.get(CoroutineExceptionHandler.Key.INSTANCE);
            if (coroutineExceptionHandler != null) {
                coroutineExceptionHandler.handleException(coroutineContext, throwable);
                return;
            }
        } catch (Throwable handlerError) {
            // When the handler throws something other than the exception it was given, that error
            // is wrapped in a RuntimeException and the original is attached through
            // AppSettings.addSuppressed. The wrapper is then passed on.
            if (throwable != handlerError) {
                RuntimeException runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", handlerError);
                AppSettings.addSuppressed(runtimeException, throwable);
                throwable = runtimeException;
            }
            ExceptionHandlers.handle(coroutineContext, throwable);
            return;
        }
        ExceptionHandlers.handle(coroutineContext, throwable);
    }

    /**
     * Returns null at once for a continuation that is not a StackFrame, or for a context without a
     * ContinuationKey element.
     */
    public static final MarkedCoroutine findMarkedCoroutine(coroutine.context.Continuation continuation, coroutine.context.CoroutineContext coroutineContext) {
        MarkedCoroutine markedCoroutine;
        if (!(continuation instanceof coroutine.frame.StackFrame)) {
            return null;
        }
        if (coroutineContext.get(ContinuationKey.KEY) == null) {
            return null;
        }
        coroutine.frame.StackFrame frame = (coroutine.frame.StackFrame) continuation;
        // Walks up the caller frames until a marked coroutine or a terminal frame is reached.
        while (true) {
            if (!(frame instanceof TerminalFrame)) {
                frame = frame.getCaller();
                if (frame == null) {
                    markedCoroutine = null;
                    break;
                } else if (frame instanceof MarkedCoroutine) {
                    markedCoroutine = (MarkedCoroutine) frame;
                    break;
                }
            } else {
                markedCoroutine = null;
                break;
            }
        }
        if (markedCoroutine != null) {
            throw null;
        }
        return markedCoroutine;
    }

    /**
     * Bounds i to [i1, i2]: clamp(15, 0, 10) is 10, clamp(-3, 0, 10) is 0 and clamp(7, 0, 10) is
     * 7. If i1 > i2, any i below i1 becomes i1.
     */
    public static int clamp(int i, int i1, int i2) {
        return i < i1 ? i1 : i > i2 ? i2 : i;
    }

    /**
     * True only when every bit of i1 is also set in i, so hasFlag(6, 2) is true and hasFlag(6, 1)
     * is false. An i1 of 0 always matches.
     */
    public static final boolean hasFlag(int i, int i1) {
        return (i & i1) == i1;
    }

    /**
     * Identical characters match even without ignoreCase. With it, the uppercase forms are
     * compared first, then the lowercase of those uppercase forms, which also catches pairs whose
     * uppercase forms differ but whose lowercase forms agree.
     */
    public static final boolean charsEqual(char ch, char ch2, boolean ignoreCase) {
        if (ch == ch2) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        char upperCase = Character.toUpperCase(ch);
        char upperCase2 = Character.toUpperCase(ch2);
        return upperCase == upperCase2 || Character.toLowerCase(upperCase) == Character.toLowerCase(upperCase2);
    }

    /**
     * Only 1 and 2 count as valid; every other value, including 0, is rejected.
     */
    public static final boolean isValidMode(int i) {
        return i == 1 || i == 2;
    }


    /**
     * Acts only when there is a connection and the editor has no hint yet. It then copies the hint
     * of the nearest ancestor view that implements WithHint. The connection is returned as it
     * came, so the call can wrap a return value directly.
     */
    public static InputConnection attachHintText(InputConnection inputConnection, EditorInfo editorInfo, View view) {
        if (!(inputConnection == null || editorInfo.hintText != null)) {
            // The walk ends at the first parent that is not a View, so it never leaves the view
            // hierarchy.
            for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
                if (parent instanceof WithHint) {
                    editorInfo.hintText = ((WithHint) parent).getHint();
                    break;
                }
            }
        }
        return inputConnection;
    }

    /**
     * The owner is stored under the tag id R.id.sq; anything that reads it back must use the same
     * id.
     */
    public static void setViewTreeOwner(View view, g0_2 owner) {
        view.setTag(R.id.sq, owner);
    }


    @Override
    public void onViewAttached(View view) {

    }

    /**
     * Maps 0 through 5 to 1 through 6, so valueForIndex(3) returns 4. Any other input, negative or
     * above 5, falls through to 1.
     */
    public static int valueForIndex(int num) {
        for (int value : new int[] { 1, 2, 3, 4, 5, 6 }) {
            int intValue = value - 1;
            if (value != 0) {
                if (intValue == num) {
                    return value;
                }
            } else {
                throw null;
            }
        }
        return 1;
    }

    @Override
    public Object createList() {
        // Each call returns a new, empty list, so callers never share one.
        return new ArrayList();
    }

    @Override
    public void reset() {

    }

    public static final int[] chipAttrs = { R.attr.q6, R.attr.q7, R.attr.q8 };
    public static final int[] constraintLayoutAttrs = { android.R.attr.maxWidth, android.R.attr.maxHeight, android.R.attr.elevation,
            R.attr.bc, R.attr.bq, R.attr.br, R.attr.bs, R.attr.bt, R.attr.bu, R.attr.bw, R.attr.bx, R.attr.by,
            R.attr.lt, R.attr.qz, R.attr.r0, R.attr.r1, R.attr.ub, R.attr.ud, R.attr.ue, R.attr.uh, R.attr.wg,
            R.attr.wj };
    public static final int[] textAppearanceAttrs = { android.R.attr.textAppearance, android.R.attr.textSize, android.R.attr.textColor,
            android.R.attr.ellipsize, android.R.attr.maxWidth, android.R.attr.text, android.R.attr.checkable, R.attr.dn,
            2130968738, R.attr.ds, R.attr.dt, R.attr.dv, R.attr.dw, R.attr.dx, R.attr.dz, R.attr.e0, R.attr.e1,
            R.attr.e2, R.attr.e3, R.attr.e4, R.attr.e5, R.attr.e_, R.attr.ea, R.attr.eb, R.attr.ed, R.attr.es,
            R.attr.et, R.attr.eu, R.attr.ev, R.attr.ew, R.attr.ex, R.attr.ey, R.attr.jj, R.attr.m5, R.attr.mh,
            R.attr.ml, R.attr.vy, R.attr.wg, R.attr.wj, R.attr.wq, R.attr.a0i, R.attr.a0x };
    public static final int[] buttonAttrs = { R.attr.dm, R.attr.e6, R.attr.e7, R.attr.e8, R.attr.wd, R.attr.wy, R.attr.wz };
    public static final int[] flowAttrs = { R.attr.eo, R.attr.er };
    public static final int[] barrierAttrs = { R.attr.ep, R.attr.rt, R.attr.we };
    public static final int[] groupAttrs = { R.attr.bo, R.attr.bp };
    public static final int[] singleBarrierAttrs = { R.attr.bo };
    public static final int[] guidelineAttrs = { R.attr.nu, R.attr.qd };
    public static final int[] frameAttrs = { android.R.attr.foreground, android.R.attr.foregroundGravity, R.attr.lq };
    public static final int[] editTextAttrs = { android.R.attr.inputType, R.attr.wv, R.attr.ww };
    public static final int[] layerAttrs = { android.R.attr.background, android.R.attr.insetLeft, android.R.attr.insetRight,
            android.R.attr.insetTop, android.R.attr.insetBottom, android.R.attr.checkable, R.attr.bc, R.attr.bd,
            R.attr.h_, R.attr.j6, R.attr.mg, R.attr.mi, R.attr.mj, R.attr.mk, R.attr.mm, R.attr.mn, R.attr.vy,
            R.attr.wg, R.attr.wj, R.attr.xv, R.attr.xw };

    public static final int[] switchAttrs = { R.attr.dl, R.attr.wd, R.attr.wz };
    public static final int[] windowAttrs = { android.R.attr.windowFullscreen, R.attr.hy, R.attr.hz, R.attr.i0, R.attr.i1,
            R.attr.tz, R.attr.vk, R.attr.a3m, R.attr.a3n, R.attr.a3o };
    public static final int[] insetAttrs = { android.R.attr.insetLeft, android.R.attr.insetRight, android.R.attr.insetTop,
            android.R.attr.insetBottom, R.attr.nb, R.attr.nn, R.attr.no, R.attr.nv, R.attr.nw, R.attr.o0 };
    public static final int[] spinnerAttrs = { R.attr.cw, R.attr.df, R.attr.a2v };
    public static final int[] chainAttrs = { R.attr.cw, R.attr.a2v };
    public static final int[] placeholderAttrs = { R.attr.wg, R.attr.wj };
    public static final int[] letterSpacingAttrs = { android.R.attr.letterSpacing, android.R.attr.lineHeight, R.attr.qc };
    public static final int[] lineHeightAttrs = { android.R.attr.textAppearance, android.R.attr.lineHeight, R.attr.qc };
    public static final int[] motionAttrs = { R.attr.qv, R.attr.qx, R.attr.tt, R.attr.y4, R.attr.a1m };
    public static final int[] ratingAttrs = { R.attr.rt };
    public static final int[] viewAttrs = { R.attr.bv };
    public static final int[] carouselAttrs = { R.attr.h5, R.attr.h6, R.attr.h7, R.attr.h8, R.attr.h9, R.attr.ha, R.attr.hb,
            R.attr.hc, R.attr.hd, R.attr.he };
    public static final int[] imageAttrs = { android.R.attr.maxWidth, R.attr.a_, R.attr.ap, R.attr.b_, R.attr.bc, R.attr.bd,
            R.attr.j6, R.attr.s3 };
    public static final int[] fontAttrs = { android.R.attr.textSize, android.R.attr.typeface, android.R.attr.textStyle,
            android.R.attr.textColor, android.R.attr.textColorHint, android.R.attr.textColorLink,
            android.R.attr.shadowColor, android.R.attr.shadowDx, android.R.attr.shadowDy, android.R.attr.shadowRadius,
            android.R.attr.fontFamily, android.R.attr.textFontWeight, R.attr.le, R.attr.ln, R.attr.za, R.attr.a0s };
    public static final int[] tabAttrs = { R.attr.a0n };
    public static final int[] textInputAttrs = { android.R.attr.enabled, android.R.attr.textColorHint, android.R.attr.maxWidth,
            android.R.attr.minWidth, android.R.attr.hint, android.R.attr.maxEms, android.R.attr.minEms, R.attr.c9,
            R.attr.c_, R.attr.ca, R.attr.cb, R.attr.cc, R.attr.cd, R.attr.ce, R.attr.cf, R.attr.cg, R.attr.ch,
            R.attr.ci, R.attr.hf, R.attr.hg, R.attr.hh, R.attr.hi, R.attr.hj, R.attr.hk, R.attr.jb, R.attr.jc,
            R.attr.jd, R.attr.je, R.attr.jf, R.attr.jg, R.attr.jk, R.attr.jl, R.attr.jm, R.attr.jn, R.attr.jo,
            R.attr.jp, R.attr.jq, R.attr.jt, R.attr.m0, R.attr.m1, R.attr.m2, R.attr.m3, R.attr.m8, R.attr.m9,
            R.attr.m_, R.attr.ma, R.attr.ul, R.attr.um, R.attr.un, R.attr.uo, R.attr.up, R.attr.uy, R.attr.uz,
            R.attr.v0, R.attr.v7, R.attr.v8, R.attr.v9, R.attr.wg, R.attr.wj, R.attr.xh, R.attr.xi, R.attr.xj,
            R.attr.xk, R.attr.xl, R.attr.y8, R.attr.y9, R.attr.y_ };
    public static final int[] appearanceAttrs = { android.R.attr.textAppearance, R.attr.jh, R.attr.ji };

    /**
     * Static and shared by every user of the class; nothing in this class assigns it, so it stays
     * null until set from outside.
     */
    public static LayoutUtils sInstance;
    /**
     * Three flags, all false at start.
     */
    public static boolean[] sFlags = new boolean[3];
    /**
     * A single permit, so at most one holder at a time between acquire and release.
     */
    public static final Semaphore sLock = new Semaphore(1);
    public static final CacheHolder sCache = new CacheHolder();
    public static final int[] dimensionAttrs = { R.attr.th, R.attr.ti, R.attr.tj, R.attr.tk, R.attr.tl, R.attr.tm, R.attr.tn,
            R.attr.to, R.attr.tp };

    /**
     * Both arguments are ignored; the instance is the same as one from the no-argument
     * constructor.
     */
    public LayoutUtils(boolean flag, Configuration configuration) {}

    /**
     * The supplier is ignored; it is not stored.
     */
    public LayoutUtils(zzf supplier) {}
}
