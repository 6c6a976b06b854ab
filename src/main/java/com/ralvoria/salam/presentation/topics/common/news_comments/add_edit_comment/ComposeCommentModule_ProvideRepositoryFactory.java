package com.ralvoria.salam.presentation.topics.common.news_comments.add_edit_comment;

import app.repository.DataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ComposeCommentModule_ProvideRepositoryFactory
        implements Factory<ProfileRepository> {
    public static ProfileRepository provideRepository(DataRepository api) {
        ProfileRepository repository = ComposeCommentModule.provideRepository(api);
        Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
    }
}
