package com.ralvoria.salam.presentation.timeline.infoList;

import app.prayer.api.MessageCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InfoListModule_ProvidePresenterFactory implements Factory<InfoListPresenter> {
  public static InfoListPresenter providePresenter(Object view, Object repository,
      MessageCallback analyticsTracker) {
    // view and repository arrive as Object and are cast, so the wrong type throws
    // ClassCastException. A null result fails the not-null check.
    return Preconditions.checkNotNull(InfoListModule.providePresenter((InfoListView) view, (InfoListRepository) repository, analyticsTracker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
