/*
 * Supplies LanguageSettingsPresenter instances. get pulls a view, a model, a MessageCallback and a
 * LanguageHelper from their four providers on every call and passes them through providePresenter
 * to LanguageSettingsModule. Each get therefore yields a new LanguageSettingsPresenterImpl,
 * checked for null before it is returned.
 */
package com.ralvoria.salam.presentation.settings.language_settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.prayer.api.MessageCallback;

import com.ralvoria.salam.presentation.common.utils.LanguageHelper;

public final class LanguageSettingsModule_ProvidePresenterFactory implements Factory<LanguageSettingsPresenter> {
  /**
   * The view and model providers are typed as Object; their values get their real types only
   * through the casts in providePresenter.
   */
  private final Provider<Object> viewProvider;

  private final Provider<Object> modelProvider;

  private final Provider<MessageCallback> settingsProvider;

  private final Provider<LanguageHelper> languageSourceProvider;

  public LanguageSettingsModule_ProvidePresenterFactory(Provider<Object> viewProvider, Provider<Object> modelProvider, Provider<MessageCallback> settingsProvider, Provider<LanguageHelper> languageSourceProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.settingsProvider = settingsProvider;
    this.languageSourceProvider = languageSourceProvider;
  }

  @Override
  public LanguageSettingsPresenter get() {
    return providePresenter(viewProvider.get(), modelProvider.get(), settingsProvider.get(), languageSourceProvider.get());
  }

  public static LanguageSettingsModule_ProvidePresenterFactory create(Provider<Object> viewProvider, Provider<Object> modelProvider, Provider<MessageCallback> settingsProvider, Provider<LanguageHelper> languageSourceProvider) {
    return new LanguageSettingsModule_ProvidePresenterFactory(viewProvider, modelProvider, settingsProvider, languageSourceProvider);
  }

  public static LanguageSettingsPresenter providePresenter(Object view, Object model,
      MessageCallback settings, LanguageHelper languageSource) {
    // Each cast throws ClassCastException if its provider yields something other than a
    // LanguageSettingsView or LanguageSettingsModel.
    LanguageSettingsPresenter provided = LanguageSettingsModule.providePresenter((LanguageSettingsView) view, (LanguageSettingsModel) model, settings, languageSource);
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
