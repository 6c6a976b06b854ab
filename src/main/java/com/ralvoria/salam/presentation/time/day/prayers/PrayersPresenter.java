/*
 * Events the prayers screen sends to its presenter: creation and toolbar navigation.
 */
package com.ralvoria.salam.presentation.time.day.prayers;

public interface PrayersPresenter {
    void onCreate();
    void onNavigationClicked();
}
