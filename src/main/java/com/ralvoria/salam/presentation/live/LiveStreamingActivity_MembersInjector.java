package com.ralvoria.salam.presentation.live;

import dagger.MembersInjector;

public final class LiveStreamingActivity_MembersInjector implements MembersInjector<LiveStreamingActivity> {
  public static void injectLiveStreamingActivity(LiveStreamingActivity instance, LivePresenter presenter) {
    instance.presenter = presenter;
  }
}
