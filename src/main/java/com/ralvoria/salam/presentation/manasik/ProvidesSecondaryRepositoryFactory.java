/*
 * Supplies a SyncInteractor. get takes a DataRepository from its provider, and
 * provideSecondaryRepository turns it into an interactor through ManasikModule.createInteractor.
 * Callers that already hold a repository can use the static method directly.
 */
package com.ralvoria.salam.presentation.manasik;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.repository.DataRepository;

public final class ProvidesSecondaryRepositoryFactory
        implements Factory<SyncInteractor> {
    private final Provider<DataRepository> repositoryProvider;

    public ProvidesSecondaryRepositoryFactory(Provider<DataRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public SyncInteractor get() {
        return provideSecondaryRepository(repositoryProvider.get());
    }

    public static ProvidesSecondaryRepositoryFactory create(Provider<DataRepository> repositoryProvider) {
        return new ProvidesSecondaryRepositoryFactory(repositoryProvider);
    }

    public static SyncInteractor provideSecondaryRepository(DataRepository repository) {
        SyncInteractor interactor = ManasikModule.createInteractor(repository);
        // A null interactor is never returned: checkNotNull throws a NullPointerException with
        // this message first.
        Preconditions.checkNotNull(interactor, "Cannot return null from a non-@Nullable @Provides method");
        return interactor;
    }

}
