/*
 * Posted to set the page indicators to their first state. It calls updateIndicators with position
 * 0 and the fragment count, the same count PageChangeListener passes on later selections.
 */
package app.listener;

import androidx.fragment.app.Fragment;

import com.evvinia.music.equalizer.ui.activity.MainActivity;

public final class PageSelectRunnable implements Runnable {
    public final MainActivity activity;
    public final Fragment[] fragments;
    public PageSelectRunnable(MainActivity mainActivity, Fragment[] fragmentArr) {
        this.activity = mainActivity;
        this.fragments = fragmentArr;
    }
    @Override
    public final void run() {
        MainActivity mainActivity = this.activity;
        Fragment[] fragmentArr = this.fragments;
        int num = MainActivity.REQUEST_NONE;
        mainActivity.updateIndicators(0, fragmentArr.length);
    }
}
