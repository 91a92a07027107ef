/*
 * Handles a checkbox or switch change for one of two screens, chosen by mode. With mode 0 it is
 * the edge-light screen's option to show over other apps; with any other mode it is the main
 * screen's option that makes bass boost and stereo follow the equalizer switch. Each branch saves
 * the new state first and then applies it, and only the main-screen branch logs an analytics
 * event. The mode-0 branch builds the overlay permission dialog once, and ActivityDismissListener
 * in mode 0 then unticks the option if the permission is still missing.
 */
package app.listener;

import android.os.Bundle;
import android.widget.CompoundButton;

import com.tencent.mmkv.MMKV;
import com.evvinia.music.equalizer.R;
import com.evvinia.music.equalizer.databinding.ActivityMainBinding;
import com.evvinia.music.equalizer.databinding.LayoutEqualizerBinding;
import com.evvinia.music.equalizer.ui.activity.EdgeLightActivity;
import com.evvinia.music.equalizer.ui.activity.MainActivity;

import app.analytics.Analytics;
import app.audio.EdgeLightManager;
import app.eventloop.AppSettings;
import app.media.ActionListener;
import app.permission.PermissionHelper;
import app.ui.base.AdActivity;
import app.ui.dialog.EdgeLightConfig;

public final class ActivityCheckedListener implements
        CompoundButton.OnCheckedChangeListener {

    /**
     * 0 selects the edge-light branch; every other value selects the main-screen branch.
     */
    public final int mode;
    /**
     * Cast per mode in onCheckedChanged, so mode 0 needs an EdgeLightActivity and any other mode a
     * MainActivity, or the cast throws ClassCastException.
     */
    public final AdActivity view;

    public ActivityCheckedListener(AdActivity viewIn, int mode) {
        this.mode = mode;
        view = viewIn;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (mode) {
            case 0: {
                EdgeLightActivity activity = (EdgeLightActivity) view;
                MMKV mmkv = AppSettings.mmkv;
                // With no MMKV instance the state is not saved, but the rest of the handler still
                // runs.
                if (mmkv != null) {
                    mmkv.encode("is_on_other_app", isChecked);
                }
                // The choice is saved even when the permission is missing, and unticking never
                // asks for anything.
                if (isChecked && !PermissionHelper.isGranted(activity, "android.permission.SYSTEM_ALERT_WINDOW")) {
                    // The dialog is built once and kept on the activity, so later ticks reuse it
                    // and its listeners are not attached again.
                    if (activity.permissionDialog == null) {
                        (activity.permissionDialog = new EdgeLightConfig(activity)).setIcon(R.drawable.fl);
                        activity.permissionDialog.setMessage(activity.getString(R.string.bx));
                        activity.permissionDialog.setHint(activity.getString(R.string.bw));
                        activity.permissionDialog.listener = new ActionListener(activity);
                        activity.permissionDialog.setOnDismissListener(new ActivityDismissListener(activity, 0));
                    }
                    activity.permissionDialog.show();
                }
                // Runs on every change, ticked or not, and whether or not the dialog was shown.
                EdgeLightManager.INSTANCE.refresh();
                break;
            }
            default: {
                MainActivity activity = (MainActivity) view;
                MMKV mmkv = AppSettings.mmkv;
                if (mmkv != null) {
                    mmkv.encode("eq_control_bass_boost_and_stereo_enabled", isChecked);
                }
                LayoutEqualizerBinding includeLayoutEqualizer = ((ActivityMainBinding) activity.binding).includeLayoutEqualizer;
                if (isChecked) {
                    // Bass boost and stereo follow the equalizer switch
                    boolean selected = includeLayoutEqualizer.ivEqSwitch.isSelected();
                    ((ActivityMainBinding) activity.binding).includeLayoutEqualizer.bbvBassBoost.setEnable(selected);
                    activity.equalizerController.setBassBoostEnabled(selected);
                    activity.equalizerController.setStereoEnabled(selected);
                    ((ActivityMainBinding) activity.binding).includeLayoutEqualizer.svStereo.setEnable(selected);
                } else {
                    // Unticked, the link is dropped and both effects are switched on whatever the
                    // equalizer switch says. For example, with the equalizer switch off, ticking
                    // turns bass boost and stereo off, while unticking turns them back on.
                    includeLayoutEqualizer.bbvBassBoost.setEnable(true);
                    activity.equalizerController.setBassBoostEnabled(true);
                    activity.equalizerController.setStereoEnabled(true);
                    ((ActivityMainBinding) activity.binding).includeLayoutEqualizer.svStereo.setEnable(true);
                }
                // Logged under eq_click with the new state in type, after the effects have been
                // set.
                Bundle bundle = new Bundle();
                bundle.putString("type", isChecked ? "all_effect_enable" : "all_effect_no_enable");
                Analytics.logEvent(activity, "eq_click", bundle);
                break;
            }
        }
    }

}
