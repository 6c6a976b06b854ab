/*
 * Injects a TopicsFragment: each injectMembers call takes one presenter from the provider and
 * assigns it to the fragment's package-visible field.
 */
package com.ralvoria.salam.presentation.topics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicsFragmentInjector implements MembersInjector<TopicsFragment> {
  private final Provider<TopicsPresenter> presenterProvider;

  public TopicsFragmentInjector(Provider<TopicsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(TopicsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The parameter is typed Object and cast here, so any other type fails with ClassCastException.
   */
  public static void injectPresenter(TopicsFragment instance, Object presenter) {
    instance.presenter = (TopicsPresenter) presenter;
  }
}
