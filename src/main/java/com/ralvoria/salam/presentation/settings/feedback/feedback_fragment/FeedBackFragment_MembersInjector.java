/*
 * Dagger members injector that sets the fragment's presenter field. injectMembers takes one
 * presenter from the provider per call and stores it through the static injectPresenter.
 */
package com.ralvoria.salam.presentation.settings.feedback.feedback_fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedBackFragment_MembersInjector
        implements MembersInjector<FeedBackFragment> {
  private final Provider<FeedBackFragmentPresenter> presenterProvider;

  public FeedBackFragment_MembersInjector(Provider<FeedBackFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(FeedBackFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The Object parameter is cast here, so a wrong type fails with ClassCastException.
   */
  public static void injectPresenter(FeedBackFragment instance, Object presenter) {
    instance.presenter = (FeedBackFragmentPresenter) presenter;
  }
}
