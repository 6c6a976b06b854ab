/*
 * Builds and runs injection for a ManasikFragment. seedInstance stores the fragment, and build
 * checks that it was set and pairs it with the parent SalamComponentImpl in a private
 * subcomponent. inject then fills the fragment in a fixed order: base-fragment members, then a
 * presenter, then analytics. The presenter is made from the seeded fragment, a repository over the
 * shared data repository, and the message callback.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.manasik.ManasikFragment;
import com.ralvoria.salam.presentation.manasik.ProvidesSecondaryPresenterFactory;
import com.ralvoria.salam.presentation.manasik.ProvidesSecondaryRepositoryFactory;
import com.ralvoria.salam.presentation.manasik.SecondaryFragmentMembersInjector;
import dagger.internal.Preconditions;

/**
 * Builds the subcomponent that injects the ManasikFragment fragment that Android creates.
 */
class ContactBuilder extends ContactSubcomponent.Builder {
  private final SalamComponentImpl component;

  private ManasikFragment seedInstance;

  ContactBuilder(SalamComponentImpl component) {
    this.component = component;
  }

  @Override
  public void seedInstance(ManasikFragment arg0) {
    // A null fragment fails here with NullPointerException, not later in build.
    this.seedInstance = Preconditions.checkNotNull(arg0);
  }

  @Override
  public ContactSubcomponent build() {
    // Throws IllegalStateException if seedInstance was never called.
    Preconditions.checkBuilderRequirement(seedInstance, ManasikFragment.class);
    return new ContactSubcomponentImpl(component, seedInstance);
  }

  private static final class ContactSubcomponentImpl implements ContactSubcomponent {
    private final SalamComponentImpl component;

    private final ManasikFragment seedInstance;

    private ContactSubcomponentImpl(SalamComponentImpl component, ManasikFragment seedInstance) {
      this.component = component;
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(ManasikFragment arg0) {
      injectManasikFragment(arg0);
    }

    /**
     * The presenter is built from the seeded fragment, not from the argument; these are the same
     * object only when the fragment that was seeded is the one being injected. Nothing is cached
     * here, so each call asks the factories and the component again.
     */
    private ManasikFragment injectManasikFragment(ManasikFragment instance) {
      component.injectBaseFragment(instance, component.getDispatchingAndroidInjectorOfObject());
      SecondaryFragmentMembersInjector.injectPresenter(instance, ProvidesSecondaryPresenterFactory.provideSecondaryPresenter(seedInstance,
          ProvidesSecondaryRepositoryFactory.provideSecondaryRepository(component.getDataRepository()), component.getMessageCallback()));
      SecondaryFragmentMembersInjector.injectAnalytics(instance, component.getAnalytics());
      return instance;
    }
  }
}
