/*
 * Scrolls a ListView while a touch lies near the top or bottom of the touched view, faster the
 * deeper it sits in the edge zone. onTouch turns each position into a signed speed per axis via
 * computeDelta and getEdgeValue, stores it in scrollState and, if the list can still move that
 * way, activates ScrollRunnable. Each run scrolls by elapsed time, ramp factor and deltaY; UP or
 * CANCEL calls requestStop, which starts a ramp-down that ends the runs.
 */
package widget.autoscroll;

import android.content.res.Resources;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.widget.ListView;

import java.util.WeakHashMap;

import m0.e0_2;
import m0.ViewCompat;

public abstract class AutoScroller implements View.OnTouchListener {
    public static final int TAP_TIMEOUT = ViewConfiguration.getTapTimeout();
    public final View targetView;
    public int activationDelay;
    public float[] acceleration;
    public final AccelerateInterpolator interpolator;
    public float[] maxSpeed;
    public float[] minSpeed;
    public final ScrollState scrollState;
    public ScrollRunnable scrollRunnable;
    public float[] maxScrollRatio;
    public float[] edgeRatio;
    public boolean isActive;
    public boolean justActivated;
    public boolean needsCancel;
    public boolean scrolling;
    public boolean enabled;
    public int edgeType;

    public AutoScroller(View view) {
        this.scrollState = new ScrollState();
        this.interpolator = new AccelerateInterpolator();
        this.edgeRatio = new float[]{0.0f, 0.0f};
        this.maxScrollRatio = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};
        this.acceleration = new float[]{0.0f, 0.0f};
        this.minSpeed = new float[]{0.0f, 0.0f};
        this.maxSpeed = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};
        this.targetView = view;
        // With density 2.0, maxSpeed is (int)(3150.5) / 1000 = 3.15 and minSpeed (int)(630.5) /
        // 1000 = 0.63 on both axes; adding 0.5 before the int cast rounds to nearest.
        float density = Resources.getSystem().getDisplayMetrics().density;
        // Speeds are in pixels per millisecond.
        this.maxSpeed[1] = this.maxSpeed[0] = (int) (1575.0f * density + 0.5f) / 1000.0f;
        this.minSpeed[1] = this.minSpeed[0] = (int) (density * 315.0f + 0.5f) / 1000.0f;
        this.edgeType = 1;
        this.maxScrollRatio[0] = Float.MAX_VALUE;
        this.maxScrollRatio[1] = Float.MAX_VALUE;
        this.edgeRatio[0] = 0.2f;
        this.edgeRatio[1] = 0.2f;
        // At full depth, speed is 0.001 × target size per ms before clamping: 1 px/ms for a 1000
        // px target.
        this.acceleration[0] = 0.001f;
        this.acceleration[1] = 0.001f;
        this.activationDelay = TAP_TIMEOUT;
        this.scrollState.rampUpDuration = 500;
        this.scrollState.rampDownDuration = 500;
    }

    /**
     * Returns a signed speed for one axis (0 = x, 1 = y): positive near the far edge, negative
     * near the near one, zero between. With size 1000, zone 200, min 0.63, target 1000, y = 950
     * gives depth 1 - 50/200 = 0.75, which the default AccelerateInterpolator squares to 0.5625,
     * times 1 px/ms; the clamp lifts it to 0.63.
     */
    public final float computeDelta(int axis, float coordinate, float size, float targetSize) {
        float edgeSize = clamp(this.edgeRatio[axis] * size, 0.0f, this.maxScrollRatio[axis]);
        float leadingValue = this.getEdgeValue(coordinate, edgeSize);
        float value = this.getEdgeValue(size - coordinate, edgeSize) - leadingValue;
        float interpolated;
        if (value < 0.0f) {
            interpolated = clamp(-this.interpolator.getInterpolation(-value), -1.0f, 1.0f);
        } else if (value > 0.0f) {
            interpolated = clamp(this.interpolator.getInterpolation(value), -1.0f, 1.0f);
        } else {
            interpolated = 0.0f;
        }
        if (interpolated == 0.0f) {
            return 0.0f;
        }
        float relativeSpeed = this.acceleration[axis];
        float minimum = this.minSpeed[axis];
        float maximum = this.maxSpeed[axis];
        float targetSpeed = relativeSpeed * targetSize;
        if (interpolated > 0.0f) {
            return clamp(interpolated * targetSpeed, minimum, maximum);
        }
        return -clamp(-interpolated * targetSpeed, minimum, maximum);
    }

    /**
     * Only the vertical sign decides: it is 1, -1, or 0 when deltaY is 0 (0/0 is NaN, which casts
     * to 0), and 0 or an empty list returns false. Down needs items past the visible ones or a
     * last child cut off at the bottom; up needs a first visible position above 0 or a first child
     * cut off at the top.
     */
    public final boolean canScrollFurther() {
        int verticalDirection = (int) (this.scrollState.deltaY / Math.abs(this.scrollState.deltaY));
        int horizontalDirection = (int) (this.scrollState.deltaX / Math.abs(this.scrollState.deltaX));
        if (verticalDirection != 0) {
            ListView listView = ((ListViewAutoScroller) this).listView;
            int count = listView.getCount();
            boolean canScroll;
            if (count == 0) {
                canScroll = false;
            } else {
                int childCount = listView.getChildCount();
                int firstVisiblePosition = listView.getFirstVisiblePosition();
                if (verticalDirection > 0) {
                    canScroll = firstVisiblePosition + childCount < count
                            || listView.getChildAt(childCount - 1).getBottom() > listView.getHeight();
                } else {
                    canScroll = verticalDirection < 0
                            && (firstVisiblePosition > 0 || listView.getChildAt(0).getTop() < 0);
                }
            }
            if (canScroll) return true;
        }
        return false;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (!this.enabled) {
            return false;
        }
        int actionMasked = event.getActionMasked();
        // Actions 0 to 3 are DOWN, UP, MOVE, CANCEL: DOWN and MOVE recompute speeds, UP and CANCEL
        // call requestStop, others are ignored.
        if (actionMasked != 0) {
            if (actionMasked == 1) {
                this.requestStop();
                return false;
            }
            if (actionMasked != 2) {
                if (actionMasked != 3) {
                    return false;
                }
                this.requestStop();
                return false;
            }
        } else {
            this.needsCancel = true;
            this.scrolling = false;
        }
        float deltaX = this.computeDelta(0, event.getX(), (float) view.getWidth(), (float) this.targetView.getWidth());
        float deltaY = this.computeDelta(1, event.getY(), (float) view.getHeight(), (float) this.targetView.getHeight());
        ScrollState state = this.scrollState;
        state.deltaX = deltaX;
        state.deltaY = deltaY;
        if (!this.isActive && this.canScrollFurther()) {
            if (this.scrollRunnable == null) {
                this.scrollRunnable = new ScrollRunnable();
            }
            this.isActive = true;
            this.justActivated = true;
            // scrolling stays true until the next DOWN, so only the first activation after DOWN is
            // delayed; later ones in the gesture run at once.
            if (!this.scrolling && this.activationDelay > 0) {
                View target = this.targetView;
                ScrollRunnable runnable = this.scrollRunnable;
                WeakHashMap<View, e0_2> viewMap = ViewCompat.a;
                ViewCompat.d.n(target, runnable, this.activationDelay);
            } else {
                this.scrollRunnable.run();
            }
            this.scrolling = true;
        }
        return false;
    }

    public static float clamp(float f, float f2, float f3) {
        if (f > f3) {
            return f3;
        }
        if (f < f2) return f2;
        return f;
    }

    /**
     * Turns distance f from an edge into a depth for a zone of size f2. Types 0 and 1 give 1 -
     * f/f2 inside the zone (f = 50, f2 = 200 gives 0.75); past the edge only type 1, while active,
     * gives 1. Type 2 gives |f|/f2 past the edge only, which may exceed 1.
     */
    public final float getEdgeValue(float f, float f2) {
        if (f2 == 0.0f) {
            return 0.0f;
        }
        int n = this.edgeType;
        if (n != 0 && n != 1) {
            if (n != 2) return 0.0f;
            if (!(f < 0.0f)) return 0.0f;
            return f / -f2;
        }
        if (!(f < f2)) return 0.0f;
        if (f >= 0.0f) {
            return 1.0f - f / f2;
        }
        if (!this.isActive) return 0.0f;
        if (n != 1) return 0.0f;
        return 1.0f;
    }

    public final void requestStop() {
        // The runnable has not run since activation, so clearing isActive makes that pending run
        // return at once without scrolling.
        if (this.justActivated) {
            this.isActive = false;
            return;
        } else {
            ScrollState scrollState = this.scrollState;
            long l = AnimationUtils.currentAnimationTimeMillis();
            // Ramp-down lasts as long as ramp-up has run, capped at rampDownDuration: 200 ms in
            // gives 200 ms, 800 ms in gives 500. stopScale keeps the value reached so computeValue
            // continues from it.
            int n = (int)(l - scrollState.startTime);
            int n2 = scrollState.rampDownDuration;
            scrollState.stopDuration = n = n > n2 ? n2 : (n < 0 ? 0 : n);
            scrollState.stopScale = scrollState.computeValue(l);
            scrollState.stopTime = l;
            return;
        }
    }

    public static final class ScrollState {
        public long startTime;
        public long stopTime;
        public float deltaX;
        public float deltaY;
        public float stopScale;
        public int stopDuration;
        public int rampUpDuration;
        public int rampDownDuration;
        public long lastUpdateTime;

        public ScrollState() {
            this.startTime = Long.MIN_VALUE;
            this.stopTime = -1L;
            this.lastUpdateTime = 0L;
        }

        /**
         * During ramp-up this is elapsed/rampUpDuration clamped to 0..1 and halved, so 0 to 0.5
         * over 500 ms. After a stop it rises linearly from 1 - stopScale to 1 over stopDuration:
         * stopScale 0.5 over 500 ms reads 0.5, then 0.75 at 250 ms, then 1.
         */
        public final float computeValue(long time) {
            long l = this.startTime;
            if (time < l) {
                return 0.0f;
            }
            long l2 = this.stopTime;
            if (l2 < 0L || time < l2) {
                return clamp((float)(time - l) / (float)this.rampUpDuration, 0.0f, 1.0f) * 0.5f;
            }
            float f = this.stopScale;
            return clamp((float)(time - l2) / (float)this.stopDuration, 0.0f, 1.0f) * f + (1.0f - f);
        }
    }

    public final class ScrollRunnable
    implements Runnable {
        @Override
        public final void run() {
            if (!AutoScroller.this.isActive) return;
            // The first run after activation starts the clock here, not in onTouch, so the ramp
            // begins when scrolling does, after any activationDelay.
            if (AutoScroller.this.justActivated) {
                AutoScroller.this.justActivated = false;
                ScrollState startState = AutoScroller.this.scrollState;
                long l = AnimationUtils.currentAnimationTimeMillis();
                startState.startTime = l;
                startState.stopTime = -1L;
                startState.lastUpdateTime = l;
                startState.stopScale = 0.5f;
            }
            ScrollState state = AutoScroller.this.scrollState;
            boolean finished = state.stopTime > 0L
                    && AnimationUtils.currentAnimationTimeMillis() > state.stopTime + (long) state.stopDuration;
            if (!finished && AutoScroller.this.canScrollFurther()) {
                // needsCancel is set on DOWN and cleared here, so targetView gets at most one
                // cancel event per gesture.
                if (AutoScroller.this.needsCancel) {
                    AutoScroller.this.needsCancel = false;
                    long l = SystemClock.uptimeMillis();
                    // Cancel the touch the target view is tracking once scrolling starts.
                    MotionEvent motionEvent = MotionEvent.obtain(l, l, 3, 0.0f, 0.0f, 0);
                    AutoScroller.this.targetView.onTouchEvent(motionEvent);
                    motionEvent.recycle();
                }
                if (state.lastUpdateTime == 0L) {
                    throw new RuntimeException("Cannot compute scroll delta before calling start()");
                }
                long l = AnimationUtils.currentAnimationTimeMillis();
                float f = state.computeValue(l);
                long l2 = l - state.lastUpdateTime;
                state.lastUpdateTime = l;
                // Pixels = elapsed ms × 4f(1 - f) × deltaY, truncated toward zero: the factor is 1
                // at f = 0.5 and 0 at f = 0 or 1, and symmetric, so a stop moving f from 0.2 to
                // 0.8 keeps 0.64. 16 ms at f = 0.5 with deltaY 0.63 moves 10 px.
                int delta = (int) (l2 * (f * 4.0f + -4.0f * f * f) * state.deltaY);
                ListViewScroller.scrollListBy(((ListViewAutoScroller) AutoScroller.this).listView, delta);
                View view = AutoScroller.this.targetView;
                WeakHashMap<View, e0_2> viewMap = ViewCompat.a;
                ViewCompat.d.m(view, this);
                return;
            }
            // Reached after the ramp-down ends or when the list cannot move further; clearing
            // isActive lets a later touch event activate again.
            AutoScroller.this.isActive = false;
        }
    }
}
