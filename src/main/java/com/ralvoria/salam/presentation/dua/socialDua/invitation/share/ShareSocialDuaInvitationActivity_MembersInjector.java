/*
 * Injects the SharePresenter into a ShareSocialDuaInvitationActivity. injectMembers asks the held
 * provider for one presenter per call and passes it to the static injectPresenter, which assigns
 * the activity's presenter field directly. A component can also call that static method itself
 * with a presenter it already holds.
 */
package com.ralvoria.salam.presentation.dua.socialDua.invitation.share;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareSocialDuaInvitationActivity_MembersInjector implements MembersInjector<ShareSocialDuaInvitationActivity> {
  private final Provider<SharePresenter> presenterProvider;

  public ShareSocialDuaInvitationActivity_MembersInjector(
      Provider<SharePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShareSocialDuaInvitationActivity> create(
      Provider<SharePresenter> presenterProvider) {
    return new ShareSocialDuaInvitationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShareSocialDuaInvitationActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ShareSocialDuaInvitationActivity instance,
      SharePresenter presenter) {
    instance.presenter = presenter;
  }
}
