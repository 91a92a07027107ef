/*
 * Runs one of three deferred actions on MainActivity, chosen by action code. Code 0 opens the help
 * check screen and records that help was shown. Code 1 swaps the equalizer panel out and the music
 * panel in. Any other code clears the right visualizer and queues the step that disables it. The
 * swap reads and resets the activity's musicModeRequested and adsEnabled flags, and the default
 * branch continues the visualizer chain through VisualizerRunnable.
 */
package app.listener;

import android.content.Context;
import android.content.Intent;

import androidx.viewpager2.widget.ViewPager2;

import app.eventloop.AppSettings;

import com.evvinia.music.equalizer.databinding.ActivityMainBinding;
import com.evvinia.music.equalizer.ui.activity.HelpCheckFunctionActivity;
import com.evvinia.music.equalizer.ui.activity.MainActivity;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import app.analytics.Analytics;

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
                // This is the same launch as MusicPanelRunnable action 0, and it also leaves
                // pendingAdFlag unchanged.
                activity.startActivity(new Intent(activity, HelpCheckFunctionActivity.class));
                AppSettings.markHelpShown();
                return;
            case 1:
                MainActivity mainActivity = this.activity;
                int num2 = MainActivity.REQUEST_NONE;
                ViewPropertyAnimatorCompat equalizerAnim = ViewCompat.animate(((ActivityMainBinding) mainActivity.binding).includeLayoutEqualizer.clEqualizerLayout);
                // The equalizer panel slides left by the value Analytics.getScreenHeight returns.
                // The thumb and top images are animated back to translation 0 with the default
                // duration.
                equalizerAnim.translationX(-Analytics.getScreenHeight());
                equalizerAnim.start();
                ViewPropertyAnimatorCompat thumbAnim = ViewCompat.animate(((ActivityMainBinding) mainActivity.binding).includeLayoutEqualizer.ivEqThumb);
                thumbAnim.translationX(0.0f);
                thumbAnim.start();
                ViewPropertyAnimatorCompat topAnim = ViewCompat.animate(((ActivityMainBinding) mainActivity.binding).includeLayoutEqualizer.ivEqTop);
                topAnim.translationX(0.0f);
                topAnim.start();
                ((ActivityMainBinding) mainActivity.binding).includeLayoutMusic.clMusicLayout.setVisibility(0);
                ViewPropertyAnimatorCompat musicAnim = ViewCompat.animate(((ActivityMainBinding) mainActivity.binding).includeLayoutMusic.clMusicLayout);
                // The music panel was made visible just before this (visibility 0 is VISIBLE), and
                // now it animates to translation 0 over 400 ms.
                musicAnim.setDuration(400);
                musicAnim.translationX(0.0f);
                musicAnim.start();
                // Either flag triggers the page jump. adsEnabled is cleared inside the branch, and
                // musicModeRequested is cleared below whether or not the branch ran, so a later
                // run with neither flag set again skips the jump.
                if (mainActivity.musicModeRequested || mainActivity.adsEnabled) {
                    mainActivity.adsEnabled = false;
                    ViewPager2 vpMusic = ((ActivityMainBinding) mainActivity.binding).includeLayoutMusic.vpMusic;
                    // The page cannot be switched while a fake drag is running
                    if (vpMusic.isFakeDragging()) {
                        throw new IllegalStateException("Cannot change current item when ViewPager2 is fake dragging");
                    }
                    // Page 1 is set without smooth scrolling. MusicPanelRunnable action 1 then
                    // returns the pager to page 0 after 650 ms.
                    vpMusic.setCurrentItem(1, false);
                    mainActivity.mainHandler.postDelayed(new MusicPanelRunnable(mainActivity, 1), 650);
                }
                mainActivity.musicModeRequested = false;
                return;
            default:
                MainActivity mainActivity2 = this.activity;
                int ignored = MainActivity.REQUEST_NONE;
                ((ActivityMainBinding) mainActivity2.binding).includeLayoutEqualizer.vvRightVisualizer.setLevel(0);
                // After the right visualizer's level is cleared, VisualizerRunnable's default
                // action disables it and resets receiverRegistered 270 ms later.
                mainActivity2.mainHandler.postDelayed(new VisualizerRunnable(mainActivity2, 1), 270);
                return;
        }
    }
}
