/*
 * Creates, per TodaysPlanActivity, a subcomponent that fills the activity's fields from the shared
 * SalamComponentImpl. Dagger's AndroidInjector.Builder.create calls seedInstance and then build.
 * Inject first sets the base activity fields through the dispatching injector. It then sets a
 * presenter built from the seed activity, a plan data source and the message callback.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.quran.planner.todaysplan.TodaysPlanActivity;
import com.ralvoria.salam.presentation.quran.planner.todaysplan.TodaysPlanActivity_MembersInjector;
import com.ralvoria.salam.presentation.quran.planner.todaysplan.TodaysPlanModule_ProvidePlanDataSourceFactory;
import com.ralvoria.salam.presentation.quran.planner.todaysplan.TodaysPlanModule_ProvidePresenterFactory;
import dagger.internal.Preconditions;

/**
 * Builds the subcomponent that injects the TodaysPlanActivity activity that Android creates.
 */
final class TodaysPlanActivitySubcomponentBuilderImpl extends TodaysPlanActivitySubcomponent.Builder {
  private final SalamComponentImpl component;

  private TodaysPlanActivity seedInstance;

  TodaysPlanActivitySubcomponentBuilderImpl(SalamComponentImpl component) {
    this.component = component;
  }

  @Override
  public void seedInstance(TodaysPlanActivity arg0) {
    // A null activity throws NullPointerException at once.
    this.seedInstance = Preconditions.checkNotNull(arg0);
  }

  @Override
  public TodaysPlanActivitySubcomponent build() {
    // Throws IllegalStateException naming TodaysPlanActivity if the seed was never set.
    Preconditions.checkBuilderRequirement(seedInstance, TodaysPlanActivity.class);
    return new TodaysPlanActivitySubcomponentImpl(component, seedInstance);
  }

  private static final class TodaysPlanActivitySubcomponentImpl implements TodaysPlanActivitySubcomponent {
    private final SalamComponentImpl component;

    private final TodaysPlanActivity seedInstance;

    private TodaysPlanActivitySubcomponentImpl(SalamComponentImpl component, TodaysPlanActivity seedInstance) {
      this.component = component;
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(TodaysPlanActivity arg0) {
      injectTodaysPlanActivity(arg0);
    }

    private TodaysPlanActivity injectTodaysPlanActivity(TodaysPlanActivity instance) {
      component.injectBaseActivity(instance, component.getDispatchingAndroidInjectorOfObject());
      // The plan data source combines the planner source, the Quran repository and the prayer
      // settings, all from component getters. The factories run again on every inject, so nothing
      // is reused between injections here.
      TodaysPlanActivity_MembersInjector.injectPresenter(instance, TodaysPlanModule_ProvidePresenterFactory.providePresenter(seedInstance,
          TodaysPlanModule_ProvidePlanDataSourceFactory.providePlanDataSource(component.getPlannerSource(), component.getQuranRepository(), component.getPrayerSettings()), component.getMessageCallback()));
      return instance;
    }
  }
}
