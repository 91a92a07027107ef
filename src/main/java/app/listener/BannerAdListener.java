package app.listener;

import androidx.appcompat.widget.x0_2;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.evvinia.music.duxer.Duxer;
import com.evvinia.music.equalizer.databinding.ActivityMainBinding;
import com.evvinia.music.equalizer.ui.activity.MainActivity;

/**
 * Banner callbacks for the main screen. Only a successful load triggers extra work.
 */
public final class BannerAdListener extends AdListener {

    public final MainActivity activity;

    public BannerAdListener(MainActivity activityIn) {
        activity = activityIn;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        // After a load, a task is posted to the UI thread and the banner view is handed on with
        // its own ad unit ID.
        activity.runOnUiThread(new x0_2(this, 3));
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
