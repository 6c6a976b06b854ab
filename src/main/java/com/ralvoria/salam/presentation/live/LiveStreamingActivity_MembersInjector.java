/*
 * Injects a LivePresenter into a LiveStreamingActivity, taking a value from the provider on each
 * injectMembers call. The static create and injectLiveStreamingActivity methods let a component
 * build the injector or set the field itself.
 */
package com.ralvoria.salam.presentation.live;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class LiveStreamingActivity_MembersInjector implements MembersInjector<LiveStreamingActivity> {
  private final Provider<LivePresenter> presenterProvider;

  public LiveStreamingActivity_MembersInjector(Provider<LivePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LiveStreamingActivity> create(Provider<LivePresenter> presenterProvider) {
    return new LiveStreamingActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LiveStreamingActivity instance) {
    injectLiveStreamingActivity(instance, presenterProvider.get());
  }

  public static void injectLiveStreamingActivity(LiveStreamingActivity instance, LivePresenter presenter) {
    // Assigns the field directly, so presenter must be visible to this package.
    instance.presenter = presenter;
  }
}
