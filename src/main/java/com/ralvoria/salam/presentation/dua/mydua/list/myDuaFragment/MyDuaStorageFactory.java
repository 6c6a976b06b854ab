/*
 * Dagger factory for MyDuaStorage: get takes a DataRepository from the provider and passes it to
 * MyDuaModule, which wraps it in a new MyDuaStorageImpl on every call.
 */
package com.ralvoria.salam.presentation.dua.mydua.list.myDuaFragment;

import app.repository.DataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyDuaStorageFactory implements Factory<MyDuaStorage> {
  private final Provider<DataRepository> dataSourceProvider;

  public MyDuaStorageFactory(Provider<DataRepository> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public MyDuaStorage get() {
    return provideMyDuaStorage(dataSourceProvider.get());
  }

  public static MyDuaStorage provideMyDuaStorage(DataRepository dataSource) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null.
    return Preconditions.checkNotNull(MyDuaModule.provideMyDuaStorage(dataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
