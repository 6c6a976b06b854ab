/*
 * Dagger factory that builds a new ComposeCommentPresenter on each get() from view, repository and
 * MessageCallback providers, via ComposeCommentModule.providePresenter. The view and repository
 * providers are typed as Object, so their values are cast in the static providePresenter, where a
 * wrong type throws ClassCastException. A null result from the module is rejected by
 * Preconditions.checkNotNull.
 */
package com.ralvoria.salam.presentation.topics.common.news_comments.add_edit_comment;

import javax.inject.Provider;

import app.prayer.api.MessageCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ComposeCommentModule_ProvidePresenterFactory implements Factory<ComposeCommentPresenter> {
    private final Provider<Object> viewProvider;

    private final Provider<Object> repositoryProvider;

    private final Provider<MessageCallback> messagesProvider;

    public ComposeCommentModule_ProvidePresenterFactory(Provider<Object> viewProvider, Provider<Object> repositoryProvider, Provider<MessageCallback> messagesProvider) {
        this.viewProvider = viewProvider;
        this.repositoryProvider = repositoryProvider;
        this.messagesProvider = messagesProvider;
    }

    @Override
    public ComposeCommentPresenter get() {
        // Nothing is cached here, so each call creates a separate presenter with its own topic and
        // comment state.
        return providePresenter(viewProvider.get(), repositoryProvider.get(), messagesProvider.get());
    }

    public static ComposeCommentModule_ProvidePresenterFactory create(Provider<Object> viewProvider, Provider<Object> repositoryProvider, Provider<MessageCallback> messagesProvider) {
        return new ComposeCommentModule_ProvidePresenterFactory(viewProvider, repositoryProvider, messagesProvider);
    }


    public static ComposeCommentPresenter providePresenter(Object view, Object repository, MessageCallback messages) {
        ComposeCommentPresenter presenter = ComposeCommentModule.providePresenter((ComposeCommentView) view, (ProfileRepository) repository, messages);
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
