/*
 * Builds and runs injection for EventDetailsActivity. seedInstance stores the activity, and build
 * checks it and pairs it with the parent SalamComponentImpl in a private subcomponent. inject sets
 * the base-activity members and then a presenter. The presenter's repository is built from the
 * data repository and the component's event settings callback, and the presenter also gets the
 * seeded activity and the message callback.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.time.events.event_details.EventDetailsActivity;
import com.ralvoria.salam.presentation.time.events.event_details.EventDetailsActivity_MembersInjector;
import com.ralvoria.salam.presentation.time.events.event_details.EventDetailsModule_ProvidePresenterFactory;
import com.ralvoria.salam.presentation.time.events.event_details.EventDetailsModule_ProvideRepositoryFactory;
import dagger.internal.Preconditions;

/**
 * Builds the subcomponent that injects the EventDetailsActivity activity that Android creates.
 */
final class EventDetailsBuilder extends EventDetailsSubcomponent.Builder {
  private final SalamComponentImpl component;

  private EventDetailsActivity seedInstance;

  EventDetailsBuilder(SalamComponentImpl component) {
    this.component = component;
  }

  @Override
  public void seedInstance(EventDetailsActivity arg0) {
    // A null activity throws NullPointerException at once.
    this.seedInstance = Preconditions.checkNotNull(arg0);
  }

  @Override
  public EventDetailsSubcomponent build() {
    // Throws IllegalStateException if no activity was seeded before build.
    Preconditions.checkBuilderRequirement(seedInstance, EventDetailsActivity.class);
    return new EventDetailsSubcomponentImpl(component, seedInstance);
  }

  private static final class EventDetailsSubcomponentImpl implements EventDetailsSubcomponent {
    private final SalamComponentImpl component;

    private final EventDetailsActivity seedInstance;

    private EventDetailsSubcomponentImpl(SalamComponentImpl component, EventDetailsActivity seedInstance) {
      this.component = component;
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(EventDetailsActivity arg0) {
      injectEventDetailsActivity(arg0);
    }

    /**
     * The presenter is bound to the seeded activity, not the argument; they match only when the
     * same activity is seeded and injected. Base members are written first.
     */
    private EventDetailsActivity injectEventDetailsActivity(EventDetailsActivity instance) {
      component.injectBaseActivity(instance, component.getDispatchingAndroidInjectorOfObject());
      // Left-to-right evaluation: the seeded activity, then getDataRepository and
      // getEventSettingsCallback for the repository, then getMessageCallback. Nothing is cached,
      // so each inject call builds the repository and presenter again.
      EventDetailsActivity_MembersInjector.injectPresenter(instance, EventDetailsModule_ProvidePresenterFactory.providePresenter(seedInstance,
          EventDetailsModule_ProvideRepositoryFactory.provideRepository(component.getDataRepository(), component.getEventSettingsCallback()), component.getMessageCallback()));
      return instance;
    }
  }
}
