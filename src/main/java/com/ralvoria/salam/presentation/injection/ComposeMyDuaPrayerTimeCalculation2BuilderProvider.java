/*
 * Hands out PrayerTimeCalculationSubcomponent2 builders on behalf of one
 * ComposeMyDuaSubcomponentImpl instance.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class ComposeMyDuaPrayerTimeCalculation2BuilderProvider
    implements Provider<PrayerTimeCalculationSubcomponent2.Builder> {
  final SalamComponentImpl.ComposeMyDuaSubcomponentImpl component;

  ComposeMyDuaPrayerTimeCalculation2BuilderProvider(SalamComponentImpl.ComposeMyDuaSubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public PrayerTimeCalculationSubcomponent2.Builder get() {
    // Inner-class creation ties each new builder to the stored component instance, so separate
    // get() calls never share a builder.
    return this.component.new PrayerTimeCalculationSubcomponent2BuilderImpl();
  }
}
