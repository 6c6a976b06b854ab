/*
 * Presenter contract for the time screen: start begins setup, and two methods receive tab
 * selections.
 */
package com.ralvoria.salam.presentation.time;

public interface TimePresenter {
    void start();

    void onDayTabSelected();

    void onPrayerTabSelected();
}
