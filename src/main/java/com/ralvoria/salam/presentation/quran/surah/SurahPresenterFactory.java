/*
 * Dagger factory for SurahPresenter. get() pulls the view, data source and message callback from
 * their providers and passes them to SurahModule.createPresenter.
 */
package com.ralvoria.salam.presentation.quran.surah;

import app.prayer.api.MessageCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SurahPresenterFactory implements Factory<SurahPresenter> {

  private final Provider<SurahView> viewProvider;
  private final Provider<SurahDataSource> dataSourceProvider;
  private final Provider<MessageCallback> analyticsProvider;

  public SurahPresenterFactory(Provider<SurahView> viewProvider,
      Provider<SurahDataSource> dataSourceProvider, Provider<MessageCallback> analyticsProvider) {
    this.viewProvider = viewProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SurahPresenter get() {
    return providePresenter(viewProvider.get(), dataSourceProvider.get(),analyticsProvider.get());
  }

  /**
   * view and dataSource arrive as Object and are cast, so a wrong type fails with a
   * ClassCastException before the module is called.
   */
  public static SurahPresenter providePresenter(Object view,Object dataSource, MessageCallback analytics) {
    // A null presenter from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        SurahModule.createPresenter((SurahView) view,(SurahDataSource) dataSource, analytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
