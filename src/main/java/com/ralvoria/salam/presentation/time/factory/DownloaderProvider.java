package com.ralvoria.salam.presentation.time.factory;

import app.prayer.api.LocationSource;
import app.prayer.api.PrayerItemCallback;
import app.prayer.api.PrayerSettings;
import app.prayer.api.SoundSource;
import app.repository.DataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DownloaderProvider implements Factory<TimePresenter> {
  public static TimePresenter provideDownloader(DataRepository repository,
      PrayerSettings prayerSettings, PrayerItemCallback prayerItemCallback,
      LocationSource mapInteractor, SoundSource soundInteractor) {
    // Dagger rejects null from a non-@Nullable provider, so a null from createInteractor fails
    // here with NullPointerException instead of being injected as the TimePresenter.
    return Preconditions.checkNotNull(PrayerPresenterFactory.createInteractor(repository, prayerSettings, prayerItemCallback, mapInteractor, soundInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
