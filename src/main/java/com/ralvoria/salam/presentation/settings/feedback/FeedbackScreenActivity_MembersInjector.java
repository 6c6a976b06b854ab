/*
 * Dagger members injector that fills the activity's presenter field from a provider. injectMembers
 * fetches one presenter per call and assigns it through the static injectPresenter.
 */
package com.ralvoria.salam.presentation.settings.feedback;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackScreenActivity_MembersInjector
        implements MembersInjector<FeedbackScreenActivity> {
  private final Provider<FeedbackPresenter> presenterProvider;

  public FeedbackScreenActivity_MembersInjector(Provider<FeedbackPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(FeedbackScreenActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The Object parameter is cast here, so a wrong type fails with ClassCastException at injection.
   */
  public static void injectPresenter(FeedbackScreenActivity instance, Object presenter) {
    instance.presenter = (FeedbackPresenter) presenter;
  }
}
