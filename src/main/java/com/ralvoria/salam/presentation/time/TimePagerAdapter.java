/*
 * Supplies the time screen's pages. The page count comes from the time_items_titles string array,
 * and each position is turned into a TimeTab by ordinal to pick either the day fragment or the
 * prayers list. The listener passed to create goes to each new day fragment. The titles also serve
 * as labels for the TabLayout that the fragment links to the pager.
 */
package com.ralvoria.salam.presentation.time;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ralvoria.salam.R;
import com.ralvoria.salam.presentation.constants.AppConstants;
import com.ralvoria.salam.presentation.time.day.prayers.prayers_list.PrayersListFragment;
import com.ralvoria.salam.presentation.time.factory.TimeFragment2;

public class TimePagerAdapter extends FragmentPagerAdapter {

    private String[] titles;
    private TimeFragment2.TimeFragmentListener listener;

    private TimePagerAdapter(@NonNull FragmentManager fm, Context context) {
        super(fm);
        // The page count equals this array's length. getItem indexes TimeTab.values() by position,
        // so any position past the last TimeTab value throws an ArrayIndexOutOfBoundsException.
        titles = context.getResources().getStringArray(R.array.time_items_titles);
    }

    public static TimePagerAdapter create(@NonNull FragmentManager fragmentManager, Context context,
                                          @NonNull TimeFragment2.TimeFragmentListener listener) {
        TimePagerAdapter pagerAdapter = new TimePagerAdapter(fragmentManager, context);
        // The listener is set right after construction, before the pager can ask for items, so any
        // day fragment created here gets it.
        pagerAdapter.setListener(listener);
        return pagerAdapter;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when it has no stored fragment for the position.
        // The listener therefore reaches a newly created day fragment, but not one that the
        // fragment manager restored.
        switch (AppConstants.TimeTab.values()[position]) {
            case DAY:
                return TimeFragment2.Companion.newInstance(listener);
            case PRAYER:
                return PrayersListFragment.newInstance();
        }
        return null;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    private void setListener(TimeFragment2.TimeFragmentListener listener) {
        this.listener = listener;
    }
}
