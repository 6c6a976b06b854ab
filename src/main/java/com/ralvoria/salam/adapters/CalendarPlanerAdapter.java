/*
 * Pages through numberOfWeeks week-long CalendarPlanerFragment pages that start at selectedDate,
 * all built for the same typeOfPlan.
 */
package com.ralvoria.salam.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.ralvoria.salam.fragments.CalendarPlanerFragment;

import org.joda.time.DateTime;

public class CalendarPlanerAdapter extends FragmentStatePagerAdapter {

    private int numberOfWeeks;
    private DateTime selectedDate;
    private String typeOfPlan;

    public CalendarPlanerAdapter(FragmentManager fm, DateTime selectedDate,
                                 int numberOfWeeks, String typeOfPlan) {
        super(fm);
        this.selectedDate = selectedDate;
        this.numberOfWeeks = numberOfWeeks;
        this.typeOfPlan = typeOfPlan;
    }

    /**
     * Page n starts n*7 days after selectedDate; for example, position 2 starts at selectedDate
     * plus 14 days. The position is also passed on to the fragment. FragmentStatePagerAdapter may
     * destroy pages and call this again for the same position.
     */
    @Override
    public Fragment getItem(int position) {
        return CalendarPlanerFragment.newInstance(selectedDate.plusDays(position*7),
                position, typeOfPlan);
    }

    @Override
    public int getCount() {
        return numberOfWeeks;
    }
}
