/*
 * Receives the screen's start signal and the user's actions from the activity.
 */
package com.ralvoria.salam.presentation.quran.planner.todaysplan;

public interface TodaysPlanPresenter {

    void onCreate();

    void onTodayClicked();

    void navigateUp();

    void onDaySelected(int day);
}
