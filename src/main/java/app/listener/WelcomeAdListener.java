/*
 * Ends the welcome screen after an app-open ad. Dismissal, failure to show and unavailability each
 * call navigateToMain on the WelcomeActivity. Click and show events do nothing, so navigation
 * waits until the ad is gone or cannot appear.
 */
package app.listener;

import app.ads.AppOpenAdManager;

import com.evvinia.music.equalizer.ui.activity.WelcomeActivity;

public final class WelcomeAdListener implements AppOpenAdManager.AppOpenCallback {
    public final WelcomeActivity activity;

    public WelcomeAdListener(WelcomeActivity welcomeActivity) {
        this.activity = welcomeActivity;
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onShown() {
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
