/*
 * Builds the injector for LiveStreamingActivity from the app-wide SalamComponentImpl. The activity
 * is passed in through seedInstance, and build() enforces that before creating a private
 * implementation holding the activity and component. On inject, base-activity members are set
 * first. Then one member-injection call supplies a presenter made from the seeded activity, a
 * service over the data repository, and the message callback.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.live.LiveStreamingActivity;
import com.ralvoria.salam.presentation.live.LiveStreamingActivity_MembersInjector;
import com.ralvoria.salam.presentation.live.LiveStreamingModule_ProvideLiveStreamingPresenterFactory;
import com.ralvoria.salam.presentation.live.LiveStreamingModule_ProvideLiveStreamingServiceFactory;
import dagger.internal.Preconditions;

/**
 * Builds the subcomponent that injects the LiveStreamingActivity activity that Android creates.
 */
final class LiveStreamingActivitySubcomponentBuilderImpl extends LiveStreamingActivitySubcomponent.Builder {
  private final SalamComponentImpl component;

  /**
   * Null until seedInstance runs; build() throws IllegalStateException naming
   * LiveStreamingActivity while it is unset.
   */
  private LiveStreamingActivity seedInstance;

  LiveStreamingActivitySubcomponentBuilderImpl(SalamComponentImpl component) {
    this.component = component;
  }

  @Override
  public void seedInstance(LiveStreamingActivity arg0) {
    // Rejects null immediately with NullPointerException.
    this.seedInstance = Preconditions.checkNotNull(arg0);
  }

  @Override
  public LiveStreamingActivitySubcomponent build() {
    Preconditions.checkBuilderRequirement(seedInstance, LiveStreamingActivity.class);
    return new LiveStreamingActivitySubcomponentImpl(component, seedInstance);
  }

  private static final class LiveStreamingActivitySubcomponentImpl implements LiveStreamingActivitySubcomponent {
    private final SalamComponentImpl component;

    private final LiveStreamingActivity seedInstance;

    private LiveStreamingActivitySubcomponentImpl(SalamComponentImpl component, LiveStreamingActivity seedInstance) {
      this.component = component;
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(LiveStreamingActivity arg0) {
      injectLiveStreamingActivity(arg0);
    }

    /**
     * Each call constructs a new service and presenter. The presenter is tied to the seeded
     * activity, while members go into the argument.
     */
    private LiveStreamingActivity injectLiveStreamingActivity(LiveStreamingActivity instance) {
      component.injectBaseActivity(instance, component.getDispatchingAndroidInjectorOfObject());
      LiveStreamingActivity_MembersInjector.injectLiveStreamingActivity(instance, LiveStreamingModule_ProvideLiveStreamingPresenterFactory.provideLiveStreamingPresenter(seedInstance,
          LiveStreamingModule_ProvideLiveStreamingServiceFactory.provideLiveStreamingService(component.getDataRepository()), component.getMessageCallback()));
      return instance;
    }
  }
}
