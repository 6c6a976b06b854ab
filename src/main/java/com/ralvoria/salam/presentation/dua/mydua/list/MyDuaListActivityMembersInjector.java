/*
 * Dagger members injector for MyDuaListActivity. On each injectMembers call it takes a fresh
 * MyDuaListPresenter from the provider and writes it straight into the activity's presenter field
 * through the static injectPresenter helper.
 */
package com.ralvoria.salam.presentation.dua.mydua.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyDuaListActivityMembersInjector implements MembersInjector<MyDuaListActivity> {
  private final Provider<MyDuaListPresenter> presenter;

  public MyDuaListActivityMembersInjector(Provider<MyDuaListPresenter> presenter) {
    this.presenter = presenter;}

  @Override
  public void injectMembers(MyDuaListActivity instance) {
    injectPresenter(instance,presenter.get());
  }

  public static void injectPresenter(MyDuaListActivity myDuaListActivity, MyDuaListPresenter presenter) {
    myDuaListActivity.presenter=presenter;
  }
}
