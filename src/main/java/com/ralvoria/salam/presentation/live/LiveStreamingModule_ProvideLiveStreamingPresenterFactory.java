/*
 * Dagger factory that builds a LivePresenter on demand. get() takes a LiveView, a LiveInteractor
 * and a MessageCallback from their providers, passes them to LiveModule.createPresenter and
 * rejects a null result.
 */
package com.ralvoria.salam.presentation.live;

import javax.inject.Provider;

import app.prayer.api.MessageCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveStreamingModule_ProvideLiveStreamingPresenterFactory implements Factory<LivePresenter> {
  private final Provider<LiveView> viewProvider;

  private final Provider<LiveInteractor> serviceProvider;

  private final Provider<MessageCallback> trackerProvider;

  public LiveStreamingModule_ProvideLiveStreamingPresenterFactory(Provider<LiveView> viewProvider, Provider<LiveInteractor> serviceProvider, Provider<MessageCallback> trackerProvider) {
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public LivePresenter get() {
    // Each call asks all three providers again, so whether the presenter's parts are shared
    // depends on how those providers are scoped, not on this factory.
    return provideLiveStreamingPresenter(viewProvider.get(), serviceProvider.get(), trackerProvider.get());
  }

  public static LiveStreamingModule_ProvideLiveStreamingPresenterFactory create(Provider<LiveView> viewProvider, Provider<LiveInteractor> serviceProvider, Provider<MessageCallback> trackerProvider) {
    return new LiveStreamingModule_ProvideLiveStreamingPresenterFactory(viewProvider, serviceProvider, trackerProvider);
  }


  public static LivePresenter provideLiveStreamingPresenter(LiveView view, LiveInteractor service, MessageCallback tracker) {
    LivePresenter presenter = LiveModule.createPresenter(view, service, tracker);
    // A null from LiveModule.createPresenter throws a NullPointerException with this message here,
    // so it never reaches the injected field.
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }

}
