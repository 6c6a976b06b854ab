/*
 * Produces a TodaysPlanPresenter for Dagger by taking the view, data source and message callback
 * from providers and passing them to TodaysPlanModule.providePresenter. The view and data source
 * providers are typed as Object and are cast to TodaysPlanView and PlanDataSource in
 * providePresenter.
 */
package com.ralvoria.salam.presentation.quran.planner.todaysplan;

import javax.inject.Provider;

import app.prayer.api.MessageCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TodaysPlanModule_ProvidePresenterFactory implements Factory<TodaysPlanPresenter> {
  private final Provider<Object> viewProvider;

  private final Provider<Object> dataSourceProvider;

  private final Provider<MessageCallback> errorReporterProvider;

  public TodaysPlanModule_ProvidePresenterFactory(Provider<Object> viewProvider, Provider<Object> dataSourceProvider, Provider<MessageCallback> errorReporterProvider) {
    this.viewProvider = viewProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.errorReporterProvider = errorReporterProvider;
  }

  @Override
  public TodaysPlanPresenter get() {
    // Each get call creates a new TodaysPlanPresenterImpl.
    return providePresenter(viewProvider.get(), dataSourceProvider.get(), errorReporterProvider.get());
  }

  public static TodaysPlanModule_ProvidePresenterFactory create(Provider<Object> viewProvider, Provider<Object> dataSourceProvider, Provider<MessageCallback> errorReporterProvider) {
    return new TodaysPlanModule_ProvidePresenterFactory(viewProvider, dataSourceProvider, errorReporterProvider);
  }

  public static TodaysPlanPresenter providePresenter(Object view, Object dataSource,
      MessageCallback errorReporter) {
    // The casts throw ClassCastException if a provider supplies another type, and a null result
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        TodaysPlanModule.providePresenter((TodaysPlanView) view, (PlanDataSource) dataSource, errorReporter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
