/*
 * Returns a new PrayerTimeCalculationSubcomponent.Builder on every get call. Each builder is
 * created as an inner instance of the NotificationListSubcomponent given to the constructor.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class PrayerTimeCalculationSubcomponentBuilderProvider implements Provider<PrayerTimeCalculationSubcomponent.Builder> {
    final SalamComponentImpl.NotificationListSubcomponent component;

    PrayerTimeCalculationSubcomponentBuilderProvider(SalamComponentImpl.NotificationListSubcomponent component) {
        this.component = component;
    }

    @Override
    public PrayerTimeCalculationSubcomponent.Builder get() {
        return component.new PrayerTimeCalculationSubcomponentBuilderImpl();
    }
}
