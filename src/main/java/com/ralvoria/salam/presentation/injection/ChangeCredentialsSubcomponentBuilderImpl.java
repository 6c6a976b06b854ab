/*
 * Creates the ChangeCredentialsActivity subcomponent from the shared SalamComponentImpl.
 * seedInstance must receive a non-null activity before build, which otherwise throws an
 * IllegalStateException, and the subcomponent keeps that activity. Each inject call first runs the
 * root component's base-activity injection with its dispatching injector. It then sets a presenter
 * made from the seed activity, a credentials repository wrapping the data repository and the
 * message callback.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.profile.changeCredentials.ChangeCredentialsActivity;
import com.ralvoria.salam.presentation.profile.changeCredentials.ChangeCredentialsActivityMembersInjector;
import com.ralvoria.salam.presentation.profile.changeCredentials.ProvideChangeCredentialsPresenterFactory;
import com.ralvoria.salam.presentation.profile.changeCredentials.ProvideCredentialsRepositoryFactory;
import dagger.internal.Preconditions;

/**
 * Builds the subcomponent that injects the ChangeCredentialsActivity activity that Android creates.
 */
final class ChangeCredentialsSubcomponentBuilderImpl extends ChangeCredentialsSubcomponent.Builder {
  private final SalamComponentImpl component;

  private ChangeCredentialsActivity seedInstance;

  ChangeCredentialsSubcomponentBuilderImpl(SalamComponentImpl component) {
    this.component = component;
  }

  @Override
  public void seedInstance(ChangeCredentialsActivity arg0) {
    // A null activity fails here at once with a NullPointerException, not later in build.
    this.seedInstance = Preconditions.checkNotNull(arg0);
  }

  @Override
  public ChangeCredentialsSubcomponent build() {
    Preconditions.checkBuilderRequirement(seedInstance, ChangeCredentialsActivity.class);
    return new ChangeCredentialsSubcomponentImpl(component, seedInstance);
  }

  private static final class ChangeCredentialsSubcomponentImpl implements ChangeCredentialsSubcomponent {
    private final SalamComponentImpl component;

    private final ChangeCredentialsActivity seedInstance;

    private ChangeCredentialsSubcomponentImpl(SalamComponentImpl component, ChangeCredentialsActivity seedInstance) {
      this.component = component;
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(ChangeCredentialsActivity arg0) {
      injectChangeCredentialsActivity(arg0);
    }

    private ChangeCredentialsActivity injectChangeCredentialsActivity(ChangeCredentialsActivity instance) {
      component.injectBaseActivity(instance, component.getDispatchingAndroidInjectorOfObject());
      // A new credentials repository and a new presenter are built on every inject call. The
      // presenter gets the seed activity, while the members injector sets it on the instance
      // passed to inject.
      ChangeCredentialsActivityMembersInjector.injectPresenter(instance, ProvideChangeCredentialsPresenterFactory.provideCredentialsPresenter(seedInstance,
          ProvideCredentialsRepositoryFactory.provideCredentialsRepository(component.getDataRepository()), component.getMessageCallback()));
      return instance;
    }
  }
}
