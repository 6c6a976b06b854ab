package com.ralvoria.salam.presentation.settings.prayer_time_calculation.asr;

import app.prayer.api.PrayerSettings;

public final class CalculatorProvidesFactory implements c.a.c_2<AsrInteractor> {

    /**
     * Static entry point that builds the Asr interactor from the module for the given prayer
     * settings.
     */
    public static AsrInteractor interactor(final PrayerSettings prayerSettings) {
        AsrInteractor interactor = AsrCalculationModule.provideAsrInteractor(prayerSettings);

        // Fails if the module returned null
        c.a.f_2.a(interactor, "Cannot return null from a non-@Nullable @Provides method");
        return interactor;
    }
}
