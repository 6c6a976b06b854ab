package com.ralvoria.salam.presentation.live;

import app.prayer.api.MessageCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveStreamingModule_ProvideLiveStreamingPresenterFactory implements Factory<LivePresenter> {

  public static LivePresenter provideLiveStreamingPresenter(LiveView view, LiveInteractor service, MessageCallback tracker) {
    LivePresenter presenter = LiveModule.createPresenter(view, service, tracker);
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }

}
