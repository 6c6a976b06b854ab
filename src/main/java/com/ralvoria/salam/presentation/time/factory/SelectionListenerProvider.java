/*
 * Dagger factory that builds a PrayerView. On every get it takes a TimeView, a TimePresenter and a
 * MessageCallback from its providers and passes them to PrayerPresenterFactory.createPresenter.
 */
package com.ralvoria.salam.presentation.time.factory;

import javax.inject.Provider;

import app.prayer.api.MessageCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectionListenerProvider implements Factory<PrayerView> {
  private final Provider<TimeView> timeViewProvider;

  private final Provider<TimePresenter> timePresenterProvider;

  private final Provider<MessageCallback> messageCallbackProvider;

  public SelectionListenerProvider(Provider<TimeView> timeViewProvider, Provider<TimePresenter> timePresenterProvider, Provider<MessageCallback> messageCallbackProvider) {
    this.timeViewProvider = timeViewProvider;
    this.timePresenterProvider = timePresenterProvider;
    this.messageCallbackProvider = messageCallbackProvider;
  }

  @Override
  public PrayerView get() {
    // Provider values are fetched in parameter order: view, then presenter, then message callback.
    return provideSelectionListener(timeViewProvider.get(), timePresenterProvider.get(), messageCallbackProvider.get());
  }

  public static SelectionListenerProvider create(Provider<TimeView> timeViewProvider, Provider<TimePresenter> timePresenterProvider, Provider<MessageCallback> messageCallbackProvider) {
    return new SelectionListenerProvider(timeViewProvider, timePresenterProvider, messageCallbackProvider);
  }

  public static PrayerView provideSelectionListener(TimeView timeView, TimePresenter timePresenter,
      MessageCallback messageCallback) {
    // checkNotNull throws a NullPointerException with this message if createPresenter returns
    // null, so get never returns null.
    return Preconditions.checkNotNull(PrayerPresenterFactory.createPresenter(timeView, timePresenter, messageCallback), "Cannot return null from a non-@Nullable @Provides method");
  }
}
