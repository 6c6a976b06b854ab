package com.ralvoria.salam.presentation.settings.language_settings;

import app.repository.DataRepository;

public final class LanguageSettingsModule_ProvideModelFactory implements c.a.c_2<LanguageSettingsModel> {
  /**
   * Each call wraps the given repository in a new model.
   */
  public static LanguageSettingsModel provideModel(DataRepository source) {
    LanguageSettingsModel provided = LanguageSettingsModule.provideModel(source);
    c.a.f_2.a(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
