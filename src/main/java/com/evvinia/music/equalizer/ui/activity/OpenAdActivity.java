/*
 * Minimal activity that sets layout a_ and, in onStart, asks the shared AppOpenAdManager to show
 * an app-open ad with an OpenAdListener bound to it, so the request repeats each time the activity
 * starts again.
 */
package com.evvinia.music.equalizer.ui.activity;

import android.os.Bundle;

import com.evvinia.music.equalizer.R;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AppOpenAdManager;

public final class OpenAdActivity extends AppCompatActivity {
    public static OpenAdActivity.OpenAdCallback adCallback;

    public interface OpenAdCallback {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_);
    }

    @Override
    public final void onStart() {
        super.onStart();
        AppOpenAdManager.instance.showAd(this, new OpenAdListener(this));
    }
}
