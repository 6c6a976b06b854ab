package com.ralvoria.salam.presentation.topics.common.news_comments.add_edit_comment;

import app.prayer.api.MessageCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ComposeCommentModule_ProvidePresenterFactory implements Factory<ComposeCommentPresenter> {

    /**
     * Casts the untyped view and repository before building. A wrong type fails with
     * ClassCastException, and a null presenter with NullPointerException.
     */
    public static ComposeCommentPresenter providePresenter(Object view, Object repository, MessageCallback messages) {
        ComposeCommentPresenter presenter = ComposeCommentModule.providePresenter((ComposeCommentView) view, (ProfileRepository) repository, messages);
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
