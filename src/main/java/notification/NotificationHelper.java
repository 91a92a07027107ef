package notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.evvinia.music.equalizer.R;
import com.evvinia.music.equalizer.broadcast.NotificationReceiver;
import com.evvinia.music.equalizer.ui.activity.SplashActivity;

import app.permission.PermissionHelper;

/**
 * The status notification (id 666): the equalizer switch, the preset name and the bass and stereo
 * values. MainActivity writes into the views and calls update() to post them again.
 */
public final class NotificationHelper {
    public static final int NOTIFICATION_ID = 666;
    public static final String CHANNEL_ID = "equalizer";
    private static NotificationHelper instance;

    public final Context context;
    public final NotificationManager notificationManager;
    public final RemoteViews remoteViews;
    /** The expanded view, used on API 31 and above: the switch and the preset name, which Main keeps up to date there. */
    public final RemoteViews bigRemoteViews;

    private NotificationHelper(Context context) {
        this.context = context.getApplicationContext();
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.main_notification_channel), NotificationManager.IMPORTANCE_LOW));
        }
        remoteViews = createViews(R.layout.main_notification);
        bigRemoteViews = createViews(R.layout.main_notification_big);
    }

    public static NotificationHelper get(Context context) {
        if (instance == null) {
            instance = new NotificationHelper(context);
        }
        return instance;
    }

    /** The switch icon sends its action to NotificationReceiver. */
    private RemoteViews createViews(int layout) {
        RemoteViews views = new RemoteViews(context.getPackageName(), layout);
        Intent intent = new Intent(context, NotificationReceiver.class).setAction(NotificationActions.ACTION_EQ_SWITCH);
        views.setOnClickPendingIntent(R.id.hh, PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        return views;
    }

    /** Posts the notification with the current views; without the permission (API 33+) nothing is posted. */
    public void update() {
        if (Build.VERSION.SDK_INT >= 33 && !PermissionHelper.isGranted(context, "android.permission.POST_NOTIFICATIONS")) {
            return;
        }
        // A tap brings the app's task to the front, as the launcher does.
        Intent open = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(context, SplashActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.dr)
                .setCustomContentView(remoteViews)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setContentIntent(PendingIntent.getActivity(context, 0, open, PendingIntent.FLAG_IMMUTABLE));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder.setCustomBigContentView(bigRemoteViews);
        }
        notificationManager.notify(NOTIFICATION_ID, builder.build());
    }
}
