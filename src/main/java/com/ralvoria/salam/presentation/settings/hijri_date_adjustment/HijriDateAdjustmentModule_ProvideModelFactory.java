package com.ralvoria.salam.presentation.settings.hijri_date_adjustment;

import app.prayer.api.PrayerSettings;

public final class HijriDateAdjustmentModule_ProvideModelFactory implements c.a.c_2<HijriDateAdjustmentModel> {
  /**
   * Each call wraps the given settings in a new model. The provider must not return null.
   */
  public static HijriDateAdjustmentModel provideModel(PrayerSettings model) {
    HijriDateAdjustmentModel provided = HijriDateAdjustmentModule.provideModel(model);
    c.a.f_2.a(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
