/*
 * Creates the injector for a SocialDuaFragment using the shared SalamComponentImpl. The seeded
 * fragment is stored because the presenter is built around it. inject first applies the
 * base-fragment members through the component. It then sets analytics and finally a presenter
 * built from the seed, a repository wrapping the component's data repository, and the message
 * callback.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.socialdua.InnerFragmentMembersInjector;
import com.ralvoria.salam.presentation.socialdua.ProvidesInnerPresenterFactory;
import com.ralvoria.salam.presentation.socialdua.ProvidesInnerRepositoryFactory;
import com.ralvoria.salam.presentation.socialdua.SocialDuaFragment;
import dagger.internal.Preconditions;

/**
 * Builds the subcomponent that injects the SocialDuaFragment fragment that Android creates.
 */
final class SocialDuaFragmentSubcomponentBuilderImpl extends SocialDuaFragmentSubcomponent.Builder {
  private final SalamComponentImpl component;

  /**
   * Holds the fragment given to seedInstance; build throws IllegalStateException while it is null.
   */
  private SocialDuaFragment seedInstance;

  SocialDuaFragmentSubcomponentBuilderImpl(SalamComponentImpl component) {
    this.component = component;
  }

  @Override
  public void seedInstance(SocialDuaFragment arg0) {
    this.seedInstance = Preconditions.checkNotNull(arg0);
  }

  @Override
  public SocialDuaFragmentSubcomponent build() {
    Preconditions.checkBuilderRequirement(seedInstance, SocialDuaFragment.class);
    return new SocialDuaFragmentSubcomponentImpl(component, seedInstance);
  }

  private static final class SocialDuaFragmentSubcomponentImpl implements SocialDuaFragmentSubcomponent {
    private final SalamComponentImpl component;

    /**
     * The presenter factory is given this seed, not the instance passed to inject.
     */
    private final SocialDuaFragment seedInstance;

    private SocialDuaFragmentSubcomponentImpl(SalamComponentImpl component, SocialDuaFragment seedInstance) {
      this.component = component;
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(SocialDuaFragment arg0) {
      injectSocialDuaFragment(arg0);
    }

    private SocialDuaFragment injectSocialDuaFragment(SocialDuaFragment instance) {
      // Uses the fragment variant of base injection, with the parent's dispatching injector,
      // before any fragment-specific fields are set.
      component.injectBaseFragment(instance, component.getDispatchingAndroidInjectorOfObject());
      // Analytics is set before the presenter here, unlike the details activity, where the
      // presenter is set first.
      InnerFragmentMembersInjector.injectAnalytics(instance, component.getAnalytics());
      // Each inject call creates a new repository and presenter; no instance is reused across
      // calls.
      InnerFragmentMembersInjector.injectPresenter(instance, ProvidesInnerPresenterFactory.provideInnerPresenter(seedInstance,
          ProvidesInnerRepositoryFactory.provideInnerRepository(component.getDataRepository()), component.getMessageCallback()));
      return instance;
    }
  }
}
