/*
 * Dagger factory for MyDuaListPresenter. get resolves the view and message-callback providers, and
 * providePresenter passes both to MyDuaListPresenterFactory.create. A null result is rejected with
 * the given message instead of being returned.
 */
package com.ralvoria.salam.presentation.dua.mydua.list;

import app.prayer.api.MessageCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyDuaListPresenterProvider implements Factory<MyDuaListPresenter> {
  private final Provider<MyDuaListView> view;
  private final Provider<MessageCallback> callback;

  public MyDuaListPresenterProvider(Provider<MyDuaListView> view, Provider<MessageCallback> callback) {
    this.view = view;
    this.callback = callback;}

  @Override
  public MyDuaListPresenter get() {
    // Both providers are asked again on every call, so whether the view and callback are shared is
    // up to those providers.
    return providePresenter(view.get(),callback.get());}

  public static MyDuaListPresenter providePresenter(MyDuaListView myDuaListView, MessageCallback callback) {
    return Preconditions.checkNotNull(MyDuaListPresenterFactory.create(myDuaListView,callback),"Cannot return null from a non-@Nullable @Provides method");
  }
}
