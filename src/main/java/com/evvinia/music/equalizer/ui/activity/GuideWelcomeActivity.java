package com.evvinia.music.equalizer.ui.activity;

import a9.LaunchCheckRunnable;

import android.content.Intent;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;

import app.ads.InterstitialAdManager;
import app.eventloop.AppSettings;
import app.ui.base.AdActivity;

import b.ActivityRunnable;

import com.evvinia.music.equalizer.databinding.ActivityWelcomeBinding;

import l8.BaseActivity;

import q8.PreferenceKeys;

public class GuideWelcomeActivity
        extends BaseActivity<ActivityWelcomeBinding> {
    public static final int DEFAULT_VALUE = 0;
    public final Handler handler = new Handler();
    public boolean firstLaunch;

    @Override
    public final void setUi() {
        // Read before the flag is cleared, so only this launch sees the stored value; a missing
        // key, as on a fresh install, reads as true.
        firstLaunch =
                AppSettings.getBoolean(PreferenceKeys.KEY_FIRST_LAUNCH, true);
        // Clear the flag once it has been read
        AppSettings.putBoolean(PreferenceKeys.KEY_FIRST_LAUNCH, false);
        // Loads the interstitial that the start screen shows before moving on
        InterstitialAdManager.instance.load(this, AdActivity.INTERSTITIAL_AD_UNIT);
        binding.progress.setVisibility(View.VISIBLE);
        // Monotonic clock, unaffected by wall-clock changes.
        long startLaunch = SystemClock.elapsedRealtime();
        final LaunchCheckRunnable launchCheckRunnable =
                new LaunchCheckRunnable(this, startLaunch);
        // Start the launch check after a short delay
        handler.postDelayed(launchCheckRunnable, 50);
    }

    @Override
    public final void bindListeners() {

    }

    public static void openStartActivity(GuideWelcomeActivity mActivity) {
        Intent intent = new Intent(mActivity, StartActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mActivity.startActivity(intent);
        // Runs 120 ms after StartActivity is launched, unless onDestroy cancels it first.
        mActivity.handler.postDelayed(new ActivityRunnable(8, mActivity), 120L);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drops every pending post, including the launch check and the runnable from
        // openStartActivity, so neither runs after destruction.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
