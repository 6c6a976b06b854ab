/*
 * Creates the ComposeMyDuaFragment subcomponent over the shared SalamComponentImpl. seedInstance
 * must receive a non-null fragment before build, which otherwise throws an IllegalStateException,
 * and the subcomponent keeps that fragment. Each inject call runs the root component's
 * base-fragment injection first. It then sets a presenter built from the seed fragment, a data
 * source over the data repository and the message callback.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.dua.mydua.compose.composeMyDuaFragment.ComposeMyDuaFragment;
import com.ralvoria.salam.presentation.dua.mydua.compose.composeMyDuaFragment.ComposeMyDuaFragment_MembersInjector;
import com.ralvoria.salam.presentation.dua.mydua.compose.composeMyDuaFragment.ComposeMyDuaModule_ProvideDataSourceFactory;
import com.ralvoria.salam.presentation.dua.mydua.compose.composeMyDuaFragment.ComposeMyDuaModule_ProvidePresenterFactory;
import dagger.internal.Preconditions;

/**
 * Builds the subcomponent that injects the ComposeMyDuaFragment fragment that Android creates.
 */
class ComposeMyDuaFragmentSubcomponentBuilderImpl extends ComposeMyDuaFragmentSubcomponent.Builder {
  private final SalamComponentImpl component;

  private ComposeMyDuaFragment seedInstance;

  ComposeMyDuaFragmentSubcomponentBuilderImpl(SalamComponentImpl component) {
    this.component = component;
  }

  @Override
  public void seedInstance(ComposeMyDuaFragment arg0) {
    // A null fragment fails here at once with a NullPointerException, not later in build.
    this.seedInstance = Preconditions.checkNotNull(arg0);
  }

  @Override
  public ComposeMyDuaFragmentSubcomponent build() {
    Preconditions.checkBuilderRequirement(seedInstance, ComposeMyDuaFragment.class);
    return new ComposeMyDuaFragmentSubcomponentImpl(component, seedInstance);
  }

  private static final class ComposeMyDuaFragmentSubcomponentImpl implements ComposeMyDuaFragmentSubcomponent {
    private final SalamComponentImpl component;

    private final ComposeMyDuaFragment seedInstance;

    private ComposeMyDuaFragmentSubcomponentImpl(SalamComponentImpl component, ComposeMyDuaFragment seedInstance) {
      this.component = component;
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(ComposeMyDuaFragment arg0) {
      injectComposeMyDuaFragment(arg0);
    }

    private ComposeMyDuaFragment injectComposeMyDuaFragment(ComposeMyDuaFragment instance) {
      // Passes the root component's dispatching injector to the base-fragment injection shared
      // with the component's other fragments.
      component.injectBaseFragment(instance, component.getDispatchingAndroidInjectorOfObject());
      // The data source and presenter are built anew on every inject call. The presenter takes the
      // seed fragment, while the members injector sets it on the instance passed in.
      ComposeMyDuaFragment_MembersInjector.injectPresenter(instance, ComposeMyDuaModule_ProvidePresenterFactory.providePresenter(seedInstance,
          ComposeMyDuaModule_ProvideDataSourceFactory.provideDataSource(component.getDataRepository()), component.getMessageCallback()));
      return instance;
    }
  }
}
