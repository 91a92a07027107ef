/*
 * Handles the main screen's visualizer switch: the setting is stored through AppSettings, the
 * visualizer is started when the switch is ticked, and the change is logged.
 */
package app.listener;

import android.os.Bundle;
import android.widget.CompoundButton;

import com.evvinia.music.equalizer.ui.activity.MainActivity;

import app.analytics.Analytics;
import app.eventloop.AppSettings;

public final class VisualizerCheckedListener implements
        CompoundButton.OnCheckedChangeListener {

    public final MainActivity activity;

    public VisualizerCheckedListener(MainActivity activityIn) {
        activity = activityIn;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        AppSettings.setVisualizerEnabled(isChecked);
        // Only turning on acts here; unticking stores the flag but does not stop a running
        // visualizer in this method.
        if (isChecked) {
            activity.startVisualizer();
        }
        Bundle bundle = new Bundle();
        bundle.putString("type", isChecked ? "visualizer_enable" : "visualizer_no_enable");
        Analytics.logEvent(activity, "eq_click", bundle);
    }
}
