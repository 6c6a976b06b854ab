/*
 * Dagger Android injector contract for AsrCalculationFragment, created through the nested builder.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.settings.prayer_time_calculation.asr.AsrCalculationFragment;

import dagger.android.AndroidInjector;

public interface AsrCalculationFragmentSubcomponent
extends AndroidInjector<AsrCalculationFragment> {
    /**
     * Seed the builder with the fragment instance, then build it into this injector.
     */
    abstract class Builder
    extends AndroidInjector.Builder<AsrCalculationFragment> {
    }
}
