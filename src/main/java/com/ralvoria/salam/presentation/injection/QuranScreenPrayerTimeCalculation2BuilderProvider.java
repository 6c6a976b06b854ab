/*
 * Gives out PrayerTimeCalculationSubcomponent2 builders within one
 * QuranScreenActivitySubcomponentImpl. Every get() creates a new inner builder bound to the stored
 * component instance.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class QuranScreenPrayerTimeCalculation2BuilderProvider
    implements Provider<PrayerTimeCalculationSubcomponent2.Builder> {
  final SalamComponentImpl.QuranScreenActivitySubcomponentImpl component;

  QuranScreenPrayerTimeCalculation2BuilderProvider(SalamComponentImpl.QuranScreenActivitySubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public PrayerTimeCalculationSubcomponent2.Builder get() {
    return this.component.new PrayerTimeCalculationSubcomponent2BuilderImpl();
  }
}
