/*
 * Injector contract for HijriDateAdjustmentFragment; its abstract builder must be seeded with the
 * fragment before build is called.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.settings.hijri_date_adjustment.HijriDateAdjustmentFragment;

import dagger.android.AndroidInjector;

public interface HijriDateAdjustmentFragmentSubcomponent extends AndroidInjector<HijriDateAdjustmentFragment> {

  abstract class Builder extends AndroidInjector.Builder<HijriDateAdjustmentFragment> {
  }
}
