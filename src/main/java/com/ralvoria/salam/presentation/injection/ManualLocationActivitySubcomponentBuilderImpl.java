/*
 * Takes one ManualLocationActivity through seedInstance, checks in build that it was set, and
 * returns a subcomponent holding both the activity and the shared SalamComponentImpl. When inject
 * runs, the base-activity members are filled first. A presenter is then made from the seeded
 * activity, a location repository and the message callback. The repository is built from four
 * component values. A fresh repository and presenter are made on every inject call.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.settings.locationSettings.LocationRepositoryProvider;
import com.ralvoria.salam.presentation.settings.locationSettings.ManualLocationActivity;
import com.ralvoria.salam.presentation.settings.locationSettings.ManualLocationActivity_MembersInjector;
import com.ralvoria.salam.presentation.settings.locationSettings.ManualLocationPresenterProvider;
import dagger.internal.Preconditions;

/**
 * Builds the subcomponent that injects the ManualLocationActivity activity that Android creates.
 */
final class ManualLocationActivitySubcomponentBuilderImpl extends ManualLocationActivitySubcomponent.ManualLocationActivitySubcomponentBuilder {
  private final SalamComponentImpl component;

  /**
   * Stays null until seedInstance is called, and build rejects it with an IllegalStateException
   * from checkBuilderRequirement while it is still null.
   */
  private ManualLocationActivity seedInstance;

  ManualLocationActivitySubcomponentBuilderImpl(SalamComponentImpl component) {
    this.component = component;
  }

  @Override
  public void seedInstance(ManualLocationActivity arg0) {
    // A null activity fails here with a NullPointerException instead of later in build.
    this.seedInstance = Preconditions.checkNotNull(arg0);
  }

  @Override
  public ManualLocationActivitySubcomponent build() {
    Preconditions.checkBuilderRequirement(seedInstance, ManualLocationActivity.class);
    // Each build call returns a new subcomponent. The seed is copied into that subcomponent's
    // final field, so later seedInstance calls on this builder do not affect it.
    return new ManualLocationActivitySubcomponentImpl(component, seedInstance);
  }

  private static final class ManualLocationActivitySubcomponentImpl implements ManualLocationActivitySubcomponent {
    private final SalamComponentImpl component;

    private final ManualLocationActivity seedInstance;

    private ManualLocationActivitySubcomponentImpl(SalamComponentImpl component, ManualLocationActivity seedInstance) {
      this.component = component;
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(ManualLocationActivity arg0) {
      injectManualLocationActivity(arg0);
    }

    private ManualLocationActivity injectManualLocationActivity(ManualLocationActivity instance) {
      component.injectBaseActivity(instance, component.getDispatchingAndroidInjectorOfObject());
      ManualLocationActivity_MembersInjector.injectPresenter(instance, ManualLocationPresenterProvider.providePresenter(seedInstance,
          LocationRepositoryProvider.provideRepository(component.getDataRepository(), component.getLocationSource(), component.getPrayerSettings(), component.getPrayerItemCallback()), component.getMessageCallback()));
      return instance;
    }
  }
}
