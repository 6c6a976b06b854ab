/*
 * Reports day or prayer tab selections to the presenter. userScrolling starts false and is set to
 * true by the first scroll state change, and nothing here resets it. Selections made before any
 * state change are not reported, and all later ones are.
 */
package com.ralvoria.salam.presentation.time;

import androidx.viewpager.widget.ViewPager;

import com.ralvoria.salam.presentation.constants.AppConstants;

class TimePageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final TimeFragment fragment;
    boolean userScrolling = false;

    TimePageChangeListener(final TimeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        super.onPageScrollStateChanged(state);
        userScrolling = true;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        if (userScrolling) {
            // Positions are compared with TimeTab ordinals. For example, position 0 reaches
            // onDayTabSelected only if DAY has ordinal 0; any other position reports nothing.
            if (position == AppConstants.TimeTab.DAY.ordinal()) {
                fragment.presenter.onDayTabSelected();
            } else if (position == AppConstants.TimeTab.PRAYER.ordinal()) {
                fragment.presenter.onPrayerTabSelected();
            }
        }
    }
}
