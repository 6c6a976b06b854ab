/*
 * Supplies a QuranReaderActivity with its ReaderPresenter. Each injectMembers call fetches a fresh
 * presenter from the provider and hands it to the activity's own injectPresenter method.
 */
package com.ralvoria.salam.presentation.quran.reader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuranReaderMembersInjector implements MembersInjector<QuranReaderActivity> {
  private final Provider<ReaderPresenter> presenterProvider;

  public QuranReaderMembersInjector(Provider<ReaderPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(QuranReaderActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so a presenter can be set on an activity without holding an injector instance.
   */
  public static void injectPresenter(
      QuranReaderActivity instance, ReaderPresenter presenter) {
    instance.injectPresenter(presenter);
  }
}
