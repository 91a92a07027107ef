/*
 * Click and permission handler for the main screen. onEqualizerAction gives click feedback and
 * logs which control was tapped. onGrant closes the record audio dialog, then either opens the
 * app's settings page or requests the permission at run time.
 */
package app.listener;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.evvinia.music.equalizer.ui.activity.MainActivity;
import com.evvinia.music.equalizer.view.BassBoostView;

import app.analytics.Analytics;
import androidx.core.app.ActivityCompat;
import app.equalizer.view.VerticalSeekBar;
import app.permission.PermissionHelper;
import app.ui.dialog.EdgeLightConfig;

/**
 * One object serves three interfaces. Mode only affects onEqualizerAction: 0 means the band bar, and
 * anything else means bass boost.
 */
public final class EqualizerActionListener implements
        VerticalSeekBar.OnClickViewListener, BassBoostView.OnClickViewListener,
        EdgeLightConfig.Listener {

    public final int mode;
    public final MainActivity activity;

    public EqualizerActionListener(MainActivity activityIn, int mode) {
        this.mode = mode;
        activity = activityIn;
    }

    /**
     * Both branches trigger the same feedback and log the same event name; only the type value,
     * band_bar or bass_boost, differs.
     */
    public void onEqualizerAction() {
        switch (mode) {
            case 0: {
                activity.clickFeedback.trigger();
                Bundle bundle = new Bundle();
                bundle.putString("type", "band_bar");
                Analytics.logEvent(activity, "eq_click", bundle);
                break;
            }
            default: {
                activity.clickFeedback.trigger();
                Bundle bundle = new Bundle();
                bundle.putString("type", "bass_boost");
                Analytics.logEvent(activity, "eq_click", bundle);
                break;
            }
        }
    }

    @Override
    public void onGrant() {
        activity.recordAudioDialog.dismiss();
        // The branch depends on the system's rationale flag for RECORD_AUDIO. When it is true, the
        // settings page opens through permissionLauncher; when it is false, a runtime request goes
        // out and MediaPermissionListener handles the result.
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.RECORD_AUDIO")) {
            // Send the user to the app's system settings page
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
            activity.permissionLauncher.launch(intent);
        } else {
            PermissionHelper.request(activity, new MediaPermissionListener(activity), "android.permission.RECORD_AUDIO");
        }
    }
}
