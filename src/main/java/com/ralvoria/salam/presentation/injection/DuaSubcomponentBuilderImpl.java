/*
 * Builds and runs injection for DuaActivity. The builder holds the seeded activity, and build
 * checks it before creating a subcomponent bound to the parent SalamComponentImpl. On inject,
 * base-activity members are set first. Then a presenter is set, built from the seeded activity, a
 * repository over the component's data repository, and the message callback.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.timeline.dua.DuaActivity;
import com.ralvoria.salam.presentation.timeline.dua.DuaActivityMembersInjector;
import com.ralvoria.salam.presentation.timeline.dua.DuaRepositoryFactory;
import dagger.internal.Preconditions;

/**
 * Builds the subcomponent that injects the DuaActivity activity that Android creates.
 */
final class DuaSubcomponentBuilderImpl extends DuaSubcomponent.Builder {
  private final SalamComponentImpl component;

  private DuaActivity seedInstance;

  DuaSubcomponentBuilderImpl(SalamComponentImpl component) {
    this.component = component;
  }

  @Override
  public void seedInstance(DuaActivity arg0) {
    // Fails fast with NullPointerException on a null activity.
    this.seedInstance = Preconditions.checkNotNull(arg0);
  }

  @Override
  public DuaSubcomponent build() {
    // Throws IllegalStateException if seedInstance was skipped.
    Preconditions.checkBuilderRequirement(seedInstance, DuaActivity.class);
    return new DuaSubcomponentImpl(component, seedInstance);
  }

  private static final class DuaSubcomponentImpl implements DuaSubcomponent {
    private final SalamComponentImpl component;

    private final DuaActivity seedInstance;

    private DuaSubcomponentImpl(SalamComponentImpl component, DuaActivity seedInstance) {
      this.component = component;
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(DuaActivity arg0) {
      injectDuaActivity(arg0);
    }

    /**
     * The presenter is tied to the seeded activity, not the instance argument. Its repository is
     * rebuilt from getDataRepository on every call, since nothing is cached in this subcomponent.
     */
    private DuaActivity injectDuaActivity(DuaActivity instance) {
      component.injectBaseActivity(instance, component.getDispatchingAndroidInjectorOfObject());
      DuaActivityMembersInjector.injectPresenter(instance, com.ralvoria.salam.presentation.timeline.dua.DuaPresenterFactory.providePresenter(seedInstance,
          DuaRepositoryFactory.provideRepository(component.getDataRepository()), component.getMessageCallback()));
      return instance;
    }
  }
}
