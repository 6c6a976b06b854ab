/*
 * Creates, per TimelineFragment, a subcomponent that fills the fragment's fields from the shared
 * SalamComponentImpl. Dagger's AndroidInjector.Builder.create calls seedInstance and then build.
 * Inject sets the base fragment fields, then a presenter built from the seed fragment and a data
 * source over the data repository, and then analytics.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.timeline.TimelineDataSourceProvider_Factory;
import com.ralvoria.salam.presentation.timeline.TimelineFragment;
import com.ralvoria.salam.presentation.timeline.TimelineFragment_MembersInjector;
import com.ralvoria.salam.presentation.timeline.TimelinePresenter_Factory;
import dagger.internal.Preconditions;

/**
 * Builds the subcomponent that injects the TimelineFragment fragment that Android creates.
 */
class TimelineFragmentBuilder extends TimelineFragmentSubcomponent.Builder {
  private final SalamComponentImpl component;

  private TimelineFragment seedInstance;

  TimelineFragmentBuilder(SalamComponentImpl component) {
    this.component = component;
  }

  @Override
  public void seedInstance(TimelineFragment arg0) {
    // A null fragment throws NullPointerException here.
    this.seedInstance = Preconditions.checkNotNull(arg0);
  }

  @Override
  public TimelineFragmentSubcomponent build() {
    // Throws IllegalStateException naming TimelineFragment if the seed is missing.
    Preconditions.checkBuilderRequirement(seedInstance, TimelineFragment.class);
    return new TimelineFragmentSubcomponentImpl(component, seedInstance);
  }

  private static final class TimelineFragmentSubcomponentImpl implements TimelineFragmentSubcomponent {
    private final SalamComponentImpl component;

    /**
     * Used only to build the presenter around it.
     */
    private final TimelineFragment seedInstance;

    private TimelineFragmentSubcomponentImpl(SalamComponentImpl component, TimelineFragment seedInstance) {
      this.component = component;
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(TimelineFragment arg0) {
      injectTimelineFragment(arg0);
    }

    private TimelineFragment injectTimelineFragment(TimelineFragment instance) {
      component.injectBaseFragment(instance, component.getDispatchingAndroidInjectorOfObject());
      // Unlike the Surah, Tawaf, TodaysPlan and Topics builders, this presenter factory gets no
      // message callback; both factories run again on every inject call.
      TimelineFragment_MembersInjector.injectPresenter(instance, TimelinePresenter_Factory.providePresenter(seedInstance,
          TimelineDataSourceProvider_Factory.provideDataSource(component.getDataRepository())));
      TimelineFragment_MembersInjector.injectAnalytics(instance, component.getAnalytics());
      return instance;
    }
  }
}
