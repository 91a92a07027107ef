/*
 * Microphone permission result callback for the help check-function screen. Both results are
 * handed to the activity, and a refusal that the system will no longer ask about also opens the
 * app's settings page through the activity's settings launcher.
 */
package app.listener;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;

import com.evvinia.music.equalizer.ui.activity.HelpCheckFunctionActivity;

import app.permission.PermissionHelper;

import java.util.List;

public final class HelpPermissionListener implements PermissionHelper.PermissionCallback {

    public final HelpCheckFunctionActivity activity;

    public HelpPermissionListener(HelpCheckFunctionActivity activityIn) {
        activity = activityIn;
    }

    @Override
    public void onPermissionGranted(List permissions) {
        activity.onMicPermissionGranted();
    }

    @SuppressLint("InflateParams")
    @Override
    public void onPermissionDenied(List permissions) {
        // The activity is told first, on every refusal, whether or not the settings page opens
        // afterwards.
        activity.onMicPermissionDenied();
        // Refused with no rationale due: the system asks no more, so the app's settings page opens.
        if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.RECORD_AUDIO)) {
            activity.getSettingsLauncher().launch(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null)));
        }
    }
}
