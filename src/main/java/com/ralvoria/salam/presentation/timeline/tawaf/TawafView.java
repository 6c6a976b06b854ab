/*
 * Callbacks the presenter drives on the tawaf screen: showing the stored count, resetting it,
 * navigating and sending analytics events.
 */
package com.ralvoria.salam.presentation.timeline.tawaf;

interface TawafView {
    void showTawafProgress(int count);
    void trackTawafProgress(int count);
    void trackScreenView(String screenName);
    void resetProgress();
    void openDuaList();
    void openQuranScreen();
    void navigateBack();
    void trackTawafCompleted();
    void trackMyDuaClick();
}
