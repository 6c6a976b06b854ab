/*
 * Wires FeedBackFragment to the app-wide SalamComponentImpl through a seeded builder and a private
 * injector. build() refuses to run until seedInstance has supplied a non-null fragment, then
 * passes the fragment and the component to the implementation. On inject, base-fragment members
 * are set, then the presenter. The presenter's data source combines the data repository with the
 * prayer settings, and the presenter also gets the message callback.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.settings.feedback.feedback_fragment.FeedBackFragment;
import com.ralvoria.salam.presentation.settings.feedback.feedback_fragment.FeedBackFragmentModule_ProvideDataSourceFactory;
import com.ralvoria.salam.presentation.settings.feedback.feedback_fragment.FeedBackFragmentModule_ProvidePresenterFactory;
import com.ralvoria.salam.presentation.settings.feedback.feedback_fragment.FeedBackFragment_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Builds the subcomponent that injects the FeedBackFragment fragment that Android creates.
 */
class FeedBackFragmentSubcomponentBuilderImpl extends FeedBackFragmentSubcomponent.Builder {
  private final SalamComponentImpl component;

  /**
   * Null until seedInstance runs; AndroidInjector.Builder.create sets it and then calls build() in
   * that order.
   */
  private FeedBackFragment seedInstance;

  FeedBackFragmentSubcomponentBuilderImpl(SalamComponentImpl component) {
    this.component = component;
  }

  @Override
  public void seedInstance(FeedBackFragment arg0) {
    this.seedInstance = Preconditions.checkNotNull(arg0);
  }

  @Override
  public FeedBackFragmentSubcomponent build() {
    // Throws IllegalStateException naming FeedBackFragment when no seed was set.
    Preconditions.checkBuilderRequirement(seedInstance, FeedBackFragment.class);
    return new FeedBackFragmentSubcomponentImpl(component, seedInstance);
  }

  private static final class FeedBackFragmentSubcomponentImpl implements FeedBackFragmentSubcomponent {
    private final SalamComponentImpl component;

    private final FeedBackFragment seedInstance;

    private FeedBackFragmentSubcomponentImpl(SalamComponentImpl component, FeedBackFragment seedInstance) {
      this.component = component;
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(FeedBackFragment arg0) {
      injectFeedBackFragment(arg0);
    }

    /**
     * Base-fragment members are set before the presenter, so subclass-level fields are written
     * after the inherited ones. A new data source and presenter are made on every call.
     */
    private FeedBackFragment injectFeedBackFragment(FeedBackFragment instance) {
      component.injectBaseFragment(instance, component.getDispatchingAndroidInjectorOfObject());
      FeedBackFragment_MembersInjector.injectPresenter(instance, FeedBackFragmentModule_ProvidePresenterFactory.provideFragmentPresenter(seedInstance,
          FeedBackFragmentModule_ProvideDataSourceFactory.provideDataSource(component.getDataRepository(), component.getPrayerSettings()), component.getMessageCallback()));
      return instance;
    }
  }
}
