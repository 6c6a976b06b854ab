package com.ralvoria.salam.presentation.quran.juz;

import app.repository.QuranRepository;

import dagger.internal.Preconditions;

public final class JuzModule_ProvideDataSourceFactory
		implements c.a.c_2<JuzDataSource> {

  public static JuzDataSource provideDataSource(QuranRepository repository) {
    JuzDataSource result = JuzModule.provideDataSource(repository);
    // A null result throws here instead of being injected.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
