/*
 * Turns screen events into view calls and holds only the view it is given.
 */
package com.ralvoria.salam.presentation.time.day.prayers;

public class PrayersPresenterImpl implements PrayersPresenter {

    private PrayersView view;

    public PrayersPresenterImpl(PrayersView view) {
        this.view = view;
    }

    //closes current screen on navigation button clicked
    @Override
    public void onNavigationClicked() {
        view.closeScreen();
    }

    @Override
    public void onCreate() {
        // Tracking happens before the list is added.
        view.trackPrayerTimes();
        view.showPrayersList();
    }
}
