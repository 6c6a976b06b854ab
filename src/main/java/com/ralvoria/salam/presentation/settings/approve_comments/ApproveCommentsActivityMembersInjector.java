/*
 * Sets the presenter field of an ApproveCommentsActivity. injectMembers fetches a presenter from
 * the provider on each call and hands it to injectPresenter. injectPresenter assigns it directly
 * and can also be called on its own.
 */
package com.ralvoria.salam.presentation.settings.approve_comments;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApproveCommentsActivityMembersInjector implements MembersInjector<ApproveCommentsActivity> {
  private final Provider<ApproveCommentsPresenter> presenterProvider;

  public ApproveCommentsActivityMembersInjector(Provider<ApproveCommentsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ApproveCommentsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      ApproveCommentsActivity instance, ApproveCommentsPresenter presenter) {
    instance.presenter = presenter;
  }
}
