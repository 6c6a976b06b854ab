/*
 * Seeds and builds the injector for PlannerFragment. Each inject call fills the base-fragment
 * members with the component's dispatching injector. It then assigns a presenter made from the
 * seeded fragment, the message callback and a data source over the component's planner source.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.quran.planner.PlannerDataSource_Factory;
import com.ralvoria.salam.presentation.quran.planner.PlannerFragment;
import com.ralvoria.salam.presentation.quran.planner.PlannerFragment_MembersInjector;
import com.ralvoria.salam.presentation.quran.planner.PlannerPresenter_Factory;
import dagger.internal.Preconditions;

/**
 * Builds the subcomponent that injects the PlannerFragment fragment that Android creates.
 */
class PlannerBuilder extends PlannerSubcomponent.Builder {
  private final SalamComponentImpl component;

  /**
   * Null until seedInstance runs, and build throws IllegalStateException while it stays null.
   */
  private PlannerFragment seedInstance;

  PlannerBuilder(SalamComponentImpl component) {
    this.component = component;
  }

  @Override
  public void seedInstance(PlannerFragment arg0) {
    this.seedInstance = Preconditions.checkNotNull(arg0);
  }

  @Override
  public PlannerSubcomponent build() {
    Preconditions.checkBuilderRequirement(seedInstance, PlannerFragment.class);
    // Each build returns a new subcomponent whose seed is fixed in a final field.
    return new PlannerSubcomponentImpl(component, seedInstance);
  }

  private static final class PlannerSubcomponentImpl implements PlannerSubcomponent {
    private final SalamComponentImpl component;

    private final PlannerFragment seedInstance;

    private PlannerSubcomponentImpl(SalamComponentImpl component, PlannerFragment seedInstance) {
      this.component = component;
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(PlannerFragment arg0) {
      injectPlannerFragment(arg0);
    }

    private PlannerFragment injectPlannerFragment(PlannerFragment instance) {
      component.injectBaseFragment(instance, component.getDispatchingAndroidInjectorOfObject());
      // The data source draws on getPlannerSource, and both it and the presenter are created anew
      // on every inject call.
      PlannerFragment_MembersInjector.injectPresenter(instance, PlannerPresenter_Factory.providePresenter(seedInstance,
          PlannerDataSource_Factory.provideDataSource(component.getPlannerSource()), component.getMessageCallback()));
      return instance;
    }
  }
}
