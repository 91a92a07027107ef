/*
 * Saves the vibration switch under vibrate_enabled and logs the change; nothing else is applied
 * here.
 */
package app.listener;

import android.os.Bundle;
import android.widget.CompoundButton;

import com.tencent.mmkv.MMKV;
import com.evvinia.music.equalizer.ui.activity.MainActivity;

import app.analytics.Analytics;
import app.eventloop.AppSettings;

public final class VibrateCheckedListener implements
        CompoundButton.OnCheckedChangeListener {

    public final MainActivity activity;

    public VibrateCheckedListener(MainActivity activityIn) {
        activity = activityIn;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Without an MMKV instance the choice is not saved, yet the analytics event is still
        // logged.
        MMKV mmkv = AppSettings.mmkv;
        if (mmkv != null) {
            mmkv.encode("vibrate_enabled", isChecked);
        }
        Bundle bundle = new Bundle();
        bundle.putString("type", isChecked ? "vibrate_enable" : "vibrate_no_enable");
        Analytics.logEvent(activity, "eq_click", bundle);
    }
}
