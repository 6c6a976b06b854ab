/*
 * Dagger factory that builds a TimePresenter. get takes one value from each of its five providers
 * and passes them to PrayerPresenterFactory.createInteractor. The static create and
 * provideDownloader methods build the factory or the value without needing an instance.
 */
package com.ralvoria.salam.presentation.time.factory;

import javax.inject.Provider;

import app.prayer.api.LocationSource;
import app.prayer.api.PrayerItemCallback;
import app.prayer.api.PrayerSettings;
import app.prayer.api.SoundSource;
import app.repository.DataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DownloaderProvider implements Factory<TimePresenter> {
  /**
   * These providers are asked again on every get, so whether instances are shared depends on how
   * each provider caches values.
   */
  private final Provider<DataRepository> repositoryProvider;

  private final Provider<PrayerSettings> prayerSettingsProvider;

  private final Provider<PrayerItemCallback> prayerItemCallbackProvider;

  private final Provider<LocationSource> mapInteractorProvider;

  private final Provider<SoundSource> soundInteractorProvider;

  public DownloaderProvider(Provider<DataRepository> repositoryProvider, Provider<PrayerSettings> prayerSettingsProvider, Provider<PrayerItemCallback> prayerItemCallbackProvider, Provider<LocationSource> mapInteractorProvider, Provider<SoundSource> soundInteractorProvider) {
    this.repositoryProvider = repositoryProvider;
    this.prayerSettingsProvider = prayerSettingsProvider;
    this.prayerItemCallbackProvider = prayerItemCallbackProvider;
    this.mapInteractorProvider = mapInteractorProvider;
    this.soundInteractorProvider = soundInteractorProvider;
  }

  @Override
  public TimePresenter get() {
    // Arguments are evaluated left to right, so the repository is requested first and the sound
    // source last.
    return provideDownloader(repositoryProvider.get(), prayerSettingsProvider.get(), prayerItemCallbackProvider.get(), mapInteractorProvider.get(), soundInteractorProvider.get());
  }

  /**
   * Same as calling the constructor, with the five providers kept in the same order.
   */
  public static DownloaderProvider create(Provider<DataRepository> repositoryProvider, Provider<PrayerSettings> prayerSettingsProvider, Provider<PrayerItemCallback> prayerItemCallbackProvider, Provider<LocationSource> mapInteractorProvider, Provider<SoundSource> soundInteractorProvider) {
    return new DownloaderProvider(repositoryProvider, prayerSettingsProvider, prayerItemCallbackProvider, mapInteractorProvider, soundInteractorProvider);
  }

  public static TimePresenter provideDownloader(DataRepository repository,
      PrayerSettings prayerSettings, PrayerItemCallback prayerItemCallback,
      LocationSource mapInteractor, SoundSource soundInteractor) {
    // If createInteractor returns null, checkNotNull throws a NullPointerException carrying this
    // message rather than returning the null.
    return Preconditions.checkNotNull(PrayerPresenterFactory.createInteractor(repository, prayerSettings, prayerItemCallback, mapInteractor, soundInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
