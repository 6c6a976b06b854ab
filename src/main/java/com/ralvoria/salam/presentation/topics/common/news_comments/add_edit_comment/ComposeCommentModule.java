/*
 * Dependency-injection module whose static methods build the compose-comment presenter from its
 * view, repository and message callback, and wrap a DataRepository in ProfileRepositoryImpl to
 * serve as the ProfileRepository.
 */
package com.ralvoria.salam.presentation.topics.common.news_comments.add_edit_comment;

import app.prayer.api.MessageCallback;
import app.repository.DataRepository;

public abstract class ComposeCommentModule {

    static ComposeCommentPresenter providePresenter(ComposeCommentView view, ProfileRepository repository, MessageCallback messages) {
        return new ComposeCommentPresenterImpl(view, repository, messages);
    }


    static ProfileRepository provideRepository(DataRepository api) {
        return new ProfileRepositoryImpl(api);
    }
}
