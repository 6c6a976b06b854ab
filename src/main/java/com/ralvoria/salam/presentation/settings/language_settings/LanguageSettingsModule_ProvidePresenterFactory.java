package com.ralvoria.salam.presentation.settings.language_settings;

import app.prayer.api.MessageCallback;

import com.ralvoria.salam.presentation.common.utils.LanguageHelper;

public final class LanguageSettingsModule_ProvidePresenterFactory implements c.a.c_2<LanguageSettingsPresenter> {
  /**
   * view and model are cast to their interfaces here. Passing other types fails with
   * ClassCastException at creation.
   */
  public static LanguageSettingsPresenter providePresenter(Object view, Object model,
      MessageCallback settings, LanguageHelper languageSource) {
    LanguageSettingsPresenter provided = LanguageSettingsModule.providePresenter((LanguageSettingsView) view, (LanguageSettingsModel) model, settings, languageSource);
    c.a.f_2.a(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
