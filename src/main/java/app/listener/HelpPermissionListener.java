package app.listener;

import android.annotation.SuppressLint;

import com.evvinia.music.equalizer.ui.activity.HelpCheckFunctionActivity;

import app.permission.PermissionHelper;

import java.util.List;

/**
 * Forwards the microphone permission result to the help screen, where both outcomes are handled.
 */
public final class HelpPermissionListener implements PermissionHelper.PermissionCallback {

    public final HelpCheckFunctionActivity activity;

    public HelpPermissionListener(HelpCheckFunctionActivity activityIn) {
        activity = activityIn;
    }

    @Override
    public void onPermissionGranted(List permissionsPar) {
        activity.onMicPermissionGranted();
    }

    @SuppressLint("InflateParams")
    @Override
    public void onPermissionDenied(List permissionsPar) {
        activity.onMicPermissionDenied();
    }
}
