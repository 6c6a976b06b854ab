/*
 * Dagger factory that wraps a DataRepository from its provider into a DuaRepository through
 * DuaModule. It rejects a null result with Preconditions.checkNotNull.
 */
package com.ralvoria.salam.presentation.timeline.dua;

import javax.inject.Provider;

import app.repository.DataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DuaRepositoryFactory implements Factory<DuaRepository> {
    private final Provider<DataRepository> dataSourceProvider;

    public DuaRepositoryFactory(Provider<DataRepository> dataSourceProvider) {
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public DuaRepository get() {
        return provideRepository(dataSourceProvider.get());
    }

    public static DuaRepositoryFactory create(Provider<DataRepository> dataSourceProvider) {
        return new DuaRepositoryFactory(dataSourceProvider);
    }

    public static DuaRepository provideRepository(DataRepository dataSource) {
        return Preconditions.checkNotNull(DuaModule.provideRepository(dataSource), "Cannot return null from a non-@Nullable @Provides method");
    }
}
