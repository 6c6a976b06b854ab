/*
 * Dagger factory for MyDuaPresenter: get takes the view, storage and message callback from their
 * providers on every call and passes them to MyDuaModule. Because the module always constructs a
 * new MyDuaPresenterImpl, each call to get builds a separate presenter.
 */
package com.ralvoria.salam.presentation.dua.mydua.list.myDuaFragment;

import app.prayer.api.MessageCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyDuaPresenterFactory implements Factory<MyDuaPresenter> {
  private final Provider<MyDuaView> viewProvider;

  private final Provider<MyDuaStorage> myDuaStorageProvider;

  private final Provider<MessageCallback> messageCallbackProvider;

  public MyDuaPresenterFactory(Provider<MyDuaView> viewProvider,
      Provider<MyDuaStorage> myDuaStorageProvider, Provider<MessageCallback> messageCallbackProvider) {
    this.viewProvider = viewProvider;
    this.myDuaStorageProvider = myDuaStorageProvider;
    this.messageCallbackProvider = messageCallbackProvider;
  }

  @Override
  public MyDuaPresenter get() {
    return provideMyDuaPresenter(viewProvider.get(), myDuaStorageProvider.get(), messageCallbackProvider.get());
  }

  public static MyDuaPresenter provideMyDuaPresenter(Object view, Object myDuaStorage,
      MessageCallback messageCallback) {
    // Casts the Object arguments to their types. A null result would throw with the given message.
    return Preconditions.checkNotNull(MyDuaModule.provideMyDuaPresenter((MyDuaView) view, (MyDuaStorage) myDuaStorage, messageCallback), "Cannot return null from a non-@Nullable @Provides method");
  }
}
