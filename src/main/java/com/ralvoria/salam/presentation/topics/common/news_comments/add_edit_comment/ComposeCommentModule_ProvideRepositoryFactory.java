/*
 * Dagger factory that yields a ProfileRepository on each get() by passing a DataRepository from
 * its provider to ComposeCommentModule.provideRepository. The static provideRepository rejects a
 * null result through Preconditions.checkNotNull, so a null from the module throws instead of
 * being injected.
 */
package com.ralvoria.salam.presentation.topics.common.news_comments.add_edit_comment;

import javax.inject.Provider;

import app.repository.DataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ComposeCommentModule_ProvideRepositoryFactory
        implements Factory<ProfileRepository> {
    private final Provider<DataRepository> apiProvider;

    public ComposeCommentModule_ProvideRepositoryFactory(Provider<DataRepository> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public ProfileRepository get() {
        // Builds a new repository on each call; nothing is cached here.
        return provideRepository(apiProvider.get());
    }

    public static ComposeCommentModule_ProvideRepositoryFactory create(Provider<DataRepository> apiProvider) {
        return new ComposeCommentModule_ProvideRepositoryFactory(apiProvider);
    }

    public static ProfileRepository provideRepository(DataRepository api) {
        ProfileRepository repository = ComposeCommentModule.provideRepository(api);
        Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
    }
}
