/*
 * Supplies a fresh manual prayer correction subcomponent builder, bound to a DuaSubcomponent, on
 * each request.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class DuaManualPrayerCorrectionBuilderProvider
implements Provider<ManualPrayerCorrectionSubcomponent.Builder> {
    /**
     * Outer instance for the inner-class builders; set once and never reassigned.
     */
    final SalamComponentImpl.DuaSubcomponent component;

    DuaManualPrayerCorrectionBuilderProvider(SalamComponentImpl.DuaSubcomponent duaSubcomponent) {
        this.component = duaSubcomponent;
    }

    @Override
    public ManualPrayerCorrectionSubcomponent.Builder get() {
        // Each call allocates a separate builder, so two fragments never share one.
        return this.component.new ManualPrayerCorrectionSubcomponentBuilder();
    }
}
