package com.ralvoria.salam.presentation.live;

import app.repository.DataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveStreamingModule_ProvideLiveStreamingServiceFactory implements Factory<LiveInteractor> {
  public static LiveInteractor provideLiveStreamingService(DataRepository api) {
    LiveInteractor liveStreamingService = LiveModule.createInteractor(api);
    Preconditions.checkNotNull(liveStreamingService, "Cannot return null from a non-@Nullable @Provides method");
    return liveStreamingService;

  }

}
