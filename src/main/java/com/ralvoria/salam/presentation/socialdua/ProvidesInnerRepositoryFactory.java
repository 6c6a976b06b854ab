/*
 * Supplies a SocialDuaInteractor. get takes a DataRepository from its provider, and
 * provideInnerRepository builds the interactor through SocialDuaPresenterFactory.createInteractor.
 * Callers that already have a repository can call the static method directly.
 */
package com.ralvoria.salam.presentation.socialdua;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.repository.DataRepository;

public final class ProvidesInnerRepositoryFactory implements Factory<SocialDuaInteractor> {
    private final Provider<DataRepository> repositoryProvider;

    public ProvidesInnerRepositoryFactory(Provider<DataRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public SocialDuaInteractor get() {
        return provideInnerRepository(repositoryProvider.get());
    }

    public static ProvidesInnerRepositoryFactory create(Provider<DataRepository> repositoryProvider) {
        return new ProvidesInnerRepositoryFactory(repositoryProvider);
    }


    public static SocialDuaInteractor provideInnerRepository(DataRepository repository) {
        SocialDuaInteractor interactor = SocialDuaPresenterFactory.createInteractor(repository);
        // A null interactor is never returned: checkNotNull throws a NullPointerException with
        // this message before the return.
        Preconditions.checkNotNull(interactor, "Cannot return null from a non-@Nullable @Provides method");
        return interactor;
    }
}
