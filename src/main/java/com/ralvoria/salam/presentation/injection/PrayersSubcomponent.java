/*
 * Dagger AndroidInjector for PrayersActivity; its empty Builder is the type PrayersBuilderProvider
 * returns.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.time.day.prayers.PrayersActivity;

import dagger.android.AndroidInjector;

public interface PrayersSubcomponent extends AndroidInjector<PrayersActivity> {

    abstract class Builder extends AndroidInjector.Builder<PrayersActivity> {
    }
}
