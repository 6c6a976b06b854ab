/*
 * Wires a CreateSocialDuaInvitationActivity to its dependencies. The builder takes the activity
 * through seedInstance, and build refuses to go on without it. build returns a subcomponent that
 * keeps the activity and the parent SalamComponentImpl. On inject, the subcomponent first fills
 * the base-activity members. It then sets a presenter built from the seeded activity, a repository
 * over the component's data repository, and the message callback.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.dua.socialDua.invitation.CreateSocialDuaInvitationActivity;
import com.ralvoria.salam.presentation.dua.socialDua.invitation.CreateSocialDuaInvitationActivity_MembersInjector;
import com.ralvoria.salam.presentation.dua.socialDua.invitation.CreateSocialDuaInvitationModule_ProvidePresenterFactory;
import com.ralvoria.salam.presentation.dua.socialDua.invitation.CreateSocialDuaInvitationModule_ProvideRepositoryFactory;
import dagger.internal.Preconditions;

/**
 * Builds the subcomponent that injects the CreateSocialDuaInvitationActivity activity that Android creates.
 */
final class CreateSocialDuaInvitationSubcomponentBuilderImpl extends CreateSocialDuaInvitationSubcomponent.Builder {
  private final SalamComponentImpl component;

  private CreateSocialDuaInvitationActivity seedInstance;

  CreateSocialDuaInvitationSubcomponentBuilderImpl(SalamComponentImpl component) {
    this.component = component;
  }

  @Override
  public void seedInstance(CreateSocialDuaInvitationActivity arg0) {
    // Rejects null at once with NullPointerException, so build never sees a null activity that was
    // passed explicitly.
    this.seedInstance = Preconditions.checkNotNull(arg0);
  }

  @Override
  public CreateSocialDuaInvitationSubcomponent build() {
    // Only reached with a null seedInstance if seedInstance was never called; Dagger then throws
    // IllegalStateException naming the activity class.
    Preconditions.checkBuilderRequirement(seedInstance, CreateSocialDuaInvitationActivity.class);
    return new CreateSocialDuaInvitationSubcomponentImpl(component, seedInstance);
  }

  private static final class CreateSocialDuaInvitationSubcomponentImpl implements CreateSocialDuaInvitationSubcomponent {
    private final SalamComponentImpl component;

    private final CreateSocialDuaInvitationActivity seedInstance;

    private CreateSocialDuaInvitationSubcomponentImpl(SalamComponentImpl component, CreateSocialDuaInvitationActivity seedInstance) {
      this.component = component;
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(CreateSocialDuaInvitationActivity arg0) {
      injectCreateSocialDuaInvitationActivity(arg0);
    }

    /**
     * The base-activity members are set before the presenter, so base-class fields are already in
     * place when the presenter field is written.
     */
    private CreateSocialDuaInvitationActivity injectCreateSocialDuaInvitationActivity(CreateSocialDuaInvitationActivity instance) {
      component.injectBaseActivity(instance, component.getDispatchingAndroidInjectorOfObject());
      // Java evaluates the arguments left to right: the seeded activity, then the repository,
      // which reads getDataRepository, then getMessageCallback. These factory calls run again on
      // every inject call.
      CreateSocialDuaInvitationActivity_MembersInjector.injectPresenter(instance, CreateSocialDuaInvitationModule_ProvidePresenterFactory.providePresenter(seedInstance,
          CreateSocialDuaInvitationModule_ProvideRepositoryFactory.provideRepository(component.getDataRepository()), component.getMessageCallback()));
      return instance;
    }
  }
}
