/*
 * Hands out a fresh ManualPrayerCorrectionSubcomponent.Builder on every get call. Each builder is
 * created as an inner instance of the held NotificationActionActivitySubcomponentImpl.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class ManualPrayerCorrectionSubcomponentBuilderProvider implements Provider<ManualPrayerCorrectionSubcomponent.Builder> {
    final SalamComponentImpl.NotificationActionActivitySubcomponentImpl component;

    ManualPrayerCorrectionSubcomponentBuilderProvider(SalamComponentImpl.NotificationActionActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public ManualPrayerCorrectionSubcomponent.Builder get() {
        return component.new ManualPrayerCorrectionSubcomponentBuilderImpl();
    }
}
