/*
 * Supplies a JuzDataSource by fetching a QuranRepository from its provider on each get and passing
 * it to JuzModule.provideDataSource, so every call yields a new instance. The non-null check
 * rejects a null result: it throws with the message shown instead of returning.
 */
package com.ralvoria.salam.presentation.quran.juz;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.repository.QuranRepository;

import dagger.internal.Preconditions;

public final class JuzModule_ProvideDataSourceFactory
		implements Factory<JuzDataSource> {
  private final Provider<QuranRepository> repositoryProvider;

  public JuzModule_ProvideDataSourceFactory(Provider<QuranRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public JuzDataSource get() {
    return provideDataSource(repositoryProvider.get());
  }

  public static JuzModule_ProvideDataSourceFactory create(Provider<QuranRepository> repositoryProvider) {
    return new JuzModule_ProvideDataSourceFactory(repositoryProvider);
  }


  public static JuzDataSource provideDataSource(QuranRepository repository) {
    JuzDataSource result = JuzModule.provideDataSource(repository);
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
