/*
 * Sends callbacks to MainActivity. An activity result is handled by re-checking the record-audio
 * permission, and onGrant calls exitApp.
 */
package app.listener;

import androidx.activity.result.ActivityResultCallback;

import app.ui.dialog.EdgeLightConfig;
import app.ui.dialog.ReverbPresetDialog;

import com.evvinia.music.equalizer.ui.activity.MainActivity;
import com.evvinia.music.equalizer.view.StereoView;

/**
 * Turns a permission result or the exit prompt's button into the matching activity action.
 */
public final class PermissionCallback implements StereoView.ClickListener, ActivityResultCallback, ReverbPresetDialog.Listener, EdgeLightConfig.Listener {
    public final MainActivity activity;

    public PermissionCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onActivityResult(Object result) {
        MainActivity mainActivity = this.activity;
        int ignored = MainActivity.REQUEST_NONE;
        // The result object is not read. The permission state at the moment of return decides
        // which handler runs, so the branch reflects whatever the user settled on.
        if (mainActivity.hasRecordAudioPermission()) {
            mainActivity.onMicPermissionGranted();
        } else {
            mainActivity.onMicPermissionDenied();
        }
    }

    @Override
    public final void onGrant() {
        MainActivity mainActivity = this.activity;
        int ignored = MainActivity.REQUEST_NONE;
        // The exit prompt's button ends the app.
        mainActivity.exitApp();
    }
}
