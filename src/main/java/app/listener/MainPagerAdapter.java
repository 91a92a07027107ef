/*
 * Backs a ViewPager2 with a fixed array of prepared fragments. The page count is the array length,
 * and each position returns the fragment stored at that index.
 */
package app.listener;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class MainPagerAdapter extends FragmentStateAdapter {
    public final Fragment[] fragments;
    public MainPagerAdapter(FragmentActivity fragmentActivity, Fragment[] fragmentArr) {
        super(fragmentActivity);
        this.fragments = fragmentArr;
    }
    @Override
    public final Fragment createFragment(int position) {
        // ViewPager2 only asks for positions below getItemCount, so the index stays within the
        // array.
        return this.fragments[position];
    }

    @Override
    public final int getItemCount() {
        return this.fragments.length;
    }
}
