/*
 * Creates, per TimeFragment, a subcomponent that fills the fragment's fields from the shared
 * SalamComponentImpl. Dagger's AndroidInjector.Builder.create calls seedInstance and then build.
 * Inject sets the base fragment fields, then a presenter built from the seed fragment and the
 * message callback, and then the event bus field.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.time.TimeFragment;
import com.ralvoria.salam.presentation.time.TimeFragment_MembersInjector;
import com.ralvoria.salam.presentation.time.TimeModule_ProvideTimePresenterFactory;
import dagger.internal.Preconditions;

/**
 * Builds the subcomponent that injects the TimeFragment fragment that Android creates.
 */
class TimeFragmentSubcomponentBuilder extends TimeFragmentSubcomponent.Builder {
  private final SalamComponentImpl component;

  private TimeFragment seedInstance;

  TimeFragmentSubcomponentBuilder(SalamComponentImpl component) {
    this.component = component;
  }

  @Override
  public void seedInstance(TimeFragment arg0) {
    // A null fragment throws NullPointerException at once.
    this.seedInstance = Preconditions.checkNotNull(arg0);
  }

  @Override
  public TimeFragmentSubcomponent build() {
    // Throws IllegalStateException naming TimeFragment if seedInstance never ran.
    Preconditions.checkBuilderRequirement(seedInstance, TimeFragment.class);
    return new TimeFragmentSubcomponentImpl(component, seedInstance);
  }

  private static final class TimeFragmentSubcomponentImpl implements TimeFragmentSubcomponent {
    private final SalamComponentImpl component;

    private final TimeFragment seedInstance;

    private TimeFragmentSubcomponentImpl(SalamComponentImpl component, TimeFragment seedInstance) {
      this.component = component;
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(TimeFragment arg0) {
      injectTimeFragment(arg0);
    }

    private TimeFragment injectTimeFragment(TimeFragment instance) {
      component.injectBaseFragment(instance, component.getDispatchingAndroidInjectorOfObject());
      // proxyProvideTimePresenter runs on every inject, so each call gets the factory's result
      // afresh, with no caching here.
      TimeFragment_MembersInjector.injectPresenter(instance, TimeModule_ProvideTimePresenterFactory.proxyProvideTimePresenter(seedInstance, component.getMessageCallback()));
      TimeFragment_MembersInjector.injectEventBus(instance, component.getAnalytics());
      return instance;
    }
  }
}
