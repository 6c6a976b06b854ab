package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.settings.SettingsActivity;
import com.ralvoria.salam.presentation.settings.SettingsActivityMembersInjector;
import com.ralvoria.salam.presentation.settings.SettingsPresenterFactory;
import com.ralvoria.salam.presentation.settings.SettingsRouterFactory;
import dagger.internal.Preconditions;

/**
 * Builds the subcomponent that injects the SettingsActivity activity that Android creates.
 */
final class SettingsActivitySubcomponentBuilderImpl extends SettingsActivitySubcomponent.Builder {
  private final SalamComponentImpl component;

  private SettingsActivity seedInstance;

  SettingsActivitySubcomponentBuilderImpl(SalamComponentImpl component) {
    this.component = component;
  }

  @Override
  public void seedInstance(SettingsActivity arg0) {
    this.seedInstance = Preconditions.checkNotNull(arg0);
  }

  @Override
  public SettingsActivitySubcomponent build() {
    Preconditions.checkBuilderRequirement(seedInstance, SettingsActivity.class);
    return new SettingsActivitySubcomponentImpl(component, seedInstance);
  }

  private static final class SettingsActivitySubcomponentImpl implements SettingsActivitySubcomponent {
    private final SalamComponentImpl component;

    private final SettingsActivity seedInstance;

    private SettingsActivitySubcomponentImpl(SalamComponentImpl component, SettingsActivity seedInstance) {
      this.component = component;
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(SettingsActivity arg0) {
      injectSettingsActivity(arg0);
    }

    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      component.injectBaseActivity(instance, component.getDispatchingAndroidInjectorOfObject());
      SettingsActivityMembersInjector.injectPresenter(instance, SettingsPresenterFactory.proxyProvidePresenter(seedInstance,
          SettingsRouterFactory.proxyProvideRouter(component.getDataRepository()), component.getMessageCallback()));
      return instance;
    }
  }
}
