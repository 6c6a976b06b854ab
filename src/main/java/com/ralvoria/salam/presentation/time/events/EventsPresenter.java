/*
 * Presenter contract for the events screen, driven by the fragment's onResume.
 */
package com.ralvoria.salam.presentation.time.events;

public interface EventsPresenter {

    void onResume();

}
