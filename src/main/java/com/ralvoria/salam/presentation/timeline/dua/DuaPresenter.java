/*
 * Actions the dua screen sends to its presenter: load, audio toggling and completion, back,
 * resume, and tab change.
 */
package com.ralvoria.salam.presentation.timeline.dua;

public interface DuaPresenter {
    void load(int timelineItemId, String title, int manasikId);

    void onAudioButtonClick();

    void onAudioCompleted();

    void onBack();

    void onResume();

    void onTabSelected(String tabName);
}
