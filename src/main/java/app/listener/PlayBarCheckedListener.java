/*
 * Shows or hides the play control bar on the equalizer layout from a switch, saves the choice
 * under play_control_bar_enabled and logs it.
 */
package app.listener;

import android.os.Bundle;
import android.widget.CompoundButton;

import com.tencent.mmkv.MMKV;
import com.evvinia.music.equalizer.databinding.ActivityMainBinding;
import com.evvinia.music.equalizer.ui.activity.MainActivity;

import app.analytics.Analytics;
import app.eventloop.AppSettings;

public final class PlayBarCheckedListener implements
        CompoundButton.OnCheckedChangeListener {

    public final MainActivity activity;

    public PlayBarCheckedListener(MainActivity activityIn) {
        activity = activityIn;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        MMKV mmkv = AppSettings.mmkv;
        if (mmkv != null) {
            mmkv.encode("play_control_bar_enabled", isChecked);
        }
        ((ActivityMainBinding) activity.binding).includeLayoutEqualizer.bottomMusicGroup.setVisibility(isChecked ? 0 : 8);
        // Visibility 0 is View.VISIBLE and 8 is View.GONE, so the group takes no space when
        // switched off. Band progresses are restored after that layout change, whichever way it
        // went.
        activity.restoreBandProgresses();
        Bundle bundle = new Bundle();
        bundle.putString("type", isChecked ? "play_bar_enable" : "play_bar_no_enable");
        Analytics.logEvent(activity, "eq_click", bundle);
    }
}
