package app.listener;

import android.content.Context;
import android.content.Intent;

import androidx.viewpager2.widget.ViewPager2;

import eventloop.AppSettings;

import com.evvinia.music.equalizer.databinding.ActivityMainBinding;
import com.evvinia.music.equalizer.ui.activity.HelpCheckFunctionActivity;
import com.evvinia.music.equalizer.ui.activity.MainActivity;

import m0.e0_2;
import m0.y;
import util.Analytics;

/**
 * Runs one of three delayed panel steps, chosen by action.
 */
public final class PanelSwitchRunnable implements Runnable {
    public final int action;
    public final MainActivity activity;
    public PanelSwitchRunnable(MainActivity mainActivity, int action) {
        this.action = action;
        this.activity = mainActivity;
    }
    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                Context activity = this.activity;
                int num = MainActivity.REQUEST_NONE;
                activity.startActivity(new Intent(activity, HelpCheckFunctionActivity.class));
                // The help screen is recorded as shown right after the launch request.
                AppSettings.markHelpShown();
                return;
            case 1:
                MainActivity mainActivity = this.activity;
                int num2 = MainActivity.REQUEST_NONE;
                e0_2 equalizerAnim = y.b(((ActivityMainBinding) mainActivity.binding).includeLayoutEqualizer.clEqualizerLayout);
                // The equalizer layout is given the negated screen height.
                equalizerAnim.h(-Analytics.getScreenHeight());
                equalizerAnim.g();
                e0_2 thumbAnim = y.b(((ActivityMainBinding) mainActivity.binding).includeLayoutEqualizer.ivEqThumb);
                thumbAnim.h(0.0f);
                thumbAnim.g();
                e0_2 topAnim = y.b(((ActivityMainBinding) mainActivity.binding).includeLayoutEqualizer.ivEqTop);
                topAnim.h(0.0f);
                topAnim.g();
                ((ActivityMainBinding) mainActivity.binding).includeLayoutMusic.clMusicLayout.setVisibility(0);
                e0_2 musicAnim = y.b(((ActivityMainBinding) mainActivity.binding).includeLayoutMusic.clMusicLayout);
                musicAnim.c(400);
                musicAnim.h(0.0f);
                musicAnim.g();
                // The pager moves only if music mode was requested or adsEnabled is set.
                // adsEnabled is cleared here.
                if (mainActivity.musicModeRequested || mainActivity.adsEnabled) {
                    mainActivity.adsEnabled = false;
                    ViewPager2 vpMusic = ((ActivityMainBinding) mainActivity.binding).includeLayoutMusic.vpMusic;
                    // The page cannot be switched while a fake drag is running
                    if (vpMusic.p.a.m) {
                        throw new IllegalStateException("Cannot change current item when ViewPager2 is fake dragging");
                    }
                    vpMusic.d(1, false);
                    // 650 ms later, MusicPanelRunnable action 1 sets the pager back to item 0.
                    mainActivity.mainHandler.postDelayed(new MusicPanelRunnable(mainActivity, 1), 650);
                }
                // Cleared on every run, whether or not the pager moved.
                mainActivity.musicModeRequested = false;
                return;
            default:
                MainActivity mainActivity2 = this.activity;
                int ignored = MainActivity.REQUEST_NONE;
                ((ActivityMainBinding) mainActivity2.binding).includeLayoutEqualizer.vvRightVisualizer.setLevel(0);
                mainActivity2.mainHandler.postDelayed(new VisualizerRunnable(mainActivity2, 1), 270);
                return;
        }
    }
}
