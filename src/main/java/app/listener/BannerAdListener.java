/*
 * Ad listener for the main screen's banner: once an ad loads, the banner view and its ad unit ID
 * are passed to Duxer.take. Load failures and clicks do nothing beyond the base class.
 */
package app.listener;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.evvinia.music.duxer.Duxer;
import com.evvinia.music.equalizer.databinding.ActivityMainBinding;
import com.evvinia.music.equalizer.ui.activity.MainActivity;

public final class BannerAdListener extends AdListener {

    /**
     * Read on each load to reach the banner view through the activity's binding.
     */
    public final MainActivity activity;

    public BannerAdListener(MainActivity activityIn) {
        activity = activityIn;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        // After a load, the banner view is handed on with its own ad unit ID.
        Duxer.take(((ActivityMainBinding) activity.binding).includeLayoutMusic.avAdBanner.getAdUnitId(),
                ((ActivityMainBinding) activity.binding).includeLayoutMusic.avAdBanner);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
    }
}
