/*
 * Builds and runs injection for EditProfileActivity. The builder stores the activity and build
 * verifies it is present. The subcomponent then fills base-activity members and sets a presenter.
 * The presenter's repository combines the component's data repository with its location source.
 * The presenter also receives the seeded activity and the message callback.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.profile.EditProfileActivity;
import com.ralvoria.salam.presentation.profile.EditProfileActivity_MembersInjector;
import com.ralvoria.salam.presentation.profile.ProfileModule_ProvidePresenterFactory;
import com.ralvoria.salam.presentation.profile.ProfileModule_ProvideRepositoryFactory;
import dagger.internal.Preconditions;

/**
 * Builds the subcomponent that injects the EditProfileActivity activity that Android creates.
 */
final class EditProfileSubcomponentBuilderImpl extends EditProfileSubcomponent.Builder {
  private final SalamComponentImpl component;

  private EditProfileActivity seedInstance;

  EditProfileSubcomponentBuilderImpl(SalamComponentImpl component) {
    this.component = component;
  }

  @Override
  public void seedInstance(EditProfileActivity arg0) {
    // Null throws NullPointerException, so a null activity cannot reach build.
    this.seedInstance = Preconditions.checkNotNull(arg0);
  }

  @Override
  public EditProfileSubcomponent build() {
    // Throws IllegalStateException when no activity was seeded.
    Preconditions.checkBuilderRequirement(seedInstance, EditProfileActivity.class);
    return new EditProfileSubcomponentImpl(component, seedInstance);
  }

  private static final class EditProfileSubcomponentImpl implements EditProfileSubcomponent {
    private final SalamComponentImpl component;

    private final EditProfileActivity seedInstance;

    private EditProfileSubcomponentImpl(SalamComponentImpl component, EditProfileActivity seedInstance) {
      this.component = component;
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(EditProfileActivity arg0) {
      injectEditProfileActivity(arg0);
    }

    /**
     * Base members are set before the presenter. The presenter is built for seedInstance, so
     * seeding and injecting must use the same activity for the presenter to match the injected
     * one.
     */
    private EditProfileActivity injectEditProfileActivity(EditProfileActivity instance) {
      component.injectBaseActivity(instance, component.getDispatchingAndroidInjectorOfObject());
      // Evaluation runs left to right: the seeded activity, then getDataRepository, then
      // getLocationSource for the repository, and last getMessageCallback. Every inject call
      // repeats these calls.
      EditProfileActivity_MembersInjector.injectPresenter(instance, ProfileModule_ProvidePresenterFactory.proxyProvidePresenter(seedInstance,
          ProfileModule_ProvideRepositoryFactory.proxyProvideRepository(component.getDataRepository(), component.getLocationSource()), component.getMessageCallback()));
      return instance;
    }
  }
}
