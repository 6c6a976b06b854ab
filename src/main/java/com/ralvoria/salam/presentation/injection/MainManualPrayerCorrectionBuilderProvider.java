/*
 * Supplies manual prayer correction subcomponent builders bound to the root SalamComponentImpl,
 * one per request.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class MainManualPrayerCorrectionBuilderProvider
implements Provider<ManualPrayerCorrectionSubcomponent.Builder> {
    /**
     * Root component acting as the outer object of every builder made here.
     */
    final SalamComponentImpl component;

    MainManualPrayerCorrectionBuilderProvider(SalamComponentImpl mainSubcomponent) {
        this.component = mainSubcomponent;
    }

    @Override
    public ManualPrayerCorrectionSubcomponent.Builder get() {
        // A new inner builder per call, so no seeded fragment is shared.
        return this.component.new ManualPrayerCorrectionSubcomponentBuilder();
    }
}
