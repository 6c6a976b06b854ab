package com.ralvoria.salam.presentation.settings.language_settings;

public final class LanguageSettingsFragment_MembersInjector implements c.b_2<LanguageSettingsFragment> {
  /**
   * Sets the field directly. The cast fails for anything that is not a LanguageSettingsPresenter.
   */
  public static void injectPresenter(LanguageSettingsFragment instance, Object presenter) {
    instance.presenter = (LanguageSettingsPresenter) presenter;
  }
}
