/*
 * Builds and runs injection for EventsFragment. The builder stores the fragment and build verifies
 * it before creating a subcomponent bound to the parent SalamComponentImpl. inject sets
 * base-fragment members and then a presenter. The presenter is made from the seeded fragment, a
 * years source over the component's data repository, and the message callback.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.time.events.EventsFragment;
import com.ralvoria.salam.presentation.time.events.EventsFragmentInjector;
import com.ralvoria.salam.presentation.time.events.YearsSourceFactory;
import dagger.internal.Preconditions;

/**
 * Builds the subcomponent that injects the EventsFragment fragment that Android creates.
 */
final class EventsFragmentSubcomponentBuilderImpl extends EventsFragmentSubcomponent.Builder {
  private final SalamComponentImpl component;

  private EventsFragment seedInstance;

  EventsFragmentSubcomponentBuilderImpl(SalamComponentImpl component) {
    this.component = component;
  }

  @Override
  public void seedInstance(EventsFragment arg0) {
    // Null is rejected immediately with NullPointerException.
    this.seedInstance = Preconditions.checkNotNull(arg0);
  }

  @Override
  public EventsFragmentSubcomponent build() {
    // Throws IllegalStateException when no fragment was seeded.
    Preconditions.checkBuilderRequirement(seedInstance, EventsFragment.class);
    return new EventsFragmentSubcomponentImpl(component, seedInstance);
  }

  private static final class EventsFragmentSubcomponentImpl implements EventsFragmentSubcomponent {
    private final SalamComponentImpl component;

    private final EventsFragment seedInstance;

    private EventsFragmentSubcomponentImpl(SalamComponentImpl component, EventsFragment seedInstance) {
      this.component = component;
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(EventsFragment arg0) {
      injectEventsFragment(arg0);
    }

    /**
     * Base members come first, then the presenter bound to seedInstance rather than the argument.
     * The years source is rebuilt from getDataRepository on each call, since this subcomponent
     * caches nothing.
     */
    private EventsFragment injectEventsFragment(EventsFragment instance) {
      component.injectBaseFragment(instance, component.getDispatchingAndroidInjectorOfObject());
      EventsFragmentInjector.injectPresenter(instance, com.ralvoria.salam.presentation.time.events.PresenterFactory.providePresenter(seedInstance,
          YearsSourceFactory.provideYearsSource(component.getDataRepository()), component.getMessageCallback()));
      return instance;
    }
  }
}
