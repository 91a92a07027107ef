/*
 * Receives the outcome of an app-open ad load and writes it back into the AppOpenAdManager. A
 * failure only clears the loading flag, leaving ad null as loadAd left it. A success stores the
 * ad, clears the flag and passes the ad with its unit id to Duxer.take.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.evvinia.music.duxer.Duxer;

import kotlin.jvm.internal.Intrinsics;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {

    public final AppOpenAdManager manager;

    public AppOpenLoadCallback(AppOpenAdManager manager) {
        super();
        this.manager = manager;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        // Nothing retries here; only the next loadAd call starts a new attempt.
        manager.isLoading = false;
    }

    @Override
    public void onAdLoaded(AppOpenAd appOpenAd) {
        AppOpenAd ad = appOpenAd;
        Intrinsics.checkNotNullParameter(ad, "ad");
        this.manager.ad = ad;
        this.manager.isLoading = false;
        Duxer.take("YOUR_AD_UNIT_ID", ad);
    }
}
