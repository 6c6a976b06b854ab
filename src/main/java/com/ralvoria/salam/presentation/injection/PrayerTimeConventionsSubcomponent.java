/*
 * Dagger AndroidInjector for PrayerTimeConventionsFragment; its empty Builder is returned both by
 * a HajjSubcomponent-backed provider and a PrayerSubcomponent-backed one.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.settings.prayer_time_calculation.prayer_time_conventions.PrayerTimeConventionsFragment;

import dagger.android.AndroidInjector;

public interface PrayerTimeConventionsSubcomponent extends AndroidInjector<PrayerTimeConventionsFragment> {
    abstract class Builder extends AndroidInjector.Builder<PrayerTimeConventionsFragment> {
    }
}
