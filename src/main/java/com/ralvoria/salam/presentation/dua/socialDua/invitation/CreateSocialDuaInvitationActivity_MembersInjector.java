/*
 * Injects the InvitationPresenter into a CreateSocialDuaInvitationActivity. create wraps the
 * provider, and injectMembers takes one presenter from it per call. That presenter is assigned
 * through the static injectPresenter, which writes the activity's presenter field directly, so
 * that field must be visible within this package.
 */
package com.ralvoria.salam.presentation.dua.socialDua.invitation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateSocialDuaInvitationActivity_MembersInjector implements MembersInjector<CreateSocialDuaInvitationActivity> {
  private final Provider<InvitationPresenter> presenterProvider;

  public CreateSocialDuaInvitationActivity_MembersInjector(
      Provider<InvitationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreateSocialDuaInvitationActivity> create(
      Provider<InvitationPresenter> presenterProvider) {
    return new CreateSocialDuaInvitationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CreateSocialDuaInvitationActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CreateSocialDuaInvitationActivity instance,
      InvitationPresenter presenter) {
    instance.presenter = presenter;
  }
}
