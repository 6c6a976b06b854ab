/*
 * Builds the screen's presenter around the given view, with a new instance per call.
 */
package com.ralvoria.salam.presentation.time.day.prayers;

public abstract class PrayersModule {

    static PrayersPresenter providePresenter(PrayersView view){
        return new PrayersPresenterImpl(view);
    }
}
