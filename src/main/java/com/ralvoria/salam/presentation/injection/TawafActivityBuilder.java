/*
 * Creates, per TawafActivity, a subcomponent that fills the activity's fields from the shared
 * SalamComponentImpl. Dagger's AndroidInjector.Builder.create calls seedInstance and then build.
 * Inject first sets the base activity fields with the dispatching injector. It then sets a
 * presenter that TawafModule_ProvidePresenterFactory builds from the seed activity, a data source
 * over the data repository and the message callback.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.timeline.tawaf.TawafActivity;
import com.ralvoria.salam.presentation.timeline.tawaf.TawafActivityMembersInjector;
import com.ralvoria.salam.presentation.timeline.tawaf.TawafModule_ProvideDataSourceFactory;
import com.ralvoria.salam.presentation.timeline.tawaf.TawafModule_ProvidePresenterFactory;
import dagger.internal.Preconditions;

/**
 * Builds the subcomponent that injects the TawafActivity activity that Android creates.
 */
final class TawafActivityBuilder extends TawafActivitySubcomponent.Builder {
  private final SalamComponentImpl component;

  private TawafActivity seedInstance;

  TawafActivityBuilder(SalamComponentImpl component) {
    this.component = component;
  }

  @Override
  public void seedInstance(TawafActivity arg0) {
    // A null activity throws NullPointerException at once.
    this.seedInstance = Preconditions.checkNotNull(arg0);
  }

  @Override
  public TawafActivitySubcomponent build() {
    // Throws IllegalStateException naming TawafActivity if seedInstance was skipped.
    Preconditions.checkBuilderRequirement(seedInstance, TawafActivity.class);
    return new TawafActivitySubcomponentImpl(component, seedInstance);
  }

  private static final class TawafActivitySubcomponentImpl implements TawafActivitySubcomponent {
    private final SalamComponentImpl component;

    private final TawafActivity seedInstance;

    private TawafActivitySubcomponentImpl(SalamComponentImpl component, TawafActivity seedInstance) {
      this.component = component;
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(TawafActivity arg0) {
      injectTawafActivity(arg0);
    }

    private TawafActivity injectTawafActivity(TawafActivity instance) {
      component.injectBaseActivity(instance, component.getDispatchingAndroidInjectorOfObject());
      // The presenter is built around the seed passed to the builder, while the fields are set on
      // the instance passed to inject. The factories run anew on each call.
      TawafActivityMembersInjector.injectPresenter(instance, TawafModule_ProvidePresenterFactory.providePresenter(seedInstance,
          TawafModule_ProvideDataSourceFactory.provideDataSource(component.getDataRepository()), component.getMessageCallback()));
      return instance;
    }
  }
}
