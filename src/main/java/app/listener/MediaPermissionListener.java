/*
 * Passes the PermissionHelper outcome to MainActivity. A grant calls onMicPermissionGranted and a
 * denial calls onMicPermissionDenied. The permission list given to either callback is not read, so
 * the activity must judge the result on its own.
 */
package app.listener;

import android.annotation.SuppressLint;

import app.permission.PermissionHelper;

import com.evvinia.music.equalizer.ui.activity.MainActivity;

import java.util.List;

public final class MediaPermissionListener implements PermissionHelper.PermissionCallback {
    public final MainActivity activity;

    public MediaPermissionListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onPermissionGranted(List list) {
        MainActivity mainActivity = this.activity;
        int ignored = MainActivity.REQUEST_NONE;
        mainActivity.onMicPermissionGranted();
    }

    @Override
    @SuppressLint({"InflateParams"})
    public final void onPermissionDenied(List list) {
        MainActivity mainActivity = this.activity;
        int ignored = MainActivity.REQUEST_NONE;
        mainActivity.onMicPermissionDenied();
    }
}
