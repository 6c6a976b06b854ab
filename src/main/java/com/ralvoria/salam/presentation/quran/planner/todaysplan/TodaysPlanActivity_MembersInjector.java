/*
 * Injects the presenter into a TodaysPlanActivity for Dagger: injectMembers takes an instance from
 * the provider and stores it in the activity's presenter field.
 */
package com.ralvoria.salam.presentation.quran.planner.todaysplan;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class TodaysPlanActivity_MembersInjector implements MembersInjector<TodaysPlanActivity> {
  private final Provider<Object> presenterProvider;

  public TodaysPlanActivity_MembersInjector(Provider<Object> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TodaysPlanActivity> create(Provider<Object> presenterProvider) {
    return new TodaysPlanActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TodaysPlanActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TodaysPlanActivity instance, Object presenter) {
    // The provider is typed as Object, so this cast throws ClassCastException if it supplies
    // anything other than a TodaysPlanPresenter.
    instance.presenter = (TodaysPlanPresenter) presenter;
  }
}
