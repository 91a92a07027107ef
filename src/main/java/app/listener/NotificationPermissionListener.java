package app.listener;

import android.os.Bundle;

import com.evvinia.music.equalizer.App;
import com.evvinia.music.equalizer.ui.activity.MainActivity;

import app.analytics.Analytics;
import app.notification.NotificationController;
import app.notification.NotificationHelper;
import app.permission.PermissionHelper;

import java.util.List;

/**
 * On grant, refresh the notification and attach the activity's click handler. Denial is only
 * logged.
 */
public final class NotificationPermissionListener implements PermissionHelper.PermissionCallback {

    public final MainActivity activity;

    public NotificationPermissionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionGranted(List permissions) {
        NotificationHelper.getInstance(App.instance).refresh();
        // The click handler is attached only after the permission is granted, never on denial.
        NotificationController.INSTANCE.clickListener = activity.notificationClickListener;

        // Report granted analytics for notification permission
        Bundle bundle = new Bundle();
        bundle.putString("type", "grant_notification");
        Analytics.logEvent(activity, "eq_permission", bundle);
    }

    @Override
    public void onPermissionDenied(List permissions) {
        Bundle bundle = new Bundle();
        bundle.putString("type", "no_grant_notification");
        Analytics.logEvent(activity, "eq_permission", bundle);
    }
}
