package com.ralvoria.salam.presentation.manasik;

import app.repository.DataRepository;

public final class ProvidesSecondaryRepositoryFactory
        implements c.a.c_2<SyncInteractor> {
    /**
     * Returns a SyncInteractor from ManasikModule.createInteractor, whatever the method name says
     * about repositories.
     */
    public static SyncInteractor provideSecondaryRepository(DataRepository repository) {
        SyncInteractor interactor = ManasikModule.createInteractor(repository);
        c.a.f_2.a(interactor, "Cannot return null from a non-@Nullable @Provides method");
        return interactor;
    }

}
