package com.ralvoria.salam.presentation.time.factory;

import app.prayer.api.MessageCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectionListenerProvider implements Factory<PrayerView> {
  public static PrayerView provideSelectionListener(TimeView timeView, TimePresenter timePresenter,
      MessageCallback messageCallback) {
    // A null from createPresenter fails here with NullPointerException instead of being injected.
    return Preconditions.checkNotNull(PrayerPresenterFactory.createPresenter(timeView, timePresenter, messageCallback), "Cannot return null from a non-@Nullable @Provides method");
  }
}
