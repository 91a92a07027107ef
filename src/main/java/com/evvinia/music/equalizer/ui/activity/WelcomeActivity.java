/*
 * Shows a splash screen whose progress bar animates toward its maximum over seven seconds, with
 * each update handled by WelcomeProgressListener. The animator is paused and resumed with the
 * activity and cancelled on destroy. navigateToMain stops and drops the animator, then opens
 * MainActivity in a new task with no transition.
 */
package com.evvinia.music.equalizer.ui.activity;

import android.animation.ValueAnimator;
import android.content.Intent;

import app.ui.base.AdActivity;
import app.listener.WelcomeProgressListener;

import com.evvinia.music.equalizer.databinding.ActivityWelcomeBinding;

public class WelcomeActivity extends AdActivity<ActivityWelcomeBinding> {

  public static final int FLAG_NONE = 0;

  public ValueAnimator progressAnimator;

  @Override
  public final void onDestroy() {
      super.onDestroy();
      try {
          if (progressAnimator != null) {
              progressAnimator.cancel();
          }
      } catch (Throwable th) {
          th.printStackTrace();
      }
  }

  @Override
  public final void onPause() {
      super.onPause();
      try {
          if (progressAnimator != null) {
              progressAnimator.pause();
          }
      } catch (Throwable th) {
          th.printStackTrace();
      }
  }

  @Override
  public final void onResume() {
      super.onResume();
      try {
          // Resumes only an animator that onPause actually paused, not one that never started or
          // has already ended.
          if (progressAnimator != null && progressAnimator.isPaused()) {
              progressAnimator.resume();
          }
      } catch (Throwable th) {
          th.printStackTrace();
      }
  }

  @Override
  public final void initViews() {
  }

   @Override
  public final void initData() {
    int max = ((ActivityWelcomeBinding) binding).progress.getMax();
    // With a single value, ofInt takes max as the end value of the animation.
    progressAnimator = ValueAnimator.ofInt(new int[]{max});
    progressAnimator.setDuration(7000L);
    progressAnimator.addUpdateListener(new WelcomeProgressListener(this, max));
    progressAnimator.start();
}

  public final void navigateToMain() {
      try {
          // Nulling the field makes any later onPause, onResume or onDestroy call skip the
          // animator.
          progressAnimator.cancel();
          progressAnimator = null;
      } catch (Throwable th) {
          th.printStackTrace();
      }
      Intent intent = new Intent(this, MainActivity.class);
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      startActivity(intent);
      overridePendingTransition(0, 0);
  }

 
}
