/*
 * Screen built on AdActivity with the preset layout; both init hooks are empty, so it adds no
 * behavior of its own.
 */
package com.evvinia.music.equalizer.ui.activity;

import app.ui.base.AdActivity;

import com.evvinia.music.equalizer.databinding.ActivityPresetBinding;

public final class PresetActivity extends AdActivity<ActivityPresetBinding> {

    @Override
    public final void initViews() {

    }

    @Override
    public final void initData() {

    }

}
