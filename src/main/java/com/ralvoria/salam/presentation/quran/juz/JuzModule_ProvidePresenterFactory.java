/*
 * Supplies a JuzPresenter by pulling a view, a data source and a tracker from three providers on
 * each get. It passes them to JuzModule.providePresenter, which builds a new presenter every time.
 * The view and data-source providers are typed as Object and are cast in providePresenter, so a
 * wrong type surfaces there as a ClassCastException. The non-null check rejects a null result.
 */
package com.ralvoria.salam.presentation.quran.juz;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.prayer.api.MessageCallback;

import dagger.internal.Preconditions;

public final class JuzModule_ProvidePresenterFactory
		implements Factory<JuzPresenter> {
  private final Provider<Object> juzViewProvider;

  private final Provider<Object> dataSourceProvider;

  private final Provider<MessageCallback> trackerProvider;

  public JuzModule_ProvidePresenterFactory(Provider<Object> juzViewProvider, Provider<Object> dataSourceProvider, Provider<MessageCallback> trackerProvider) {
    this.juzViewProvider = juzViewProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public JuzPresenter get() {
    return providePresenter(juzViewProvider.get(), dataSourceProvider.get(), trackerProvider.get());
  }

  public static JuzModule_ProvidePresenterFactory create(Provider<Object> juzViewProvider, Provider<Object> dataSourceProvider, Provider<MessageCallback> trackerProvider) {
    return new JuzModule_ProvidePresenterFactory(juzViewProvider, dataSourceProvider, trackerProvider);
  }


  public static JuzPresenter providePresenter(Object juzView, Object dataSource, MessageCallback tracker) {
    JuzPresenter result = JuzModule.providePresenter((JuzView) juzView, (JuzDataSource) dataSource, tracker);
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
