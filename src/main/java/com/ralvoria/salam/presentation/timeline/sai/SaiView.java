/*
 * Callbacks through which the presenter drives the sai screen: showing or resetting progress,
 * opening other screens, logging analytics and closing.
 */
package com.ralvoria.salam.presentation.timeline.sai;

interface SaiView {

    void setSaiProgress(int progress);

    void trackSaiProgress(int currentSai);

    void resetProgress();

    void openQuranScreen();

    void openDuaListScreen();

    void trackSaiCompleted();

    void closeScreen();

    void finishWithResult(boolean completed);

    void trackScreenView(String screenName);
}
