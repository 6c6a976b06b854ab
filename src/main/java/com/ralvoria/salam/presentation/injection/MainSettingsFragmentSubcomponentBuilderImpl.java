/*
 * Supplies the injector for MainSettingsFragment, pulling dependencies from the app-wide
 * SalamComponentImpl. The builder receives the fragment through seedInstance, and build() requires
 * it and creates a private implementation. On inject, base-fragment members are set first. Then
 * comes a presenter built from the seeded fragment, a controller over the data repository and
 * language helper, the settings store, and the message callback.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.settings.main_settings.MainSettingsFragment;
import com.ralvoria.salam.presentation.settings.main_settings.MainSettingsFragmentMembersInjector;
import com.ralvoria.salam.presentation.settings.main_settings.MainSettingsModule_ProvideControllerFactory;
import com.ralvoria.salam.presentation.settings.main_settings.MainSettingsModule_ProvidePresenterFactory;
import dagger.internal.Preconditions;

/**
 * Builds the subcomponent that injects the MainSettingsFragment fragment that Android creates.
 */
class MainSettingsFragmentSubcomponentBuilderImpl extends MainSettingsFragmentSubcomponent.Builder {
  private final SalamComponentImpl component;

  /**
   * Null until seedInstance runs; build() throws IllegalStateException naming MainSettingsFragment
   * while it is unset.
   */
  private MainSettingsFragment seedInstance;

  MainSettingsFragmentSubcomponentBuilderImpl(SalamComponentImpl component) {
    this.component = component;
  }

  @Override
  public void seedInstance(MainSettingsFragment arg0) {
    // A null fragment fails here with NullPointerException.
    this.seedInstance = Preconditions.checkNotNull(arg0);
  }

  @Override
  public MainSettingsFragmentSubcomponent build() {
    Preconditions.checkBuilderRequirement(seedInstance, MainSettingsFragment.class);
    return new MainSettingsFragmentSubcomponentImpl(component, seedInstance);
  }

  private static final class MainSettingsFragmentSubcomponentImpl implements MainSettingsFragmentSubcomponent {
    private final SalamComponentImpl component;

    private final MainSettingsFragment seedInstance;

    private MainSettingsFragmentSubcomponentImpl(SalamComponentImpl component, MainSettingsFragment seedInstance) {
      this.component = component;
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(MainSettingsFragment arg0) {
      injectMainSettingsFragment(arg0);
    }

    /**
     * The presenter factory takes its arguments in a fixed order, with the controller before the
     * settings store and callback. A new controller and presenter are built on every call.
     */
    private MainSettingsFragment injectMainSettingsFragment(MainSettingsFragment instance) {
      component.injectBaseFragment(instance, component.getDispatchingAndroidInjectorOfObject());
      MainSettingsFragmentMembersInjector.injectPresenter(instance, MainSettingsModule_ProvidePresenterFactory.providePresenter(seedInstance,
          MainSettingsModule_ProvideControllerFactory.provideController(component.getDataRepository(), component.getLanguageHelper()), component.getSettingsStore(), component.getMessageCallback()));
      return instance;
    }
  }
}
