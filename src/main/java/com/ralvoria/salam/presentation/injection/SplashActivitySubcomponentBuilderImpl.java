/*
 * Builds the injector for SplashActivity from the seeded activity and the shared
 * SalamComponentImpl. Injection sets the base-activity members first. The presenter is then built
 * in two stages, and the navigator field is filled with the component's location source. The value
 * that becomes the presenter draws on more component services than any other screen in this
 * package.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.splash.SplashActivity;
import com.ralvoria.salam.presentation.splash.SplashActivity_MembersInjector;
import com.ralvoria.salam.presentation.splash.SplashModule_ProvideSplashPresenterFactory;
import com.ralvoria.salam.presentation.splash.SplashModule_ProvideSplashRouterFactory;
import dagger.internal.Preconditions;

/**
 * Builds the subcomponent that injects the SplashActivity activity that Android creates.
 */
final class SplashActivitySubcomponentBuilderImpl extends SplashActivitySubcomponent.Builder {
  private final SalamComponentImpl component;

  /**
   * Null until seedInstance runs; build checks it and throws IllegalStateException when it is
   * missing.
   */
  private SplashActivity seedInstance;

  SplashActivitySubcomponentBuilderImpl(SalamComponentImpl component) {
    this.component = component;
  }

  @Override
  public void seedInstance(SplashActivity arg0) {
    this.seedInstance = Preconditions.checkNotNull(arg0);
  }

  @Override
  public SplashActivitySubcomponent build() {
    Preconditions.checkBuilderRequirement(seedInstance, SplashActivity.class);
    return new SplashActivitySubcomponentImpl(component, seedInstance);
  }

  private static final class SplashActivitySubcomponentImpl implements SplashActivitySubcomponent {
    private final SalamComponentImpl component;

    /**
     * Passed to the router factory, whose result becomes the activity's presenter.
     */
    private final SplashActivity seedInstance;

    private SplashActivitySubcomponentImpl(SalamComponentImpl component, SplashActivity seedInstance) {
      this.component = component;
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(SplashActivity arg0) {
      injectSplashActivity(arg0);
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      // Base-activity fields are set before the splash-specific ones, using the parent's
      // dispatching injector.
      component.injectBaseActivity(instance, component.getDispatchingAndroidInjectorOfObject());
      // The inner call builds a splash presenter from the data repository, prayer settings, prayer
      // item callback and sound source. That result is passed with the seed, message callback and
      // location source to the router factory, and its return value is injected as the presenter.
      SplashActivity_MembersInjector.injectPresenter(instance, SplashModule_ProvideSplashRouterFactory.proxyProvideSplashRouter(seedInstance,
          SplashModule_ProvideSplashPresenterFactory.proxyProvideSplashPresenter(component.getDataRepository(), component.getPrayerSettings(), component.getPrayerItemCallback(), component.getSoundSource()), component.getMessageCallback(), component.getLocationSource()));
      // The navigator receives the value returned by getLocationSource, the same getter that also
      // supplied the router factory above.
      SplashActivity_MembersInjector.injectNavigator(instance, component.getLocationSource());
      return instance;
    }
  }
}
