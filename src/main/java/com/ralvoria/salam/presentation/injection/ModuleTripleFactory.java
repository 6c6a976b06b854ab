/*
 * Produces a QuranRepository by passing a SettingsStore, a QuranSource and a MessageCallback to
 * PresentationModule.provideQuranRepository. get() hands the three stored providers to
 * provideFromProviders, which resolves each and forwards to provideChecked. provideChecked calls
 * the module and throws on a null result. The factory caches nothing, so every get() resolves all
 * three providers and calls the module again; for example, three requests mean three repositories
 * unless the holder scopes this factory.
 */
package com.ralvoria.salam.presentation.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.prayer.api.MessageCallback;
import app.prayer.api.QuranSource;
import app.prayer.api.SettingsStore;
import app.repository.QuranRepository;

import javax.inject.Provider;

public final class ModuleTripleFactory implements Factory<QuranRepository> {
  /**
   * The module whose provideQuranRepository method builds each value.
   */
  private final PresentationModule module;

  /**
   * Resolved first on each get().
   */
  private final Provider<SettingsStore> settingsStoreProvider;

  /**
   * Resolved second on each get().
   */
  private final Provider<QuranSource> quranSourceProvider;

  /**
   * Resolved third on each get().
   */
  private final Provider<MessageCallback> messageCallbackProvider;

  public ModuleTripleFactory(
      PresentationModule module,
      Provider<SettingsStore> settingsStoreProvider,
      Provider<QuranSource> quranSourceProvider,
      Provider<MessageCallback> messageCallbackProvider) {
    this.module = module;
    this.settingsStoreProvider = settingsStoreProvider;
    this.quranSourceProvider = quranSourceProvider;
    this.messageCallbackProvider = messageCallbackProvider;
  }

  /**
   * Each call goes through the static chain and returns the module's fresh result.
   */
  @Override
  public QuranRepository get() {
    return provideFromProviders(module, settingsStoreProvider, quranSourceProvider, messageCallbackProvider);
  }

  /**
   * Static creation entry; equivalent to the constructor.
   */
  public static ModuleTripleFactory create(
      PresentationModule module,
      Provider<SettingsStore> settingsStoreProvider,
      Provider<QuranSource> quranSourceProvider,
      Provider<MessageCallback> messageCallbackProvider) {
    return new ModuleTripleFactory(module, settingsStoreProvider, quranSourceProvider, messageCallbackProvider);
  }

  public static QuranRepository provideFromProviders(
      PresentationModule module,
      Provider<SettingsStore> settingsStoreProvider,
      Provider<QuranSource> quranSourceProvider,
      Provider<MessageCallback> messageCallbackProvider) {
    // Left-to-right argument evaluation fixes the order as SettingsStore, then QuranSource, then
    // MessageCallback. A throwing provider stops the later ones from running.
    return provideChecked(module, settingsStoreProvider.get(), quranSourceProvider.get(), messageCallbackProvider.get());
  }

  /**
   * Takes resolved dependencies, so callers that already hold them can bypass the providers.
   */
  public static QuranRepository provideChecked(
      PresentationModule module,
      SettingsStore settingsStore,
      QuranSource quranSource,
      MessageCallback messageCallback) {
    QuranRepository quranRepository = module.provideQuranRepository(settingsStore, quranSource, messageCallback);
    // A null from the module throws NullPointerException with this message instead of being
    // injected.
    Preconditions.checkNotNull(quranRepository, "Cannot return null from a non-@Nullable @Provides method");
    return quranRepository;
  }
}
