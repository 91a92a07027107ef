/*
 * Holds the MainActivity that OpenAdListener reaches through OpenAdActivity.adCallback once the ad
 * screen closes.
 */
package com.evvinia.music.equalizer.ui.activity;

public final class MainActivityAdListener implements OpenAdActivity.OpenAdCallback {
      public final MainActivity activity;

      public MainActivityAdListener(MainActivity mainActivity) {
          this.activity = mainActivity;
      }
  }
