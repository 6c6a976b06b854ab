/*
 * Injects RegistrationActivity. build() pairs the seeded activity with the application component,
 * and inject() writes the base activity fields and then a presenter. The presenter is built from
 * the seed, a registration service over the shared DataRepository, and the logger. No activity
 * bindings are added, so anything the activity hosts resolves against the application map.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.login.registration.RegistrationActivity;
import com.ralvoria.salam.presentation.login.registration.RegistrationActivity_MembersInjector;
import com.ralvoria.salam.presentation.login.registration.RegistrationModule_ProvidePresenterFactory;
import com.ralvoria.salam.presentation.login.registration.RegistrationModule_ProvideRegistrationServiceFactory;
import dagger.internal.Preconditions;

/**
 * Builds the subcomponent that injects the RegistrationActivity activity that Android creates.
 */
final class RegistrationSubcomponentBuilderImpl extends RegistrationSubcomponent.Builder {
  private final SalamComponentImpl component;

  private RegistrationActivity seedInstance;

  RegistrationSubcomponentBuilderImpl(SalamComponentImpl component) {
    this.component = component;
  }

  @Override
  public void seedInstance(RegistrationActivity arg0) {
    // A null activity is rejected here, before build().
    this.seedInstance = Preconditions.checkNotNull(arg0);
  }

  @Override
  public RegistrationSubcomponent build() {
    // Throws IllegalStateException when seedInstance was never called.
    Preconditions.checkBuilderRequirement(seedInstance, RegistrationActivity.class);
    // A new subcomponent per build(), holding the shared application component.
    return new RegistrationSubcomponentImpl(component, seedInstance);
  }

  private static final class RegistrationSubcomponentImpl implements RegistrationSubcomponent {
    private final SalamComponentImpl component;

    private final RegistrationActivity seedInstance;

    private RegistrationSubcomponentImpl(SalamComponentImpl component, RegistrationActivity seedInstance) {
      this.component = component;
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(RegistrationActivity arg0) {
      injectRegistrationActivity(arg0);
    }

    private RegistrationActivity injectRegistrationActivity(RegistrationActivity instance) {
      // Base fields come first, with the application map's dispatching injector.
      component.injectBaseActivity(instance, component.getDispatchingAndroidInjectorOfObject());
      // A new registration service and presenter on each injection; the DataRepository under them
      // is the shared one and may be built here on first use.
      RegistrationActivity_MembersInjector.injectPresenter(instance, RegistrationModule_ProvidePresenterFactory.providePresenter(seedInstance,
          RegistrationModule_ProvideRegistrationServiceFactory.provideRegistrationService(component.getDataRepository()), component.getMessageCallback()));
      return instance;
    }
  }
}
