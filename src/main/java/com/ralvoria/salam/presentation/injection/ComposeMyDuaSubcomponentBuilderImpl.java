package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.dua.mydua.compose.ComposeMyDuaActivity;
import com.ralvoria.salam.presentation.dua.mydua.compose.ComposeMyDuaActivityMembersInjector;
import com.ralvoria.salam.presentation.dua.mydua.compose.ComposeMyDuaPresenterModule_Factory;
import dagger.internal.Preconditions;

/**
 * Builds the subcomponent that injects the ComposeMyDuaActivity activity that Android creates.
 */
final class ComposeMyDuaSubcomponentBuilderImpl extends ComposeMyDuaSubcomponent.Builder {
  private final SalamComponentImpl component;

  private ComposeMyDuaActivity seedInstance;

  ComposeMyDuaSubcomponentBuilderImpl(SalamComponentImpl component) {
    this.component = component;
  }

  @Override
  public void seedInstance(ComposeMyDuaActivity arg0) {
    this.seedInstance = Preconditions.checkNotNull(arg0);
  }

  @Override
  public ComposeMyDuaSubcomponent build() {
    Preconditions.checkBuilderRequirement(seedInstance, ComposeMyDuaActivity.class);
    return new ComposeMyDuaSubcomponentImpl(component, seedInstance);
  }

  private static final class ComposeMyDuaSubcomponentImpl implements ComposeMyDuaSubcomponent {
    private final SalamComponentImpl component;

    private final ComposeMyDuaActivity seedInstance;

    private ComposeMyDuaSubcomponentImpl(SalamComponentImpl component, ComposeMyDuaActivity seedInstance) {
      this.component = component;
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(ComposeMyDuaActivity arg0) {
      injectComposeMyDuaActivity(arg0);
    }

    private ComposeMyDuaActivity injectComposeMyDuaActivity(ComposeMyDuaActivity instance) {
      component.injectBaseActivity(instance, component.getDispatchingAndroidInjectorOfObject());
      ComposeMyDuaActivityMembersInjector.injectPresenter(instance, ComposeMyDuaPresenterModule_Factory.providePresenter(seedInstance, component.getMessageCallback()));
      return instance;
    }
  }
}
