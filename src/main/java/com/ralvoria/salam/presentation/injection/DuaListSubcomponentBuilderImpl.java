/*
 * Builds the injector for DuaListActivity. The builder requires the activity through seedInstance
 * before build. The subcomponent it returns fills only the base-activity members from the parent
 * SalamComponentImpl; this screen gets no presenter or other extra fields.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.timeline.duaList.DuaListActivity;
import dagger.internal.Preconditions;

/**
 * Builds the subcomponent that injects the DuaListActivity activity that Android creates.
 */
final class DuaListSubcomponentBuilderImpl extends DuaListSubcomponent.Builder {
  private final SalamComponentImpl component;

  private DuaListActivity seedInstance;

  DuaListSubcomponentBuilderImpl(SalamComponentImpl component) {
    this.component = component;
  }

  @Override
  public void seedInstance(DuaListActivity arg0) {
    // A null activity throws NullPointerException here.
    this.seedInstance = Preconditions.checkNotNull(arg0);
  }

  @Override
  public DuaListSubcomponent build() {
    // Throws IllegalStateException if no activity was seeded.
    Preconditions.checkBuilderRequirement(seedInstance, DuaListActivity.class);
    return new DuaListSubcomponentImpl(component, seedInstance);
  }

  private static final class DuaListSubcomponentImpl implements DuaListSubcomponent {
    private final SalamComponentImpl component;

    /**
     * The seeded activity is accepted but not stored, because the injection below needs nothing
     * from it.
     */
    private DuaListSubcomponentImpl(SalamComponentImpl component, DuaListActivity seedInstance) {
      this.component = component;
    }

    @Override
    public void inject(DuaListActivity arg0) {
      injectDuaListActivity(arg0);
    }

    /**
     * Only the base-class members, including the dispatching injector, are set here.
     */
    private DuaListActivity injectDuaListActivity(DuaListActivity instance) {
      component.injectBaseActivity(instance, component.getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }
}
