/*
 * Builds the injector for SocialDuaDetailsActivity from the seeded activity and the shared
 * SalamComponentImpl. Injection runs three steps in sequence. First the base-activity members are
 * set, then a presenter is built from the seed, a details repository and the message callback, and
 * last the analytics object is taken from the component.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.dua.socialDua.details.SocialDuaDetailsActivity;
import com.ralvoria.salam.presentation.dua.socialDua.details.SocialDuaDetailsActivity_MembersInjector;
import com.ralvoria.salam.presentation.dua.socialDua.details.SocialDuaDetailsModule_ProvidePresenterFactory;
import com.ralvoria.salam.presentation.dua.socialDua.details.SocialDuaDetailsModule_ProvideRepositoryFactory;
import dagger.internal.Preconditions;

/**
 * Builds the subcomponent that injects the SocialDuaDetailsActivity activity that Android creates.
 */
final class SocialDuaDetailsSubcomponentBuilderImpl extends SocialDuaDetailsSubcomponent.Builder {
  private final SalamComponentImpl component;

  /**
   * Null until seedInstance runs; build uses it to create the subcomponent and fails if it was
   * never set.
   */
  private SocialDuaDetailsActivity seedInstance;

  SocialDuaDetailsSubcomponentBuilderImpl(SalamComponentImpl component) {
    this.component = component;
  }

  @Override
  public void seedInstance(SocialDuaDetailsActivity arg0) {
    this.seedInstance = Preconditions.checkNotNull(arg0);
  }

  @Override
  public SocialDuaDetailsSubcomponent build() {
    Preconditions.checkBuilderRequirement(seedInstance, SocialDuaDetailsActivity.class);
    // The parent component and the seed are the only state the subcomponent needs; everything else
    // is fetched from the component during inject.
    return new SocialDuaDetailsSubcomponentImpl(component, seedInstance);
  }

  private static final class SocialDuaDetailsSubcomponentImpl implements SocialDuaDetailsSubcomponent {
    private final SalamComponentImpl component;

    /**
     * Supplies the activity to the presenter factory each time inject runs.
     */
    private final SocialDuaDetailsActivity seedInstance;

    private SocialDuaDetailsSubcomponentImpl(SalamComponentImpl component, SocialDuaDetailsActivity seedInstance) {
      this.component = component;
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(SocialDuaDetailsActivity arg0) {
      injectSocialDuaDetailsActivity(arg0);
    }

    private SocialDuaDetailsActivity injectSocialDuaDetailsActivity(SocialDuaDetailsActivity instance) {
      // Base-activity fields come first, wired with the parent's dispatching injector.
      component.injectBaseActivity(instance, component.getDispatchingAndroidInjectorOfObject());
      // A new repository and presenter are made per inject call from the component's data
      // repository and message callback.
      SocialDuaDetailsActivity_MembersInjector.injectPresenter(instance, SocialDuaDetailsModule_ProvidePresenterFactory.providePresenter(seedInstance,
          SocialDuaDetailsModule_ProvideRepositoryFactory.provideRepository(component.getDataRepository()), component.getMessageCallback()));
      // Analytics is set last and does not depend on the presenter created just before it.
      SocialDuaDetailsActivity_MembersInjector.injectAnalytics(instance, component.getAnalytics());
      return instance;
    }
  }
}
