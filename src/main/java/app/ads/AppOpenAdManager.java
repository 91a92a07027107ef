/*
 * Keeps one app-open ad for the whole process and shows it full screen. loadAd marks a load in
 * progress, clears the held ad and runs LoadAppOpenTask on AdReadiness's background pool.
 * AppOpenLoadCallback then stores the ad and clears the loading flag. showAd attaches a
 * full-screen callback that forwards events to the caller's AppOpenCallback. When the ad is
 * dismissed or fails to show, that callback clears isShowing and starts the next load, so a fresh
 * ad is requested after each show.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AppOpenAdManager
{
    public static final Companion companion;
    @SuppressLint({ "StaticFieldLeak" })
    public static final AppOpenAdManager instance;
    /**
     * Stays set after the ad has been shown; only the reload started on dismissal or show failure
     * sets it back to null.
     */
    public AppOpenAd ad;
    public boolean isLoading;
    public boolean isShowing;

    static {
        companion = new Companion();
        instance = Holder.appOpenInstance;
    }

    public final boolean isAdAvailable() {
        return this.ad != null;
    }

    public final void loadAd(final Context context) {
        Intrinsics.checkNotNullParameter((Object)context, "context");
        try {
            // Allows one load at a time: a call made before the previous load has reached its
            // callback returns without effect.
            if (this.isLoading) {
                return;
            }
            this.isLoading = true;
            this.ad = null;
            AdReadiness.runInBackground(new LoadAppOpenTask(context, this));
        }
        catch (Throwable thrown) {
            this.isLoading = false;
            thrown.printStackTrace();
        }
    }

    public final void showAd(final Activity activity, final AppOpenCallback appOpenCallback) {
        Intrinsics.checkNotNullParameter((Object)activity, "activity");
        final AppOpenAd ad = this.ad;
        if (ad == null) {
            appOpenCallback.onUnavailable();
            return;
        }
        // Unlike the missing-ad case, an ad that is already showing gives the caller no callback
        // at all.
        if (this.isShowing) {
            return;
        }
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                appOpenCallback.onAdClicked();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // The caller is told before isShowing is cleared, so a showAd made from inside
                // onDismissed still sees isShowing true and returns early.
                appOpenCallback.onDismissed();
                super.onAdDismissedFullScreenContent();
                AppOpenAdManager.this.isShowing = false;
                AppOpenAdManager.this.loadAd((Context)activity);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(final AdError adError) {
                Intrinsics.checkNotNullParameter((Object)adError, "p0");
                super.onAdFailedToShowFullScreenContent(adError);
                appOpenCallback.onFailedToShow();
                AppOpenAdManager.this.isShowing = false;
                AppOpenAdManager.this.loadAd((Context)activity);
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent();
                AppOpenAdManager.this.isShowing = true;
                appOpenCallback.onShown();
            }
        });
        final AppOpenAd ad2 = this.ad;
        if (ad2 != null) {
            // Set before showing, so a second call made before the shown callback returns.
            this.isShowing = true;
            ad2.show(activity);
        }
    }

    public static final class Holder
    {

        public static final Holder instance;

        @SuppressLint({ "StaticFieldLeak" })
        public static final AppOpenAdManager appOpenInstance;

        static {
            instance = new Holder();
            appOpenInstance = new AppOpenAdManager();
        }


    }

    /**
     * Runs on an AdReadiness worker thread; the result arrives through AppOpenLoadCallback, which
     * is given the manager so it can write ad and isLoading back.
     */
    private static final class LoadAppOpenTask extends Lambda implements Function0 {

        private final Context context;
        private final AppOpenAdManager manager;

        @Override
        public final Object invoke() {
            final Context context = this.context;
            Objects.requireNonNull(this.manager);
            AppOpenAd.load(context, "YOUR_AD_UNIT_ID", new AdRequest.Builder().build(), 1, (AppOpenAd.AppOpenAdLoadCallback) new AppOpenLoadCallback(this.manager));
            return Unit.INSTANCE;
        }

        LoadAppOpenTask(final Context context, final AppOpenAdManager manager) {
            super(0);
            this.context =  context;
            this.manager =  manager;
        }
    }

    public static final class Companion
    {
    }

    /**
     * onUnavailable fires only when no ad is held; the other events come from the ad's full-screen
     * callback set in showAd.
     */
    public interface AppOpenCallback {

         void onAdClicked();

         void onDismissed();

         void onFailedToShow();

        void onShown();

         void onUnavailable();
    }
}
