/*
 * Supplies the injector for InfoListActivity from the app-wide SalamComponentImpl. The builder is
 * seeded with the activity, and build() checks the seed and creates a private implementation
 * holding both. On inject, base-activity members are set through injectBaseActivity. Then a
 * presenter is built from the seeded activity, a repository wrapping the data repository, and the
 * message callback.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.timeline.infoList.InfoListActivity;
import com.ralvoria.salam.presentation.timeline.infoList.InfoListActivity_MembersInjector;
import com.ralvoria.salam.presentation.timeline.infoList.InfoListModule_ProvidePresenterFactory;
import com.ralvoria.salam.presentation.timeline.infoList.InfoListModule_ProvideRepositoryFactory;
import dagger.internal.Preconditions;

/**
 * Builds the subcomponent that injects the InfoListActivity activity that Android creates.
 */
final class InfoListActivitySubcomponentBuilderImpl extends InfoListActivitySubcomponent.Builder {
  private final SalamComponentImpl component;

  /**
   * Null until seedInstance runs; build() throws IllegalStateException naming InfoListActivity
   * while it stays null.
   */
  private InfoListActivity seedInstance;

  InfoListActivitySubcomponentBuilderImpl(SalamComponentImpl component) {
    this.component = component;
  }

  @Override
  public void seedInstance(InfoListActivity arg0) {
    this.seedInstance = Preconditions.checkNotNull(arg0);
  }

  @Override
  public InfoListActivitySubcomponent build() {
    Preconditions.checkBuilderRequirement(seedInstance, InfoListActivity.class);
    return new InfoListActivitySubcomponentImpl(component, seedInstance);
  }

  private static final class InfoListActivitySubcomponentImpl implements InfoListActivitySubcomponent {
    private final SalamComponentImpl component;

    private final InfoListActivity seedInstance;

    private InfoListActivitySubcomponentImpl(SalamComponentImpl component, InfoListActivity seedInstance) {
      this.component = component;
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(InfoListActivity arg0) {
      injectInfoListActivity(arg0);
    }

    /**
     * Uses the activity variant of the base injection, unlike the fragment injectors, then builds
     * a fresh repository and presenter on each call. The presenter is bound to the seeded
     * activity, while the fields are written into the argument.
     */
    private InfoListActivity injectInfoListActivity(InfoListActivity instance) {
      component.injectBaseActivity(instance, component.getDispatchingAndroidInjectorOfObject());
      InfoListActivity_MembersInjector.injectPresenter(instance, InfoListModule_ProvidePresenterFactory.providePresenter(seedInstance,
          InfoListModule_ProvideRepositoryFactory.provideRepository(component.getDataRepository()), component.getMessageCallback()));
      return instance;
    }
  }
}
