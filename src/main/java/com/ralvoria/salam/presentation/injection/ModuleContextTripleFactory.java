/*
 * Produces a SoundSource by passing a Context, a DataRepository and a SettingsStore to
 * PresentationModule.provideSoundSource. get() forwards the three stored providers to
 * provideFromProviders, which resolves them in order and calls provideChecked. provideChecked
 * invokes the module and rejects a null result. Because nothing is cached, two get() calls mean
 * two module calls and two calls on each provider.
 */
package com.ralvoria.salam.presentation.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import app.prayer.api.SettingsStore;
import app.prayer.api.SoundSource;
import app.repository.DataRepository;

import javax.inject.Provider;

public final class ModuleContextTripleFactory implements Factory<SoundSource> {
  /**
   * The module whose provideSoundSource method builds each value.
   */
  private final PresentationModule module;

  /**
   * Resolved first on every get().
   */
  private final Provider<Context> contextProvider;

  /**
   * Despite its name, this supplies the DataRepository; resolved second on every get().
   */
  private final Provider<DataRepository> builderProvider;

  /**
   * Resolved last on every get(), so any work it does happens after the Context and repository
   * lookups.
   */
  private final Provider<SettingsStore> settingsStoreProvider;

  public ModuleContextTripleFactory(
      PresentationModule module,
      Provider<Context> contextProvider,
      Provider<DataRepository> builderProvider,
      Provider<SettingsStore> settingsStoreProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.builderProvider = builderProvider;
    this.settingsStoreProvider = settingsStoreProvider;
  }

  /**
   * Rebuilds the SoundSource on every call; reuse, if any, is up to the holder of this factory.
   */
  @Override
  public SoundSource get() {
    return provideFromProviders(module, contextProvider, builderProvider, settingsStoreProvider);
  }

  /**
   * Static creation entry; same as the constructor.
   */
  public static ModuleContextTripleFactory create(
      PresentationModule module,
      Provider<Context> contextProvider,
      Provider<DataRepository> builderProvider,
      Provider<SettingsStore> settingsStoreProvider) {
    return new ModuleContextTripleFactory(
        module, contextProvider, builderProvider, settingsStoreProvider);
  }

  public static SoundSource provideFromProviders(
      PresentationModule module,
      Provider<Context> contextProvider,
      Provider<DataRepository> builderProvider,
      Provider<SettingsStore> settingsStoreProvider) {
    // Argument order fixes resolution order: Context, then DataRepository, then SettingsStore. If
    // an earlier provider throws, the later ones are never called.
    return provideChecked(module, contextProvider.get(), builderProvider.get(), settingsStoreProvider.get());
  }

  /**
   * Takes already-resolved dependencies, so it can be used without providers.
   */
  public static SoundSource provideChecked(
      PresentationModule module,
      Context context,
      DataRepository dataRepository,
      SettingsStore settingsStore) {
    SoundSource soundSource = module.provideSoundSource(context, dataRepository, settingsStore);
    // A null from the module throws NullPointerException with this message before any caller sees
    // it.
    Preconditions.checkNotNull(soundSource, "Cannot return null from a non-@Nullable @Provides method");
    return soundSource;
  }
}
