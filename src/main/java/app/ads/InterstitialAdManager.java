/*
 * Loads and shows interstitial ads keyed by ad unit id through one shared manager. load records
 * the unit in pendingLoads and runs LoadInterstitialTask on AdReadiness's pool.
 * InterstitialLoadCallback later moves the unit into loadedAds or drops it, and notifies the
 * listeners. show takes the ad out of loadedAds before showing it, so each loaded ad is shown at
 * most once and the caller must call load again for the next one. InterstitialFullScreenCallback
 * records the dismissal time that the optional cooldown in show measures from.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InterstitialAdManager {

    public static final Companion companion = new Companion();

    @SuppressLint("StaticFieldLeak")
    public static final InterstitialAdManager instance = Singletons.holder.manager;

    /**
     * Holds ready ads by unit id; an entry leaves the map as soon as show takes it, whatever then
     * happens on screen.
     */
    public final LinkedHashMap<String, InterstitialAd> loadedAds = new LinkedHashMap<>();
    /**
     * Lists units whose load is in flight; together with loadedAds it keeps load from starting a
     * second request for the same unit.
     */
    public final ArrayList<String> pendingLoads = new ArrayList<>();
    /** Told when a load ends: true with an ad, false without (the other app version's done page). */
    public final ArrayList<kotlin.jvm.functions.Function1<Boolean, kotlin.Unit>> listeners = new ArrayList<>();

    /**
     * Holds elapsedRealtime in milliseconds at the last dismissal. It is 0 until the first
     * dismissal, so the cooldown also applies during the first 20 seconds after boot.
     */
    public long lastShownTime;
    public boolean isShowing;

    public final boolean isLoaded(final String adUnitId) {
        return this.loadedAds.containsKey(adUnitId);
    }

    public final void load(final Context context, final String adUnitId) {
        Intrinsics.checkNotNullParameter((Object)context, "context");
        try {
            // Does nothing on a repeated call for a unit that is pending or already loaded.
            if (!this.pendingLoads.contains(adUnitId) && !this.loadedAds.containsKey(adUnitId)) {
                this.pendingLoads.add(adUnitId);
                AdReadiness.runInBackground(new LoadInterstitialTask(context, adUnitId, this));
            }
        }
        catch (Throwable thrown) {
            // Unmarks the unit when scheduling failed, so a later load can try again.
            this.pendingLoads.remove(adUnitId);
            thrown.printStackTrace();
        }
    }

    public final void show(final Activity activity, final String adUnitId, final InterstitialCallback callback, final boolean useCooldown) {
        Intrinsics.checkNotNullParameter((Object)activity, "activity");
        if (!this.loadedAds.containsKey(adUnitId)) {
            callback.onUnavailable();
            this.isShowing = false;
            return;
        }
        // Respect a 20 second cooldown between interstitials when requested.
        if (useCooldown && SystemClock.elapsedRealtime() - this.lastShownTime <= 20000L) {
            callback.onCooldown();
            this.isShowing = false;
            return;
        }
        // Removes the ad before showing it, so a failed show loses the ad and it is not offered
        // again.
        final InterstitialAd ad = this.loadedAds.remove(adUnitId);
        Intrinsics.checkNotNull((Object) ad);
        ad.setFullScreenContentCallback(new InterstitialFullScreenCallback(callback, this));
        ad.show(activity);
    }

    public static final class Singletons
    {
        public static final Singletons holder;
        @SuppressLint("StaticFieldLeak")
        public static final InterstitialAdManager manager;

        static {
            holder = new Singletons();
            manager = new InterstitialAdManager();
        }
    }

    public static final class InterstitialFullScreenCallback extends FullScreenContentCallback
    {
        private final InterstitialCallback callback;
        private final InterstitialAdManager manager;

        public InterstitialFullScreenCallback(final InterstitialCallback callback, final InterstitialAdManager manager) {
            super();
            this.callback = callback;
            this.manager = manager;
        }

        @Override
        public final void onAdClicked() {
            this.callback.onAdClicked();
        }

        @Override
        public final void onAdDismissedFullScreenContent() {
            // Starts the cooldown when the ad closes, not when it appears.
            this.manager.lastShownTime = SystemClock.elapsedRealtime();
            this.manager.isShowing = false;
            this.callback.onDismissed();
        }

        @Override
        public final void onAdFailedToShowFullScreenContent(final AdError adError) {
            Intrinsics.checkNotNullParameter((Object)adError, "p0");
            this.manager.isShowing = false;
            this.callback.onFailedToShow();
        }

        @Override
        public final void onAdImpression() {
        }

        @Override
        public final void onAdShowedFullScreenContent() {
            this.manager.isShowing = true;
            this.callback.onShown();
        }
    }

    /**
     * Runs on an AdReadiness worker; the unit id is passed into InterstitialLoadCallback so the
     * result is stored under the same key.
     */
    private static final class LoadInterstitialTask extends Lambda implements Function0 {

        private final String adUnitId;
        private final Context context;
        private final InterstitialAdManager manager;

        @Override
        public final Object invoke() {
            InterstitialAd.load(
                    this.context,
                    this.adUnitId,
                    new AdRequest.Builder().build(),
                    new InterstitialLoadCallback(this.manager, this.adUnitId)
            );
            return Unit.INSTANCE;
        }

        LoadInterstitialTask(final Context context, final String adUnitId, final InterstitialAdManager manager) {
            super(0);
            this.context = context;
            this.adUnitId = adUnitId;
            this.manager = manager;
        }
    }

    public interface InterstitialCallback {

        void onAdClicked();

        void onCooldown();

        void onDismissed();

        void onFailedToShow();

         void onShown();

        void onUnavailable();
    }

    /** Goes on the same way once the ad is over, whether it was shown, held back or missing. */
    public abstract static class ThenCallback implements InterstitialCallback {
        /**
         * Called from onCooldown, onDismissed, onFailedToShow and onUnavailable; onShown and
         * onAdClicked do nothing, so the follow-up waits until the ad closes.
         */
        public abstract void then();

        @Override
        public void onAdClicked() {
        }

        @Override
        public void onCooldown() {
            then();
        }

        @Override
        public void onDismissed() {
            then();
        }

        @Override
        public void onFailedToShow() {
            then();
        }

        @Override
        public void onShown() {
        }

        @Override
        public void onUnavailable() {
            then();
        }
    }

    public static final class Companion
    {
    }
}
