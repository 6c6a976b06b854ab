/*
 * Dagger members injector for MyDuaFragment: injectMembers takes a presenter from the provider and
 * writes it into the fragment's presenter field.
 */
package com.ralvoria.salam.presentation.dua.mydua.list.myDuaFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyDuaFragment_MembersInjector implements MembersInjector<MyDuaFragment> {
  private final Provider<MyDuaPresenter> presenterProvider;

  public MyDuaFragment_MembersInjector(Provider<MyDuaPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(MyDuaFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Takes Object and casts it, so a value that is not a MyDuaPresenter throws ClassCastException
   * here.
   */
  public static void injectPresenter(MyDuaFragment instance, Object presenter) {
    instance.presenter = ((MyDuaPresenter) (presenter));
  }
}
