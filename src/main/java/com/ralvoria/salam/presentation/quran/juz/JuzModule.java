/*
 * Builds the juz presenter and data source. Each call creates a new JuzPresenterImpl, or a new
 * JuzDataSourceImpl over the given repository.
 */
package com.ralvoria.salam.presentation.quran.juz;

import app.prayer.api.MessageCallback;
import app.repository.QuranRepository;

/**
 * Provides Juz specific dependencies.
 */
public abstract class JuzModule {

   static JuzPresenter providePresenter(JuzView juzView, JuzDataSource dataSource,
         MessageCallback tracker) {
      return new JuzPresenterImpl(juzView, dataSource, tracker);
   }

   static JuzDataSource provideDataSource(QuranRepository repository) {
      return new JuzDataSourceImpl(repository);
   }
}
