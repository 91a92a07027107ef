/*
 * Interstitial callback for the main screen that moves on to the music layout once the ad flow
 * ends: dismissal, failure to show, no ad available and cooldown all call showMusicLayout.
 */
package app.listener;

import com.evvinia.music.equalizer.ui.activity.MainActivity;

import app.ads.InterstitialAdManager;

public final class MainAdListener implements
        InterstitialAdManager.InterstitialCallback {

    public final MainActivity activity;

    public MainAdListener(MainActivity activityIn) {
        activity = activityIn;
    }

    @Override
    public void onDismissed() {
        activity.showMusicLayout();
    }

    @Override
    public void onFailedToShow() {
        activity.showMusicLayout();
    }

    /**
     * Nothing happens while the ad is on screen; the layout changes only when the ad is dismissed.
     */
    @Override
    public void onShown() {
        // No implementation
    }

    @Override
    public void onUnavailable() {
        activity.showMusicLayout();
    }

    @Override
    public void onCooldown() {
        activity.showMusicLayout();
    }

    @Override
    public void onAdClicked() {
        // No implementation
    }

}
