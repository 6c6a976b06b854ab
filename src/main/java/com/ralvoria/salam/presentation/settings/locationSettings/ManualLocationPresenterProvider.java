package com.ralvoria.salam.presentation.settings.locationSettings;

import app.prayer.api.MessageCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManualLocationPresenterProvider implements Factory<ManualLocationPresenter> {
  public static ManualLocationPresenter providePresenter(Object view, Object repository, MessageCallback config) {
    // Arguments are cast unchecked, so wrong types throw ClassCastException. A null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(ManualLocationModule.providePresenter((ManualLocationView)view, (LocationRepository)repository, config), "Cannot return null from a non-@Nullable @Provides method");
  }
}
