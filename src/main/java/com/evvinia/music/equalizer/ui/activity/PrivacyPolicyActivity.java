/*
 * Shows the privacy policy in a WebView with JavaScript enabled, loaded from a fixed web address
 * in initData. A click on the back icon goes to a DialogClickHandler built with this activity and
 * the argument 1; initViews is empty.
 */
package com.evvinia.music.equalizer.ui.activity;

import android.annotation.SuppressLint;

import app.ui.base.AdActivity;

import app.ui.dialog.DialogClickHandler;

import com.evvinia.music.equalizer.databinding.ActivityPrivacyPolicyBinding;

/**
 * Shows privacy and policy.
 */
public class PrivacyPolicyActivity extends AdActivity<ActivityPrivacyPolicyBinding> {

    public final static int DEFAULT_VALUE = 0;

    @Override
    public final void initViews() {

    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void initData() {
        binding.ivBack.setOnClickListener(new DialogClickHandler(this, 1));

        binding.webPrivacyPolicy.getSettings().setJavaScriptEnabled(true);
        binding.webPrivacyPolicy.loadUrl("https://policy.example/privacy-policy");
    }
}
