/*
 * Actions PrayersPresenterImpl asks of the screen: log, show the list, close.
 */
package com.ralvoria.salam.presentation.time.day.prayers;

interface PrayersView {
    void trackPrayerTimes();
    void showPrayersList();
    void closeScreen();
}
