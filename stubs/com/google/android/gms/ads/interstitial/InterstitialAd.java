package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Stand-in for Google Mobile Ads (ads are not rebuilt here): only the members the app calls.
 * Loads report success with a blank ad after a post to the main looper.
 */
public class InterstitialAd {
    private FullScreenContentCallback callback;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** The blank ad reports itself shown, then dismissed. */
    public void show(Activity activity) {
        FullScreenContentCallback shown = callback;
        if (shown == null) return;
        Handler main = new Handler(Looper.getMainLooper());
        main.post(shown::onAdShowedFullScreenContent);
        main.post(shown::onAdDismissedFullScreenContent);
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new InterstitialAd()));
    }
}
