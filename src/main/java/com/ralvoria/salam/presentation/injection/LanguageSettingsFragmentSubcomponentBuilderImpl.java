/*
 * Produces the injector for LanguageSettingsFragment on top of the app-wide SalamComponentImpl.
 * The builder receives the fragment via seedInstance, and build() checks it and passes fragment
 * and component into a private implementation. On inject, base-fragment members are set first.
 * Then comes a presenter built from the seeded fragment, a model over the data repository, the
 * message callback and the component's language helper.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.settings.language_settings.LanguageSettingsFragment;
import com.ralvoria.salam.presentation.settings.language_settings.LanguageSettingsFragment_MembersInjector;
import com.ralvoria.salam.presentation.settings.language_settings.LanguageSettingsModule_ProvideModelFactory;
import com.ralvoria.salam.presentation.settings.language_settings.LanguageSettingsModule_ProvidePresenterFactory;
import dagger.internal.Preconditions;

/**
 * Builds the subcomponent that injects the LanguageSettingsFragment fragment that Android creates.
 */
class LanguageSettingsFragmentSubcomponentBuilderImpl extends LanguageSettingsFragmentSubcomponent.Builder {
  private final SalamComponentImpl component;

  /**
   * Null until seedInstance runs; build() throws IllegalStateException naming
   * LanguageSettingsFragment if it is still null.
   */
  private LanguageSettingsFragment seedInstance;

  LanguageSettingsFragmentSubcomponentBuilderImpl(SalamComponentImpl component) {
    this.component = component;
  }

  @Override
  public void seedInstance(LanguageSettingsFragment arg0) {
    // A null fragment fails here with NullPointerException.
    this.seedInstance = Preconditions.checkNotNull(arg0);
  }

  @Override
  public LanguageSettingsFragmentSubcomponent build() {
    Preconditions.checkBuilderRequirement(seedInstance, LanguageSettingsFragment.class);
    return new LanguageSettingsFragmentSubcomponentImpl(component, seedInstance);
  }

  private static final class LanguageSettingsFragmentSubcomponentImpl implements LanguageSettingsFragmentSubcomponent {
    private final SalamComponentImpl component;

    private final LanguageSettingsFragment seedInstance;

    private LanguageSettingsFragmentSubcomponentImpl(SalamComponentImpl component, LanguageSettingsFragment seedInstance) {
      this.component = component;
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(LanguageSettingsFragment arg0) {
      injectLanguageSettingsFragment(arg0);
    }

    /**
     * The presenter factory takes four arguments in a fixed order, with the language helper last.
     * A new model and presenter are created on each call and bound to the seeded fragment.
     */
    private LanguageSettingsFragment injectLanguageSettingsFragment(LanguageSettingsFragment instance) {
      component.injectBaseFragment(instance, component.getDispatchingAndroidInjectorOfObject());
      LanguageSettingsFragment_MembersInjector.injectPresenter(instance, LanguageSettingsModule_ProvidePresenterFactory.providePresenter(seedInstance,
          LanguageSettingsModule_ProvideModelFactory.provideModel(component.getDataRepository()), component.getMessageCallback(), component.getLanguageHelper()));
      return instance;
    }
  }
}
