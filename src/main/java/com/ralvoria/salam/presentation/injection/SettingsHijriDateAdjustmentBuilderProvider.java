/*
 * Supplies Hijri date adjustment fragment subcomponent builders bound to a settings activity
 * subcomponent, a fresh one for each request.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class SettingsHijriDateAdjustmentBuilderProvider
implements Provider<HijriDateAdjustmentFragmentSubcomponent.Builder> {
    /**
     * Settings activity subcomponent enclosing every builder created here; set once in the
     * constructor.
     */
    final SalamComponentImpl.SettingsActivitySubcomponentImpl component;

    SettingsHijriDateAdjustmentBuilderProvider(SalamComponentImpl.SettingsActivitySubcomponentImpl settingsSubcomponent) {
        this.component = settingsSubcomponent;
    }

    @Override
    public HijriDateAdjustmentFragmentSubcomponent.Builder get() {
        // Each call allocates a separate builder, so no seeded fragment carries over.
        return this.component.new HijriDateAdjustmentFragmentSubcomponentBuilder();
    }
}
