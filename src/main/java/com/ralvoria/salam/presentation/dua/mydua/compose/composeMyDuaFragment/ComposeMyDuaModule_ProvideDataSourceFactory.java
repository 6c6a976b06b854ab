/*
 * On each get, takes a DataRepository from its provider, runs it through
 * ComposeMyDuaModule.provideDataSource, and returns the resulting MyDuaDataSource.
 */
package com.ralvoria.salam.presentation.dua.mydua.compose.composeMyDuaFragment;

import app.repository.DataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ComposeMyDuaModule_ProvideDataSourceFactory implements Factory<MyDuaDataSource> {
  private final Provider<DataRepository> dataRepositoryProvider;

  public ComposeMyDuaModule_ProvideDataSourceFactory(Provider<DataRepository> dataRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public MyDuaDataSource get() {
    return provideDataSource(dataRepositoryProvider.get());
  }

  public static MyDuaDataSource provideDataSource(DataRepository dataRepository) {
    MyDuaDataSource result = ComposeMyDuaModule.provideDataSource(dataRepository);
    // If the module method returns null, it is rejected here with a NullPointerException carrying
    // this message, so the null never reaches whatever injects the data source.
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }
}
