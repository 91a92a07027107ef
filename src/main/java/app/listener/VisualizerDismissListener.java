/*
 * When a dialog closes, sets the main screen's visualizer switch to whether the record audio
 * permission is now held, so the switch ends up ticked only when that permission is granted.
 */
package app.listener;

import android.content.DialogInterface;

import com.evvinia.music.equalizer.databinding.ActivityMainBinding;
import com.evvinia.music.equalizer.ui.activity.MainActivity;

public final class VisualizerDismissListener implements
        DialogInterface.OnDismissListener {

    public final MainActivity activity;

    public VisualizerDismissListener(MainActivity activityIn) {
        activity = activityIn;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        ((ActivityMainBinding) activity.binding).switchVisualizer.setChecked(activity.hasRecordAudioPermission());
    }
}
