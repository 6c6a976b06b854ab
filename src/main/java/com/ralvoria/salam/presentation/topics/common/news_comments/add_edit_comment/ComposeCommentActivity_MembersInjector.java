/*
 * Dagger members injector that sets ComposeCommentActivity.presenter from its provider, taking a
 * new value on each injectMembers call. The provider is typed as Object and its value is cast in
 * injectPresenter, so a wrong type throws ClassCastException at injection time.
 */
package com.ralvoria.salam.presentation.topics.common.news_comments.add_edit_comment;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ComposeCommentActivity_MembersInjector implements MembersInjector<ComposeCommentActivity> {
    private final Provider<Object> presenterProvider;

    public ComposeCommentActivity_MembersInjector(Provider<Object> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ComposeCommentActivity> create(Provider<Object> presenterProvider) {
        return new ComposeCommentActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ComposeCommentActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }


    public static void injectPresenter(ComposeCommentActivity target, Object presenter) {
        target.presenter = (ComposeCommentPresenter) presenter;
    }
}
