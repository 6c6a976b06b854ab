/*
 * Builds and runs injection for a DuaFragment. seedInstance stores the fragment, and build checks
 * it and wraps it with the parent SalamComponentImpl. inject fills the fragment in three steps:
 * base-fragment members, then a presenter, then the component's analytics. The presenter factory
 * takes only the seeded fragment, with no repository or message callback.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.dua.DuaFragment;
import com.ralvoria.salam.presentation.dua.MainFragmentMembersInjector;
import com.ralvoria.salam.presentation.dua.ProvidesMainPresenterFactory;
import dagger.internal.Preconditions;

/**
 * Builds the subcomponent that injects the DuaFragment fragment that Android creates.
 */
final class DuaFragmentSubcomponentBuilderImpl extends DuaFragmentSubcomponent.Builder {
  private final SalamComponentImpl component;

  private DuaFragment seedInstance;

  DuaFragmentSubcomponentBuilderImpl(SalamComponentImpl component) {
    this.component = component;
  }

  @Override
  public void seedInstance(DuaFragment arg0) {
    // Null is rejected immediately with NullPointerException.
    this.seedInstance = Preconditions.checkNotNull(arg0);
  }

  @Override
  public DuaFragmentSubcomponent build() {
    // Throws IllegalStateException when seedInstance has not been called.
    Preconditions.checkBuilderRequirement(seedInstance, DuaFragment.class);
    return new DuaFragmentSubcomponentImpl(component, seedInstance);
  }

  private static final class DuaFragmentSubcomponentImpl implements DuaFragmentSubcomponent {
    private final SalamComponentImpl component;

    private final DuaFragment seedInstance;

    private DuaFragmentSubcomponentImpl(SalamComponentImpl component, DuaFragment seedInstance) {
      this.component = component;
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(DuaFragment arg0) {
      injectDuaFragment(arg0);
    }

    /**
     * The presenter comes from seedInstance rather than the argument; the two coincide only when
     * the seeded fragment is the one injected. Analytics is read from the component on each call.
     */
    private DuaFragment injectDuaFragment(DuaFragment instance) {
      component.injectBaseFragment(instance, component.getDispatchingAndroidInjectorOfObject());
      MainFragmentMembersInjector.injectPresenter(instance, ProvidesMainPresenterFactory.provideMainPresenter(seedInstance));
      MainFragmentMembersInjector.injectAnalytics(instance, component.getAnalytics());
      return instance;
    }
  }
}
