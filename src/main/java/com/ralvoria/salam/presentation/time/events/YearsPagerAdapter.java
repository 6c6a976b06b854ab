/*
 * Pager adapter with one page per year string. Each page is an EventYearFragment created for that
 * year, and FragmentStatePagerAdapter saves the state of pages that move out of range and then
 * removes them.
 */
package com.ralvoria.salam.presentation.time.events;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ralvoria.salam.presentation.time.events.year.EventYearFragment;

public class YearsPagerAdapter extends FragmentStatePagerAdapter {

    private String[] years;

    public YearsPagerAdapter(String[] years, @NonNull FragmentManager fm) {
        super(fm);
        this.years = years;
    }

    @Override
    public int getCount() {
        return years.length;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return EventYearFragment.newInstance(years[position]);
    }
}
