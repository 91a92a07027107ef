/*
 * Notification permission result callback for the main screen. On a grant, the notification is
 * updated through NotificationHelper and the activity's click listener is installed on the shared
 * dispatcher. Both outcomes log an eq_permission event.
 */
package app.listener;

import android.os.Bundle;

import com.evvinia.music.equalizer.App;
import com.evvinia.music.equalizer.ui.activity.MainActivity;

import app.analytics.Analytics;
import app.permission.PermissionHelper;
import notification.NotificationClickDispatcher;
import notification.NotificationHelper;

import java.util.List;

public final class NotificationPermissionListener implements PermissionHelper.PermissionCallback {

    public final MainActivity activity;

    public NotificationPermissionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionGranted(List permissions) {
        NotificationHelper.get(App.instance).update();
        // The dispatcher is a single shared instance, so this replaces any listener that was set
        // before.
        NotificationClickDispatcher.INSTANCE.listener = activity.notificationClickListener;

        // Report granted analytics for notification permission
        Bundle bundle = new Bundle();
        bundle.putString("type", "grant_notification");
        Analytics.logEvent(activity, "eq_permission", bundle);
    }

    /**
     * A denial changes nothing except the analytics log.
     */
    @Override
    public void onPermissionDenied(List permissions) {
        Bundle bundle = new Bundle();
        bundle.putString("type", "no_grant_notification");
        Analytics.logEvent(activity, "eq_permission", bundle);
    }
}
