package com.google.android.gms.ads;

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

}
