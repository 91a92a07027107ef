package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Google Mobile Ads (ads are not rebuilt here): only the members the app calls.
 * Loads report success with a blank ad after a post to the main looper.
 */
public abstract class FullScreenContentCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }

    /** The blank full-screen ad of the stand-in: showing it reports it shown, then dismissed. */
    public static class Ad {
        private FullScreenContentCallback callback;

        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        public void show(Activity activity) {
            FullScreenContentCallback shown = callback;
            if (shown == null) return;
            Handler main = new Handler(Looper.getMainLooper());
            main.post(shown::onAdShowedFullScreenContent);
            main.post(shown::onAdDismissedFullScreenContent);
        }
    }
}
