/*
 * Observer for a reply request. On success it finishes the screen with an OK result and then
 * records analytics; on failure it re-enables posting, shows a snackbar and reports the error.
 */
package com.ralvoria.salam.presentation.topics.common.news_comments.add_edit_comment;

import app.network.rx.BaseObserver;

import com.ralvoria.salam.framework.api.entity.Topic;

import retrofit2.Response;

/**
 * Handles replies made through createReply the same way as CommentCreatedCallback. Success
 * is tracked as an added comment.
 */
class CommentCreatedWithLinkCallback extends BaseObserver<Response<Void>> {

    final ComposeCommentPresenterImpl presenter;
    final Topic topic;
    final String text;

    CommentCreatedWithLinkCallback(ComposeCommentPresenterImpl presenter, Topic topic, String text) {

        this.presenter = presenter;
        this.topic = topic;
        this.text = text;
    }

    @Override
    public void onNext(Response<Void> voidD) {
        presenter.view.finishWithResult();
        // Runs after finishWithResult, so the view must still accept calls while finishing; the
        // reply is tracked without the parent comment's id.
        presenter.view.trackCommentAdd(topic, text, presenter.repository.getLanguage());
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.showPostFailed();
        presenter.errorHandler.showError(e);
    }
}
