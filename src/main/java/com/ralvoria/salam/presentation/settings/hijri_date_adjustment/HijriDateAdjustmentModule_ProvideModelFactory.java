/*
 * Supplies HijriDateAdjustmentModel instances. get takes a PrayerSettings from the provider on
 * every call and passes it through the static provideModel, which delegates to
 * HijriDateAdjustmentModule, so each call builds a new HijriDateAdjustmentModelImpl.
 */
package com.ralvoria.salam.presentation.settings.hijri_date_adjustment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.prayer.api.PrayerSettings;

public final class HijriDateAdjustmentModule_ProvideModelFactory implements Factory<HijriDateAdjustmentModel> {
  private final Provider<PrayerSettings> modelProvider;

  public HijriDateAdjustmentModule_ProvideModelFactory(Provider<PrayerSettings> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public HijriDateAdjustmentModel get() {
    return provideModel(modelProvider.get());
  }

  public static HijriDateAdjustmentModule_ProvideModelFactory create(Provider<PrayerSettings> modelProvider) {
    return new HijriDateAdjustmentModule_ProvideModelFactory(modelProvider);
  }

  public static HijriDateAdjustmentModel provideModel(PrayerSettings model) {
    HijriDateAdjustmentModel provided = HijriDateAdjustmentModule.provideModel(model);
    // Rejects a null result with a NullPointerException carrying this message, since the module
    // method is not marked nullable.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
