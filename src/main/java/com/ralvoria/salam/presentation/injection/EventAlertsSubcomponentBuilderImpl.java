/*
 * Builds and runs injection for EventAlertsActivity. The builder takes the activity through
 * seedInstance, and build checks it before creating a subcomponent bound to the parent
 * SalamComponentImpl. Injection sets base-activity members first. It then sets a presenter made
 * from the seeded activity, a repository combining the data repository with the component's sound
 * source, and the message callback.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.time.events.event_details.event_alerts.EventAlertsActivity;
import com.ralvoria.salam.presentation.time.events.event_details.event_alerts.EventAlertsActivityMembersInjector;
import com.ralvoria.salam.presentation.time.events.event_details.event_alerts.EventAlertsPresenterFactory;
import com.ralvoria.salam.presentation.time.events.event_details.event_alerts.EventAlertsRepositoryFactory;
import dagger.internal.Preconditions;

/**
 * Builds the subcomponent that injects the EventAlertsActivity activity that Android creates.
 */
final class EventAlertsSubcomponentBuilderImpl extends EventAlertsSubcomponent.Builder {
  private final SalamComponentImpl component;

  private EventAlertsActivity seedInstance;

  EventAlertsSubcomponentBuilderImpl(SalamComponentImpl component) {
    this.component = component;
  }

  @Override
  public void seedInstance(EventAlertsActivity arg0) {
    // Null is refused here with NullPointerException.
    this.seedInstance = Preconditions.checkNotNull(arg0);
  }

  @Override
  public EventAlertsSubcomponent build() {
    // Throws IllegalStateException when seedInstance was never called.
    Preconditions.checkBuilderRequirement(seedInstance, EventAlertsActivity.class);
    return new EventAlertsSubcomponentImpl(component, seedInstance);
  }

  private static final class EventAlertsSubcomponentImpl implements EventAlertsSubcomponent {
    private final SalamComponentImpl component;

    private final EventAlertsActivity seedInstance;

    private EventAlertsSubcomponentImpl(SalamComponentImpl component, EventAlertsActivity seedInstance) {
      this.component = component;
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(EventAlertsActivity arg0) {
      injectEventAlertsActivity(arg0);
    }

    /**
     * Base-class members are filled before the presenter. The presenter is tied to seedInstance
     * rather than the argument, so the seeded and injected activity should be the same object.
     */
    private EventAlertsActivity injectEventAlertsActivity(EventAlertsActivity instance) {
      component.injectBaseActivity(instance, component.getDispatchingAndroidInjectorOfObject());
      // Arguments run left to right: the seeded activity, then getDataRepository and
      // getSoundSource for the repository, then getMessageCallback. This repeats on every inject
      // call.
      EventAlertsActivityMembersInjector.injectPresenter(instance, EventAlertsPresenterFactory.providePresenter(seedInstance,
          EventAlertsRepositoryFactory.provideRepository(component.getDataRepository(), component.getSoundSource()), component.getMessageCallback()));
      return instance;
    }
  }
}
