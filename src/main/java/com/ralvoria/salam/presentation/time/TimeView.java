/*
 * View contract that the time presenter calls back: pager setup, plus one tracking call per tab.
 */
package com.ralvoria.salam.presentation.time;

interface TimeView {
    void setupPager();

    void trackDayClick();

    void trackPrayerOpen();
}
