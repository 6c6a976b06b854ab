package com.ralvoria.salam.presentation.quran.planner.todaysplan;

import dagger.MembersInjector;

public final class TodaysPlanActivity_MembersInjector implements MembersInjector<TodaysPlanActivity> {
  /**
   * The presenter is cast. Any other type throws ClassCastException.
   */
  public static void injectPresenter(TodaysPlanActivity instance, Object presenter) {
    instance.presenter = (TodaysPlanPresenter) presenter;
  }
}
