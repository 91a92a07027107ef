/*
 * Finishes one interstitial load for a single ad unit. It always removes the unit from the
 * manager's pendingLoads. On success it first stores the ad in loadedAds and passes it to
 * Duxer.take. It then calls every listener with whether an ad arrived.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.evvinia.music.duxer.Duxer;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    public final String adUnitId;
    public final InterstitialAdManager manager;

    public InterstitialLoadCallback(InterstitialAdManager adManager,String adUnitId){
        this.adUnitId = adUnitId;
        this.manager = adManager;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter((Object)loadAdError, "loadAdError");
        // Unmarking lets a later load call retry this unit.
        this.manager.pendingLoads.remove(this.adUnitId);
        // Listeners must not add or remove listeners while being called, because the ArrayList is
        // iterated directly and its iterator would throw ConcurrentModificationException.
        for (kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> listener : this.manager.listeners) listener.invoke(false);
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        InterstitialAd obj = interstitialAd;
        Intrinsics.checkNotNullParameter((Object)obj, "interstitialAd");
        // Stores the ad before the pending mark is removed, so during this sequence the unit is
        // never absent from both collections and load cannot start a duplicate request in between.
        this.manager.loadedAds.put(this.adUnitId, obj);
        this.manager.pendingLoads.remove(this.adUnitId);
        Duxer.take( this.adUnitId,obj);
        for (kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> listener : this.manager.listeners) listener.invoke(true);
    }
}
