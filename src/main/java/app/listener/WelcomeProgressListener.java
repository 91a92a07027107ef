/*
 * Moves the welcome progress bar forward frame by frame and, on each frame, decides whether to
 * show an ad, keep waiting or leave the screen. The stored is_logged flag chooses between the
 * app-open manager and the interstitial manager. Once an ad is ready, it is shown with a listener
 * that navigates later, and the animator is cancelled and cleared. If no ad is ready and none is
 * loading, or once the animated value equals target, navigateToMain is called directly.
 */
package app.listener;

import android.animation.ValueAnimator;

import com.tencent.mmkv.MMKV;
import com.evvinia.music.equalizer.databinding.ActivityWelcomeBinding;
import com.evvinia.music.equalizer.ui.activity.WelcomeActivity;

import app.ads.AppOpenAdManager;
import app.ads.InterstitialAdManager;
import app.eventloop.AppSettings;

public final class WelcomeProgressListener implements ValueAnimator.AnimatorUpdateListener {
    public final WelcomeActivity activity;
    public final int target;

    public WelcomeProgressListener(WelcomeActivity welcomeActivity, int target) {
        this.activity = welcomeActivity;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        WelcomeActivity welcomeActivity = this.activity;
        int target = this.target;
        int ignored = WelcomeActivity.FLAG_NONE;
        Integer animatedValue = (Integer) valueAnimator.getAnimatedValue();
        ((ActivityWelcomeBinding) welcomeActivity.binding).progress.setProgress(animatedValue.intValue());
        // The flag is read again on every frame, so a change to is_logged during the animation
        // switches managers from then on.
        MMKV mmkv = AppSettings.mmkv;
        // The app-open ad path is used when "is_logged" is stored as true. Otherwise the
        // interstitial path is used.
        if (mmkv.decodeBool("is_logged", false)) {
            AppOpenAdManager.Companion companion = AppOpenAdManager.companion;
            AppOpenAdManager manager = AppOpenAdManager.instance;
            if (manager.isAdAvailable()) {
                manager.showAd(welcomeActivity, new WelcomeAdListener(welcomeActivity));
                // Cancelling and clearing progressAnimator stops further frames, so the ad is not
                // shown a second time and navigation is left to WelcomeAdListener.
                welcomeActivity.progressAnimator.cancel();
                welcomeActivity.progressAnimator = null;
                return;
            }
            // Keep waiting while an ad may still arrive, until the progress reaches its end
            if ((manager.isAdAvailable() || manager.isLoading) && animatedValue.intValue() != target) {
                return;
            }
        } else {
            InterstitialAdManager.Companion companion = InterstitialAdManager.companion;
            InterstitialAdManager manager = InterstitialAdManager.instance;
            // The interstitial manager stores loaded ads by ad unit id. A loaded entry for this
            // unit is shown at once with WelcomeBannerAdListener handling navigation.
            if (manager.loadedAds.containsKey("ca-app-pub-0000000000000000/0000000000")) {
                manager.show(welcomeActivity, "ca-app-pub-0000000000000000/0000000000", new WelcomeBannerAdListener(welcomeActivity), true);
                welcomeActivity.progressAnimator.cancel();
                welcomeActivity.progressAnimator = null;
                return;
            }
            // While a load for the unit is pending, frames return early until the value equals
            // target. With a target of 100, for example, the frame at 100 navigates even if the
            // load has not finished.
            if ((manager.pendingLoads.contains("ca-app-pub-0000000000000000/0000000000")
                    || manager.loadedAds.containsKey("ca-app-pub-0000000000000000/0000000000"))
                    && animatedValue.intValue() != target) {
                return;
            }
        }
        // This is reached when no ad is ready and none is loading, or on the frame whose value
        // equals target.
        welcomeActivity.navigateToMain();
    }
}
