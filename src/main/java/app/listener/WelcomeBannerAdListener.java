/*
 * Ends the welcome screen after an interstitial ad. Cooldown, dismissal, failure to show and
 * unavailability each call navigateToMain on the WelcomeActivity. Click and show events are
 * ignored, so navigation happens once the ad closes or when no ad will be shown.
 */
package app.listener;

import app.ads.InterstitialAdManager;

import com.evvinia.music.equalizer.ui.activity.WelcomeActivity;

public final class WelcomeBannerAdListener implements InterstitialAdManager.InterstitialCallback {
    public final WelcomeActivity activity;

    public WelcomeBannerAdListener(WelcomeActivity welcomeActivity) {
        this.activity = welcomeActivity;
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onShown() {
    }

    /**
     * When a cooldown keeps the ad from showing, the activity goes straight to the main screen.
     */
    @Override
    public final void onCooldown() {
        WelcomeActivity welcomeActivity = this.activity;
        int ignored = WelcomeActivity.FLAG_NONE;
        welcomeActivity.navigateToMain();
    }

    @Override
    public final void onDismissed() {
        WelcomeActivity welcomeActivity = this.activity;
        int ignored = WelcomeActivity.FLAG_NONE;
        welcomeActivity.navigateToMain();
    }

    @Override
    public final void onFailedToShow() {
        WelcomeActivity welcomeActivity = this.activity;
        int ignored = WelcomeActivity.FLAG_NONE;
        welcomeActivity.navigateToMain();
    }

    @Override
    public final void onUnavailable() {
        WelcomeActivity welcomeActivity = this.activity;
        int ignored = WelcomeActivity.FLAG_NONE;
        welcomeActivity.navigateToMain();
    }
}
