package com.ralvoria.salam.presentation.topics.common.news_comments.add_edit_comment;

import dagger.MembersInjector;

public final class ComposeCommentActivity_MembersInjector implements MembersInjector<ComposeCommentActivity> {

    /**
     * Assigns the presenter through a cast. A value of any other type fails with
     * ClassCastException.
     */
    public static void injectPresenter(ComposeCommentActivity target, Object presenter) {
        target.presenter = (ComposeCommentPresenter) presenter;
    }
}
