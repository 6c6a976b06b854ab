/*
 * Builds a per-activity injector for SectionActivity that draws shared objects from
 * SalamComponentImpl. The subcomponent keeps the seeded activity because the presenter is created
 * from it, together with a data source built from the component's data repository and the message
 * callback. Injection applies the base-activity members first and the section members second.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.timeline.section.SectionActivity;
import com.ralvoria.salam.presentation.timeline.section.SectionMembersInjector;
import com.ralvoria.salam.presentation.timeline.section.SectionModule_ProvideDataSourceFactory;
import com.ralvoria.salam.presentation.timeline.section.SectionModule_ProvidePresenterFactory;
import dagger.internal.Preconditions;

/**
 * Builds the subcomponent that injects the SectionActivity activity that Android creates.
 */
final class SectionActivitySubcomponentBuilderImpl extends SectionActivitySubcomponent.Builder {
  private final SalamComponentImpl component;

  /**
   * Null until seedInstance is called; build checks this field before creating the subcomponent.
   */
  private SectionActivity seedInstance;

  SectionActivitySubcomponentBuilderImpl(SalamComponentImpl component) {
    this.component = component;
  }

  @Override
  public void seedInstance(SectionActivity arg0) {
    this.seedInstance = Preconditions.checkNotNull(arg0);
  }

  @Override
  public SectionActivitySubcomponent build() {
    Preconditions.checkBuilderRequirement(seedInstance, SectionActivity.class);
    return new SectionActivitySubcomponentImpl(component, seedInstance);
  }

  private static final class SectionActivitySubcomponentImpl implements SectionActivitySubcomponent {
    private final SalamComponentImpl component;

    /**
     * The presenter is built from this seeded activity, while fields are set on the argument given
     * to inject.
     */
    private final SectionActivity seedInstance;

    private SectionActivitySubcomponentImpl(SalamComponentImpl component, SectionActivity seedInstance) {
      this.component = component;
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(SectionActivity arg0) {
      injectSectionActivity(arg0);
    }

    private SectionActivity injectSectionActivity(SectionActivity instance) {
      // Base-activity fields are set first, using the parent's dispatching injector, before the
      // section-specific presenter is added.
      component.injectBaseActivity(instance, component.getDispatchingAndroidInjectorOfObject());
      // Each inject call creates a new data source and presenter; nothing here caches them between
      // calls.
      SectionMembersInjector.injectMembers(instance, SectionModule_ProvidePresenterFactory.providePresenter(seedInstance,
          SectionModule_ProvideDataSourceFactory.proxyProvideRepository(component.getDataRepository()), component.getMessageCallback()));
      return instance;
    }
  }
}
