/*
 * Creates the injector for FavoritesFragment. The builder takes the fragment as a seed, checks it
 * in build(), and returns a private implementation that shares the app-wide SalamComponentImpl. On
 * inject, base-fragment members are set first. Then one member-injection call hands the fragment a
 * presenter built from three things: the seeded fragment, an interactor over the data repository,
 * and the component's message callback.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.favorites.FavoritesFragment;
import com.ralvoria.salam.presentation.favorites.FavoritesFragmentMembersInjector;
import com.ralvoria.salam.presentation.favorites.FavoritesModule_ProvideInteractorFactory;
import com.ralvoria.salam.presentation.favorites.FavoritesModule_ProvidePresenterFactory;
import dagger.internal.Preconditions;

/**
 * Builds the subcomponent that injects the FavoritesFragment fragment that Android creates.
 */
final class FavoritesFragmentSubcomponentBuilderImpl extends FavoritesFragmentSubcomponent.Builder {
  private final SalamComponentImpl component;

  /**
   * Stays null until seedInstance runs; build() throws IllegalStateException naming
   * FavoritesFragment while it is null.
   */
  private FavoritesFragment seedInstance;

  FavoritesFragmentSubcomponentBuilderImpl(SalamComponentImpl component) {
    this.component = component;
  }

  @Override
  public void seedInstance(FavoritesFragment arg0) {
    // A null argument fails here with NullPointerException instead of later in build().
    this.seedInstance = Preconditions.checkNotNull(arg0);
  }

  @Override
  public FavoritesFragmentSubcomponent build() {
    Preconditions.checkBuilderRequirement(seedInstance, FavoritesFragment.class);
    return new FavoritesFragmentSubcomponentImpl(component, seedInstance);
  }

  private static final class FavoritesFragmentSubcomponentImpl implements FavoritesFragmentSubcomponent {
    private final SalamComponentImpl component;

    private final FavoritesFragment seedInstance;

    private FavoritesFragmentSubcomponentImpl(SalamComponentImpl component, FavoritesFragment seedInstance) {
      this.component = component;
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(FavoritesFragment arg0) {
      injectFavoritesFragment(arg0);
    }

    /**
     * Runs on each inject call and constructs a new interactor and presenter every time. The
     * argument receives the members even if it differs from the seeded fragment the presenter was
     * built for.
     */
    private FavoritesFragment injectFavoritesFragment(FavoritesFragment instance) {
      component.injectBaseFragment(instance, component.getDispatchingAndroidInjectorOfObject());
      FavoritesFragmentMembersInjector.injectMembers(instance, FavoritesModule_ProvidePresenterFactory.providePresenter(seedInstance,
          FavoritesModule_ProvideInteractorFactory.provideInteractor(component.getDataRepository()), component.getMessageCallback()));
      return instance;
    }
  }
}
