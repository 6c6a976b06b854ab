/*
 * Injector contract for LatitudeAdjustmentFragment, with an abstract builder that must be seeded
 * with the fragment before the injector can be built.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.settings.prayer_time_calculation.latitude_adjustment.LatitudeAdjustmentFragment;

import dagger.android.AndroidInjector;

public interface LatitudeAdjustmentFragmentSubcomponent extends AndroidInjector<LatitudeAdjustmentFragment> {

  abstract class Builder extends AndroidInjector.Builder<LatitudeAdjustmentFragment> {
  }
}
