/*
 * Dagger AndroidInjector for PrayerTimeCalculationFragment; its empty Builder is the type
 * PrayerTimeCalculationBuilderProvider returns.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.settings.prayer_time_calculation.PrayerTimeCalculationFragment;

import dagger.android.AndroidInjector;

public interface PrayerTimeCalculationSubcomponent extends AndroidInjector<PrayerTimeCalculationFragment> {
    abstract class Builder extends AndroidInjector.Builder<PrayerTimeCalculationFragment> {
    }
}
