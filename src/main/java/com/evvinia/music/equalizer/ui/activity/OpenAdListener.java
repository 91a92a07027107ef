/*
 * Reacts to how an app-open ad shown from OpenAdActivity ends. On dismissal, on failure to show,
 * or when no ad is available, it closes that activity. If OpenAdActivity.adCallback is set, it
 * then asks the MainActivity inside it to schedule its help screen and to show the first music
 * page if playing. The shown and clicked events do nothing. Each path casts adCallback to
 * MainActivityAdListener, so any other non-null callback fails at runtime.
 */
package com.evvinia.music.equalizer.ui.activity;

import app.ads.AppOpenAdManager;

public final class OpenAdListener implements AppOpenAdManager.AppOpenCallback {
      public final OpenAdActivity activity;

      public OpenAdListener(OpenAdActivity openAdActivity) {
          this.activity = openAdActivity;
      }

      @Override
      public final void onShown() {
      }

      @Override
      public final void onDismissed() {
          // Zero animations on both sides of finish() make the ad screen go away without a
          // transition.
          this.activity.overridePendingTransition(0, 0);
          this.activity.finish();
          this.activity.overridePendingTransition(0, 0);
          OpenAdActivity.OpenAdCallback callback = OpenAdActivity.adCallback;
          if (callback != null) {
              MainActivityAdListener listener = (MainActivityAdListener) callback;
              MainActivity mainActivity = listener.activity;
              mainActivity.scheduleHelpScreen();
              MainActivity.showFirstMusicPageIfPlaying(listener.activity);
          }
      }

      @Override
      public final void onFailedToShow() {
          this.activity.overridePendingTransition(0, 0);
          this.activity.finish();
          this.activity.overridePendingTransition(0, 0);
          OpenAdActivity.OpenAdCallback callback = OpenAdActivity.adCallback;
          if (callback != null) {
              MainActivityAdListener listener = (MainActivityAdListener) callback;
              MainActivity mainActivity = listener.activity;
              mainActivity.scheduleHelpScreen();
              MainActivity.showFirstMusicPageIfPlaying(listener.activity);
          }
      }

      @Override
      public final void onAdClicked() {
      }

      @Override
      public final void onUnavailable() {
          // No ad was ready: the ad screen closes all the same and MainActivity is resumed.
          this.activity.finish();
          // Unlike the other two exits, no transition override is made here, so the default
          // closing animation applies.
          OpenAdActivity.OpenAdCallback callback = OpenAdActivity.adCallback;
          if (callback != null) {
              MainActivityAdListener listener = (MainActivityAdListener) callback;
              MainActivity mainActivity = listener.activity;
              mainActivity.scheduleHelpScreen();
              MainActivity.showFirstMusicPageIfPlaying(listener.activity);
          }
      }
  }
