/*
 * Keeps the page indicators in step with a ViewPager2. On each page selection it passes the
 * selected position and the fragment count to MainActivity.updateIndicators.
 */
package app.listener;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.evvinia.music.equalizer.ui.activity.MainActivity;

public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final MainActivity activity;
    public final Fragment[] fragments;
    public PageChangeListener(MainActivity mainActivity, Fragment[] fragmentArr) {
        this.activity = mainActivity;
        this.fragments = fragmentArr;
    }
    @Override
    public final void onPageSelected(int position) {
        MainActivity mainActivity = this.activity;
        // Only the array's length is used here; the fragments themselves are not touched.
        int num = fragments.length;
        int ignored = MainActivity.REQUEST_NONE;
        mainActivity.updateIndicators(position, num);
    }
}
