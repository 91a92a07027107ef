package app.audio;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import com.evvinia.music.equalizer.App;
import com.evvinia.music.equalizer.view.EdgeLightView;

import app.eventloop.AppSettings;
import app.permission.PermissionHelper;
import util.Band5TypeConverter;

/**
 * Owns the edge light: an EdgeLightView in a window of its own that lets touches through. It is
 * an overlay over other apps when "is_on_other_app" is set and the overlay permission is granted;
 * otherwise a window over the app's top activity, which moves to each activity that resumes.
 * Sizes are in dp.
 */
public final class EdgeLightManager implements Application.ActivityLifecycleCallbacks {
    public static final EdgeLightManager INSTANCE = new EdgeLightManager();

    private int topRadius;
    private int bottomRadius;
    private int width;
    private int speed;
    private boolean firstStyle = true;
    private int styleResId;
    private int[] colors = Band5TypeConverter.defaultColors();
    private boolean shown;
    /** The application these callbacks are registered with. */
    private Application registeredOn;
    private EdgeLightView view;
    private WindowManager windowManager;
    /** The activity the window belongs to; null for the overlay. */
    private Activity host;

    private EdgeLightManager() {
    }

    /** Shows the light when the edge-light switch ("is_edge_light_enable") is on. */
    public void show() {
        if (!AppSettings.getBoolean("is_edge_light_enable", true)) return;
        shown = true;
        if (registeredOn != App.instance) {
            registeredOn = App.instance;
            registeredOn.registerActivityLifecycleCallbacks(this);
        }
        attach(App.instance.getTopActivity());
    }

    /** Removes the light; every caller passes false. */
    public void hide(boolean ignored) {
        shown = false;
        detach();
    }

    /** Puts the light back in the window its settings call for now. */
    public void refresh() {
        if (shown) attach(App.instance.getTopActivity());
    }

    public void setTopRadius(int radius) {
        topRadius = radius;
        apply();
    }

    public void setBottomRadius(int radius) {
        bottomRadius = radius;
        apply();
    }

    public void setWidth(int width) {
        this.width = width;
        apply();
    }

    public void setSpeed(int speed) {
        this.speed = speed;
        apply();
    }

    public void setAnimation(boolean firstStyle, int styleResId) {
        this.firstStyle = firstStyle;
        this.styleResId = styleResId;
        apply();
    }

    public void setColors(int[] colors) {
        this.colors = colors;
        apply();
    }

    private void apply() {
        if (view == null) return;
        view.setTopRound(AppSettings.dp(topRadius));
        view.setBottomRound(AppSettings.dp(bottomRadius));
        view.setWidth(AppSettings.dp(width));
        view.setSpeed(speed);
        view.setStyle(firstStyle, styleResId);
        view.setColor(colors);
    }

    private void attach(Activity activity) {
        detach();
        boolean overlay = Band5TypeConverter.isShowOnOtherApp()
                && PermissionHelper.isGranted(App.instance, Manifest.permission.SYSTEM_ALERT_WINDOW);
        if (!overlay && (activity == null || activity.isFinishing())) return;
        Context context = overlay ? App.instance : activity;
        int type;
        if (!overlay) {
            type = WindowManager.LayoutParams.TYPE_APPLICATION;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, type,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                        | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                PixelFormat.TRANSLUCENT);
        view = new EdgeLightView(context, null);
        apply();
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.addView(view, params);
        host = overlay ? null : activity;
    }

    private void detach() {
        if (view != null) {
            windowManager.removeViewImmediate(view);
            view = null;
            windowManager = null;
        }
        host = null;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // The in-app window follows the activity on top.
        if (shown && (view == null || host != null && host != activity)) attach(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (host == activity) detach();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
