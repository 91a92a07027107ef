/*
 * SplashActivity routes here when is_logged is false. initViews starts loading an interstitial
 * through the shared InterstitialAdManager and wires the enter button. The click handler compares
 * the view by reference, then opens WelcomeActivity and finishes, so Back does not return here.
 */
package com.evvinia.music.equalizer.ui.activity;

import android.content.Intent;
import android.view.View;

import app.ads.InterstitialAdManager;

import app.ui.base.AdActivity;

import com.evvinia.music.equalizer.databinding.ActivityStartLoginBinding;

public class StartLoginActivity extends AdActivity<ActivityStartLoginBinding> implements View.OnClickListener  {

    @Override
    public final void initViews() {
        InterstitialAdManager.instance.load(this, "ca-app-pub-0000000000000000/0000000000");
        binding.btnStartEnter.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (binding.btnStartEnter == v) {
            Intent intent = new Intent(this, WelcomeActivity.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public final void initData() {

    }

}
