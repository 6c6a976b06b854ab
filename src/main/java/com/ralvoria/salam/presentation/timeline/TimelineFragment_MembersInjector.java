/*
 * Sets the fragment's presenter and analytics fields from two providers. injectMembers pulls a
 * value from each provider on every call, presenter first, and the static helpers write the
 * package-private fields directly.
 */
package com.ralvoria.salam.presentation.timeline;

import lib.salam.core.data.analytics.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimelineFragment_MembersInjector implements MembersInjector<TimelineFragment> {
  @Override
  public void injectMembers(TimelineFragment instance) {
    injectPresenter(instance, this.presenter.get());
    injectAnalytics(instance, this.analytics.get());
  }

  private final Provider<TimelinePresenter> presenter;

  private final Provider<Analytics> analytics;

  public TimelineFragment_MembersInjector(Provider<TimelinePresenter> presenter,
      Provider<Analytics> analytics) {
    this.presenter = presenter;
    this.analytics = analytics;
  }

  public static void injectPresenter(TimelineFragment instance, Object presenter) {
    // The cast throws ClassCastException if the object passed is not a TimelinePresenter.
    instance.presenter = (TimelinePresenter) presenter;
  }

  public static void injectAnalytics(TimelineFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
