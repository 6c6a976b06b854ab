/*
 * Dagger factory that turns a DataRepository from its provider into a LiveInteractor through
 * LiveModule.createInteractor, once for each get() call.
 */
package com.ralvoria.salam.presentation.live;

import javax.inject.Provider;

import app.repository.DataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveStreamingModule_ProvideLiveStreamingServiceFactory implements Factory<LiveInteractor> {
  private final Provider<DataRepository> apiProvider;

  public LiveStreamingModule_ProvideLiveStreamingServiceFactory(Provider<DataRepository> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public LiveInteractor get() {
    // The repository is resolved again on every call rather than cached, so each get() can build a
    // separate interactor.
    return provideLiveStreamingService(apiProvider.get());
  }

  public static LiveStreamingModule_ProvideLiveStreamingServiceFactory create(Provider<DataRepository> apiProvider) {
    return new LiveStreamingModule_ProvideLiveStreamingServiceFactory(apiProvider);
  }

  public static LiveInteractor provideLiveStreamingService(DataRepository api) {
    LiveInteractor liveStreamingService = LiveModule.createInteractor(api);
    // A null from LiveModule.createInteractor throws a NullPointerException with this message.
    Preconditions.checkNotNull(liveStreamingService, "Cannot return null from a non-@Nullable @Provides method");
    return liveStreamingService;

  }

}
