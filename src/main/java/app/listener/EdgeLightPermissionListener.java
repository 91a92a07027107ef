/*
 * Permission result callback for the edge-light screen's floating window request: the result is
 * mirrored into the show-over-other-apps checkbox and logged as an eq_permission event.
 */
package app.listener;

import android.os.Bundle;

import com.evvinia.music.equalizer.databinding.ActivityEdgeLightBinding;
import com.evvinia.music.equalizer.ui.activity.EdgeLightActivity;

import app.analytics.Analytics;
import app.audio.EdgeLightManager;
import app.permission.PermissionHelper;

import java.util.List;

public final class EdgeLightPermissionListener implements
        PermissionHelper.PermissionCallback {

    public final EdgeLightActivity activity;

    public EdgeLightPermissionListener(EdgeLightActivity activityIn) {
        activity = activityIn;
    }

    /**
     * setChecked fires the box's change listener only when the state actually changes, so a grant
     * while the box is already ticked just refreshes and logs.
     */
    @Override
    public void onPermissionGranted(List permissions) {
        ((ActivityEdgeLightBinding) activity.binding).cbOnOtherApp.setChecked(true);
        // Only a grant refreshes the edge light; a denial just unticks the box.
        EdgeLightManager.INSTANCE.refresh();
        Bundle bundle = new Bundle();
        bundle.putString("type", "grant_floating_window");
        Analytics.logEvent(activity, "eq_permission", bundle);
    }

    @Override
    public void onPermissionDenied(List permissions) {
        ((ActivityEdgeLightBinding) activity.binding).cbOnOtherApp.setChecked(false);
        Bundle bundle = new Bundle();
        bundle.putString("type", "no_grant_floating_window");
        Analytics.logEvent(activity, "eq_permission", bundle);
    }
}
