/*
 * Dagger injector that sets the activity's presenter field. injectMembers asks the provider for a
 * value and casts it to InfoListPresenter. A provider of any other type therefore fails with a
 * ClassCastException when injection runs.
 */
package com.ralvoria.salam.presentation.timeline.infoList;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class InfoListActivity_MembersInjector implements MembersInjector<InfoListActivity> {
  private final Provider<Object> presenterProvider;

  public InfoListActivity_MembersInjector(Provider<Object> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InfoListActivity> create(Provider<Object> presenterProvider) {
    return new InfoListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InfoListActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(InfoListActivity instance, Object presenter) {
    instance.presenter = (InfoListPresenter) presenter;
  }
}
