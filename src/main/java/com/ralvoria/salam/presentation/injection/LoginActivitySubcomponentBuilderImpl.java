/*
 * Creates the injector for LoginActivity using the app-wide SalamComponentImpl. The activity is
 * seeded into the builder, and build() verifies the seed and builds a private implementation
 * holding it with the component. On inject, base-activity members are set first. Then comes a
 * login presenter built from the seeded activity, a login data source over the data repository,
 * and the message callback.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.login.LoginActivity;
import com.ralvoria.salam.presentation.login.LoginActivity_MembersInjector;
import com.ralvoria.salam.presentation.login.LoginModule_ProvideLoginDataSourceFactory;
import com.ralvoria.salam.presentation.login.LoginModule_ProvideLoginPresenterFactory;
import dagger.internal.Preconditions;

/**
 * Builds the subcomponent that injects the LoginActivity activity that Android creates.
 */
final class LoginActivitySubcomponentBuilderImpl extends LoginActivitySubcomponent.Builder {
  private final SalamComponentImpl component;

  /**
   * Null until seedInstance runs; build() throws IllegalStateException naming LoginActivity while
   * it is unset.
   */
  private LoginActivity seedInstance;

  LoginActivitySubcomponentBuilderImpl(SalamComponentImpl component) {
    this.component = component;
  }

  @Override
  public void seedInstance(LoginActivity arg0) {
    this.seedInstance = Preconditions.checkNotNull(arg0);
  }

  @Override
  public LoginActivitySubcomponent build() {
    Preconditions.checkBuilderRequirement(seedInstance, LoginActivity.class);
    return new LoginActivitySubcomponentImpl(component, seedInstance);
  }

  private static final class LoginActivitySubcomponentImpl implements LoginActivitySubcomponent {
    private final SalamComponentImpl component;

    private final LoginActivity seedInstance;

    private LoginActivitySubcomponentImpl(SalamComponentImpl component, LoginActivity seedInstance) {
      this.component = component;
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(LoginActivity arg0) {
      injectLoginActivity(arg0);
    }

    /**
     * Makes a new data source and presenter each time it runs; the presenter belongs to the seeded
     * activity.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      component.injectBaseActivity(instance, component.getDispatchingAndroidInjectorOfObject());
      LoginActivity_MembersInjector.injectLoginActivity(instance, LoginModule_ProvideLoginPresenterFactory.provideLoginPresenter(seedInstance,
          LoginModule_ProvideLoginDataSourceFactory.provideLoginDataSource(component.getDataRepository()), component.getMessageCallback()));
      return instance;
    }
  }
}
