/*
 * Dagger Android injector contract for DaylightSavingTimeFragment, whose instance reaches it only
 * through the nested builder.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.settings.prayer_time_calculation.daylight_saving_time.DaylightSavingTimeFragment;

import dagger.android.AndroidInjector;

public interface DaylightSavingTimeFragmentSubcomponent
extends AndroidInjector<DaylightSavingTimeFragment>
{


    /**
     * Seeded with the fragment to inject, then built into this injector.
     */
    abstract class Builder
            extends AndroidInjector.Builder<DaylightSavingTimeFragment> {
    }
}
