/*
 * Events the prayer list page reports: location choices, row taps, visibility and resume.
 */
package com.ralvoria.salam.presentation.time.day.prayers.prayers_list;

public interface PrayersListPresenter {
    void onAutoLocationClicked();
    void onManualLocationClicked();
    void onItemClicked(int position);
    void onVisible();
    void onResume();
}
