/*
 * Dagger factory for SurahDataSource. Each get() takes a QuranRepository from its provider and
 * passes it to SurahModule.createDataSource, which wraps it in a new SurahDataSourceImpl. A null
 * result from the module is turned into a NullPointerException with the message below.
 */
package com.ralvoria.salam.presentation.quran.surah;

import app.repository.QuranRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SurahDataSourceFactory implements Factory<SurahDataSource> {
  private final javax.inject.Provider<QuranRepository> repositoryProvider;

  public SurahDataSourceFactory(Provider<QuranRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SurahDataSource get() {
    return provideDataSource(repositoryProvider.get());
  }

  public static SurahDataSource provideDataSource(QuranRepository repository) {
    return Preconditions.checkNotNull(
        SurahModule.createDataSource(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
