/*
 * Injects SaiActivity. build() pairs the seeded activity with the application component, and
 * inject() writes the base activity fields and then a presenter. The presenter is built from the
 * seed, a data source over the shared DataRepository, and the logger.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.timeline.sai.SaiActivity;
import com.ralvoria.salam.presentation.timeline.sai.SaiActivityInjector;
import com.ralvoria.salam.presentation.timeline.sai.SaiDataSourceFactory;
import com.ralvoria.salam.presentation.timeline.sai.SaiPresenterFactory;
import dagger.internal.Preconditions;

/**
 * Builds the subcomponent that injects the SaiActivity activity that Android creates.
 */
final class SaiActivitySubcomponentBuilderImpl extends SaiSubcomponent.SaiActivitySubcomponentBuilder {
  private final SalamComponentImpl component;

  private SaiActivity seedInstance;

  SaiActivitySubcomponentBuilderImpl(SalamComponentImpl component) {
    this.component = component;
  }

  @Override
  public void seedInstance(SaiActivity arg0) {
    // A null activity is rejected here with a NullPointerException.
    this.seedInstance = Preconditions.checkNotNull(arg0);
  }

  @Override
  public SaiSubcomponent build() {
    // Throws IllegalStateException when seedInstance was never called.
    Preconditions.checkBuilderRequirement(seedInstance, SaiActivity.class);
    return new SaiSubcomponentImpl(component, seedInstance);
  }

  private static final class SaiSubcomponentImpl implements SaiSubcomponent {
    private final SalamComponentImpl component;

    private final SaiActivity seedInstance;

    private SaiSubcomponentImpl(SalamComponentImpl component, SaiActivity seedInstance) {
      this.component = component;
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(SaiActivity arg0) {
      injectSaiActivity(arg0);
    }

    private SaiActivity injectSaiActivity(SaiActivity instance) {
      // Base fields first, with the application map's dispatching injector and no activity
      // bindings.
      component.injectBaseActivity(instance, component.getDispatchingAndroidInjectorOfObject());
      // A new data source and presenter per injection; only the repository and logger are shared.
      SaiActivityInjector.injectPresenter(instance, SaiPresenterFactory.providePresenter(seedInstance,
          SaiDataSourceFactory.provideDataSource(component.getDataRepository()), component.getMessageCallback()));
      return instance;
    }
  }
}
