/*
 * Keeps the fragment's year header in step with the pager: when a page is selected, the year at
 * that position is shown in local digits, taken from the same array the adapter was built from.
 * Scroll events are ignored.
 */
package com.ralvoria.salam.presentation.time.events;

import androidx.viewpager.widget.ViewPager;

import com.ralvoria.salam.presentation.common.utils.AppUtils;

class YearPageListener implements ViewPager.OnPageChangeListener
{
    final EventsFragment fragment;
    final String [] years;

    YearPageListener(EventsFragment fragment, String [] years)
    {
        this.fragment = fragment;
        this.years = years;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        fragment.yearText.setText(AppUtils.toLocalDigits(years[position]));
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
