package com.evvinia.music.equalizer;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Bundle;

import com.evvinia.music.equalizer.ui.activity.OpenAdActivity;

import java.util.ArrayList;

import app.ads.AdReadiness;
import app.ads.AppOpenAdManager;
import app.equalizer.presets.LoadBand10PresetsTask;
import app.equalizer.presets.LoadBand5PresetsTask;
import app.eventloop.AppSettings;
import app.model.MusicInfo;
import task.TaskExecutor;

/**
 * The application: settings and ads are set up here, the open activities are tracked, and the
 * app-open ad is shown through OpenAdActivity each time the app comes back
 * to the foreground.
 */
public class App extends Application implements Application.ActivityLifecycleCallbacks {
    public static App instance;

    /** The live main screen. */
    public ActivityCallback callback;
    public final ArrayList<Activity> activities = new ArrayList<>();
    /** The last track a player reported. */
    public MusicInfo lastMusicInfo;
    public BroadcastReceiver receiver;
    public boolean ready;
    public boolean stopped;
    /** Cleared before the app opens another app on purpose: the next return shows no ad. */
    public boolean openAdOnReturn = true;
    private int startedActivities;
    private boolean launched;

    public interface ActivityCallback {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppSettings.init(this);
        registerActivityLifecycleCallbacks(this);
        AdReadiness.markReady();
        AppOpenAdManager.instance.loadAd(this);
        // The saved custom presets are read back into EqualizerPresets.
        TaskExecutor.INSTANCE.execute(new LoadBand5PresetsTask());
        TaskExecutor.INSTANCE.execute(new LoadBand10PresetsTask());
    }

    public Activity getTopActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
        activity.finish();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Only a return from the background counts, not the start of the process.
        if (startedActivities++ > 0 || activity instanceof OpenAdActivity) return;
        if (!launched) {
            launched = true;
        } else if (!openAdOnReturn) {
            openAdOnReturn = true;
        } else {
            startActivity(new Intent(this, OpenAdActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }
}
