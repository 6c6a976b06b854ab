/*
 * Supplies an AsrInteractor for injection: get pulls the current PrayerSettings from the provider
 * and passes it to AsrCalculationModule. A null result from the module is rejected before it can
 * reach the caller.
 */
package com.ralvoria.salam.presentation.settings.prayer_time_calculation.asr;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.prayer.api.PrayerSettings;

public final class CalculatorProvidesFactory implements Factory<AsrInteractor> {
    private final Provider<PrayerSettings> prayerSettingsProvider;

    public CalculatorProvidesFactory(Provider<PrayerSettings> prayerSettingsProvider) {
        this.prayerSettingsProvider = prayerSettingsProvider;
    }

    @Override
    public AsrInteractor get() {
        return interactor(prayerSettingsProvider.get());
    }

    /**
     * Only wraps the provider; no PrayerSettings is requested until get runs.
     */
    public static CalculatorProvidesFactory create(Provider<PrayerSettings> prayerSettingsProvider) {
        return new CalculatorProvidesFactory(prayerSettingsProvider);
    }


    /**
     * Static path that takes a PrayerSettings the caller already has, so no provider lookup is
     * needed.
     */
    public static AsrInteractor interactor(final PrayerSettings prayerSettings) {
        AsrInteractor interactor = AsrCalculationModule.provideAsrInteractor(prayerSettings);

        // Fails if the module returned null
        Preconditions.checkNotNull(interactor, "Cannot return null from a non-@Nullable @Provides method");
        return interactor;
    }
}
