/*
 * Sends each bass boost slider value to the activity's equalizer controller and stores it in app
 * settings. When the activity's bassLabelDirty flag is set, it also refreshes the notification's
 * bass figure.
 */
package app.listener;

import app.eventloop.AppSettings;
import com.evvinia.music.equalizer.ui.activity.MainActivity;
import com.evvinia.music.equalizer.view.BassBoostView;

public final class BassBoostListener implements BassBoostView.OnValueChangedListener {
    public final MainActivity activity;

    public BassBoostListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBassBoostChanged(float f) {
        MainActivity activity = this.activity;
        // Any value above zero turns the effect on and zero turns it off, but the strength is
        // still computed and written either way.
        activity.equalizerController.setBassBoostEnabled(f > 0.0f);
        AppSettings.putBoolean("bass_boost_enabled", f > 0.0f);
        // The fraction is scaled to a percent and to a strength from 0 to 1000. Values of 0.97 or
        // more snap to full, so 0.98 gives strength 1000 and percent 100 instead of 980 and 98.
        int percent = (int) (f * 100.0f);
        short strength = (short) (1000.0f * f);
        if (f >= 0.97f) {
            strength = 1000;
            percent = 100;
        }
        activity.equalizerController.setBassBoostStrength(strength);
        AppSettings.putInt("bass_boost_strength", strength);
        if (activity.bassLabelDirty) {
            activity.bassLevel = percent / 100.0f;
            activity.updateNotificationBass(percent);
        }
    }
}
