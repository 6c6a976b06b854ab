package com.ralvoria.salam.presentation.quran.planner.todaysplan;

import app.prayer.api.MessageCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TodaysPlanModule_ProvidePresenterFactory implements Factory<TodaysPlanPresenter> {
  /**
   * view and dataSource arrive as Object and are cast. A wrong type throws ClassCastException
   * before any presenter is made.
   */
  public static TodaysPlanPresenter providePresenter(Object view, Object dataSource,
      MessageCallback errorReporter) {
    return Preconditions.checkNotNull(
        TodaysPlanModule.providePresenter((TodaysPlanView) view, (PlanDataSource) dataSource, errorReporter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
