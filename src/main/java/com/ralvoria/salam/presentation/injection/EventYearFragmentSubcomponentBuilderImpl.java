/*
 * Builds and runs injection for EventYearFragment. seedInstance records the fragment, and build
 * checks it and wraps it with the parent SalamComponentImpl in a private subcomponent. inject
 * fills the base-fragment members first. It then sets a presenter made from the seeded fragment, a
 * repository over the component's data repository, and the message callback.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.time.events.year.EventYearFragment;
import com.ralvoria.salam.presentation.time.events.year.EventYearFragmentMembersInjector;
import com.ralvoria.salam.presentation.time.events.year.EventYearModule_ProvidePresenterFactory;
import com.ralvoria.salam.presentation.time.events.year.EventYearModule_ProvideRepositoryFactory;
import dagger.internal.Preconditions;

/**
 * Builds the subcomponent that injects the EventYearFragment fragment that Android creates.
 */
class EventYearFragmentSubcomponentBuilderImpl extends EventYearFragmentSubcomponent.Builder {
  private final SalamComponentImpl component;

  private EventYearFragment seedInstance;

  EventYearFragmentSubcomponentBuilderImpl(SalamComponentImpl component) {
    this.component = component;
  }

  @Override
  public void seedInstance(EventYearFragment arg0) {
    // A null fragment throws NullPointerException here.
    this.seedInstance = Preconditions.checkNotNull(arg0);
  }

  @Override
  public EventYearFragmentSubcomponent build() {
    // Throws IllegalStateException if build is called before seedInstance.
    Preconditions.checkBuilderRequirement(seedInstance, EventYearFragment.class);
    return new EventYearFragmentSubcomponentImpl(component, seedInstance);
  }

  private static final class EventYearFragmentSubcomponentImpl implements EventYearFragmentSubcomponent {
    private final SalamComponentImpl component;

    private final EventYearFragment seedInstance;

    private EventYearFragmentSubcomponentImpl(SalamComponentImpl component, EventYearFragment seedInstance) {
      this.component = component;
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(EventYearFragment arg0) {
      injectEventYearFragment(arg0);
    }

    /**
     * The presenter uses seedInstance, not the argument; the injected fragment gets a presenter
     * for whichever fragment was seeded. Base members are set before it.
     */
    private EventYearFragment injectEventYearFragment(EventYearFragment instance) {
      component.injectBaseFragment(instance, component.getDispatchingAndroidInjectorOfObject());
      // Arguments are evaluated left to right: the seeded fragment, the repository from
      // getDataRepository, then getMessageCallback. They are rebuilt on every inject call.
      EventYearFragmentMembersInjector.injectPresenter(instance, EventYearModule_ProvidePresenterFactory.providePresenter(seedInstance,
          EventYearModule_ProvideRepositoryFactory.provideRepository(component.getDataRepository()), component.getMessageCallback()));
      return instance;
    }
  }
}
