/*
 * Builds a per-fragment injector for FavoriteTopicsFragment and fills the fragment's fields from
 * the app-wide SalamComponentImpl. The builder is seeded with the fragment. Then build() checks
 * the seed and hands it, with the shared component, to a private implementation. On inject, the
 * base-fragment members are set first, then the event bus, then the presenter, whose data source
 * is made from the component's data repository.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.topics.favorites.FavoriteTopicsDataSourceFactory;
import com.ralvoria.salam.presentation.topics.favorites.FavoriteTopicsFragment;
import com.ralvoria.salam.presentation.topics.favorites.FavoriteTopicsFragment_MembersInjector;
import com.ralvoria.salam.presentation.topics.favorites.FavoriteTopicsPresenterFactory;
import dagger.internal.Preconditions;

/**
 * Builds the subcomponent that injects the FavoriteTopicsFragment fragment that Android creates.
 */
class FavoriteTopicsFragmentSubcomponentBuilderImpl extends FavoriteTopicsFragmentSubcomponent.Builder {
  private final SalamComponentImpl component;

  /**
   * Null until seedInstance runs; build() rejects the builder while it is still null.
   */
  private FavoriteTopicsFragment seedInstance;

  FavoriteTopicsFragmentSubcomponentBuilderImpl(SalamComponentImpl component) {
    this.component = component;
  }

  @Override
  public void seedInstance(FavoriteTopicsFragment arg0) {
    // checkNotNull throws NullPointerException at once on a null fragment, so the failure points
    // at the caller rather than at build().
    this.seedInstance = Preconditions.checkNotNull(arg0);
  }

  @Override
  public FavoriteTopicsFragmentSubcomponent build() {
    // Throws IllegalStateException naming FavoriteTopicsFragment if seedInstance was never called;
    // AndroidInjector.Builder.create calls seedInstance and then build in that order.
    Preconditions.checkBuilderRequirement(seedInstance, FavoriteTopicsFragment.class);
    return new FavoriteTopicsFragmentSubcomponentImpl(component, seedInstance);
  }

  private static final class FavoriteTopicsFragmentSubcomponentImpl implements FavoriteTopicsFragmentSubcomponent {
    private final SalamComponentImpl component;

    private final FavoriteTopicsFragment seedInstance;

    private FavoriteTopicsFragmentSubcomponentImpl(SalamComponentImpl component, FavoriteTopicsFragment seedInstance) {
      this.component = component;
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(FavoriteTopicsFragment arg0) {
      injectFavoriteTopicsFragment(arg0);
    }

    /**
     * Each call makes a new presenter and data source, and nothing is cached across calls. The
     * presenter is built around the seeded fragment, while the fields are written into the
     * argument.
     */
    private FavoriteTopicsFragment injectFavoriteTopicsFragment(FavoriteTopicsFragment instance) {
      component.injectBaseFragment(instance, component.getDispatchingAndroidInjectorOfObject());
      // The event bus field receives the object the component returns from getAnalytics.
      FavoriteTopicsFragment_MembersInjector.injectEventBus(instance, component.getAnalytics());
      FavoriteTopicsFragment_MembersInjector.injectPresenter(instance, FavoriteTopicsPresenterFactory.providePresenter(seedInstance,
          FavoriteTopicsDataSourceFactory.provideDataSource(component.getDataRepository()), component.getMessageCallback()));
      return instance;
    }
  }
}
