package com.ralvoria.salam.presentation.timeline.dua;

import app.repository.DataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DuaRepositoryFactory implements Factory<DuaRepository> {
    public static DuaRepository provideRepository(DataRepository dataSource) {
        // A null from the module method throws NullPointerException with this message.
        return Preconditions.checkNotNull(DuaModule.provideRepository(dataSource), "Cannot return null from a non-@Nullable @Provides method");
    }
}
