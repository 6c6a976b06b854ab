/*
 * Hands out a fresh PrayerTimeCalculationSubcomponent2.Builder on every get call. Each builder is
 * created as an inner instance of the stored NotificationActionActivitySubcomponentImpl.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class PrayerTimeCalculationSubcomponent2BuilderProvider implements Provider<PrayerTimeCalculationSubcomponent2.Builder> {
    final SalamComponentImpl.NotificationActionActivitySubcomponentImpl component;

    PrayerTimeCalculationSubcomponent2BuilderProvider(SalamComponentImpl.NotificationActionActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public PrayerTimeCalculationSubcomponent2.Builder get() {
        return component.new PrayerTimeCalculationSubcomponent2BuilderImpl();
    }
}
