/*
 * Interstitial callback for the main screen that leads to the equalizer layout once the ad flow
 * ends. It mirrors MainAdListener but calls showEqualizerLayout.
 */
package app.listener;

import com.evvinia.music.equalizer.ui.activity.MainActivity;

import app.ads.InterstitialAdManager;

public final class SecondaryAdListener implements InterstitialAdManager.InterstitialCallback {

    public final MainActivity activity;

    public SecondaryAdListener(MainActivity activityIn) {
        activity = activityIn;
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onShown() {
        // No action required when the ad is shown.
    }

    /**
     * Dismissal, failure to show, no ad and cooldown all end the same way; only shown and clicked
     * leave the screen as it is.
     */
    @Override
    public void onDismissed() {
        activity.showEqualizerLayout();
    }

    @Override
    public void onFailedToShow() {
        activity.showEqualizerLayout();
    }

    @Override
    public void onUnavailable() {
        activity.showEqualizerLayout();
    }

    @Override
    public void onCooldown() {
        activity.showEqualizerLayout();
    }
}
