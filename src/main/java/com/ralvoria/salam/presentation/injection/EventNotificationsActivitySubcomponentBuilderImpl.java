/*
 * Builds and runs injection for EventNotificationsActivity. The builder stores the seeded
 * activity, and build verifies it and creates a subcomponent bound to the parent
 * SalamComponentImpl. inject fills the base-activity members and then sets a presenter. This
 * presenter has the widest repository in this group: the data repository, the sound source and the
 * event settings callback. The seeded activity and the message callback are passed alongside the
 * repository.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.time.events.event_details.event_alerts.EventNotificationsActivity.EventNotificationsActivity;
import com.ralvoria.salam.presentation.time.events.event_details.event_alerts.EventNotificationsActivity.EventNotificationsMembersInjector;
import com.ralvoria.salam.presentation.time.events.event_details.event_alerts.EventNotificationsActivity.EventNotificationsPresenterFactory;
import com.ralvoria.salam.presentation.time.events.event_details.event_alerts.EventNotificationsActivity.EventNotificationsRepositoryFactory;
import dagger.internal.Preconditions;

/**
 * Builds the subcomponent that injects the EventNotificationsActivity activity that Android creates.
 */
final class EventNotificationsActivitySubcomponentBuilderImpl extends EventNotificationsActivitySubcomponent.Builder {
  private final SalamComponentImpl component;

  private EventNotificationsActivity seedInstance;

  EventNotificationsActivitySubcomponentBuilderImpl(SalamComponentImpl component) {
    this.component = component;
  }

  @Override
  public void seedInstance(EventNotificationsActivity arg0) {
    // Null throws NullPointerException rather than being stored.
    this.seedInstance = Preconditions.checkNotNull(arg0);
  }

  @Override
  public EventNotificationsActivitySubcomponent build() {
    // Throws IllegalStateException if seedInstance was not called first.
    Preconditions.checkBuilderRequirement(seedInstance, EventNotificationsActivity.class);
    return new EventNotificationsActivitySubcomponentImpl(component, seedInstance);
  }

  private static final class EventNotificationsActivitySubcomponentImpl implements EventNotificationsActivitySubcomponent {
    private final SalamComponentImpl component;

    private final EventNotificationsActivity seedInstance;

    /**
     * The seeded activity is kept so each inject call can build a presenter for it.
     */
    private EventNotificationsActivitySubcomponentImpl(SalamComponentImpl component, EventNotificationsActivity seedInstance) {
      this.component = component;
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(EventNotificationsActivity arg0) {
      injectEventNotificationsActivity(arg0);
    }

    /**
     * Base-activity members are set before the presenter. The presenter is tied to seedInstance,
     * not to the argument, so seeding and injecting must use one activity.
     */
    private EventNotificationsActivity injectEventNotificationsActivity(EventNotificationsActivity instance) {
      component.injectBaseActivity(instance, component.getDispatchingAndroidInjectorOfObject());
      // Java evaluates left to right: the seeded activity, then getDataRepository, getSoundSource
      // and getEventSettingsCallback for the repository, then getMessageCallback. All of these run
      // again on each inject call.
      EventNotificationsMembersInjector.injectPresenter(instance, EventNotificationsPresenterFactory.providePresenter(seedInstance,
          EventNotificationsRepositoryFactory.provideRepository(component.getDataRepository(), component.getSoundSource(), component.getEventSettingsCallback()), component.getMessageCallback()));
      return instance;
    }
  }
}
