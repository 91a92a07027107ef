/*
 * Reacts to a dialog closing on one of two screens chosen by mode. Mode 0 is the edge-light
 * screen, which unticks its show-over-other-apps box when the overlay permission is still missing;
 * any other mode makes the main screen load a fresh native ad into its exitAd slot.
 */
package app.listener;

import android.content.DialogInterface;

import app.ads.NativeAdHolder;
import app.permission.PermissionHelper;
import app.ui.base.AdActivity;
import com.evvinia.music.equalizer.databinding.ActivityEdgeLightBinding;
import com.evvinia.music.equalizer.ui.activity.EdgeLightActivity;
import com.evvinia.music.equalizer.ui.activity.MainActivity;

public final class ActivityDismissListener implements
        DialogInterface.OnDismissListener {

    public final int mode;
    /**
     * Must be an EdgeLightActivity for mode 0 and a MainActivity otherwise, to match the casts in
     * onDismiss.
     */
    public final AdActivity view;

    public ActivityDismissListener(AdActivity viewIn, int mode) {
        this.mode = mode;
        view = viewIn;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        switch (mode) {
            case 0: {
                EdgeLightActivity activity = (EdgeLightActivity) view;
                // Untick the option again if the overlay permission was not granted
                if (!PermissionHelper.isGranted(activity, "android.permission.SYSTEM_ALERT_WINDOW")) {
                    ((ActivityEdgeLightBinding) activity.binding).cbOnOtherApp.setChecked(false);
                }
                break;
            }
            default: {
                MainActivity activity = (MainActivity) view;
                (activity.exitAd = new NativeAdHolder("ca-app-pub-0000000000000000/0000000003")).loadAd(activity);
                break;
            }
        }
    }
}
