/*
 * Builds the injector for MainActivity from the app-wide SalamComponentImpl. The builder is seeded
 * with the activity, and build() checks the seed and creates a private implementation. On inject,
 * base-activity members are set, followed by two member calls. One passes the component's
 * analytics object. The other passes an object built from the seeded activity, the message
 * callback and a value made from the data repository.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.main.MainActivity;
import com.ralvoria.salam.presentation.main.MainActivityMembersInjector;
import com.ralvoria.salam.presentation.main.ProvideMainNavigatorFactory;
import com.ralvoria.salam.presentation.main.ProvideMainPresenterFactory;
import dagger.internal.Preconditions;

/**
 * Builds the subcomponent that injects the MainActivity activity that Android creates.
 */
final class MainActivitySubcomponentBuilderImpl extends MainActivitySubcomponent.Builder {
  private final SalamComponentImpl component;

  /**
   * Null until seedInstance runs; build() throws IllegalStateException naming MainActivity if it
   * is unset.
   */
  private MainActivity seedInstance;

  MainActivitySubcomponentBuilderImpl(SalamComponentImpl component) {
    this.component = component;
  }

  @Override
  public void seedInstance(MainActivity arg0) {
    this.seedInstance = Preconditions.checkNotNull(arg0);
  }

  @Override
  public MainActivitySubcomponent build() {
    Preconditions.checkBuilderRequirement(seedInstance, MainActivity.class);
    return new MainActivitySubcomponentImpl(component, seedInstance);
  }

  private static final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {
    private final SalamComponentImpl component;

    private final MainActivity seedInstance;

    private MainActivitySubcomponentImpl(SalamComponentImpl component, MainActivity seedInstance) {
      this.component = component;
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(MainActivity arg0) {
      injectMainActivity(arg0);
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      component.injectBaseActivity(instance, component.getDispatchingAndroidInjectorOfObject());
      // injectNavigator receives the object from getAnalytics.
      MainActivityMembersInjector.injectNavigator(instance, component.getAnalytics());
      // The value from ProvideMainPresenterFactory, built from the data repository, is an argument
      // to provideNavigator, and that result goes into injectTracker. A new pair is made on every
      // call.
      MainActivityMembersInjector.injectTracker(instance, ProvideMainNavigatorFactory.provideNavigator(seedInstance, component.getMessageCallback(),
          ProvideMainPresenterFactory.providePresenter(component.getDataRepository())));
      return instance;
    }
  }
}
