/*
 * Gives out HijriDateAdjustmentFragmentSubcomponent builders within one FavoritesSubcomponentImpl.
 * Every get() creates a new inner builder bound to the stored component instance, and none is
 * reused.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class FavoritesHijriDateAdjustmentFragmentBuilderProvider
    implements Provider<HijriDateAdjustmentFragmentSubcomponent.Builder> {
  final SalamComponentImpl.FavoritesSubcomponentImpl component;

  FavoritesHijriDateAdjustmentFragmentBuilderProvider(SalamComponentImpl.FavoritesSubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public HijriDateAdjustmentFragmentSubcomponent.Builder get() {
    return this.component.new HijriDateAdjustmentFragmentSubcomponentBuilderImpl();
  }
}
