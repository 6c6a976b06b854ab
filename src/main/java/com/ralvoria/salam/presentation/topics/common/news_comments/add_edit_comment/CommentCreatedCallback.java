/*
 * Observer for a new top-level comment post. On success it closes the compose screen with an OK
 * result and then tracks the added comment with the topics language. On failure it restores the
 * post button through showPostFailed and passes the error to the presenter's error handler.
 */
package com.ralvoria.salam.presentation.topics.common.news_comments.add_edit_comment;

import app.network.rx.BaseObserver;

import com.ralvoria.salam.framework.api.entity.Topic;

import retrofit2.Response;

class CommentCreatedCallback extends BaseObserver<Response<Void>> {

    final ComposeCommentPresenterImpl presenter;
    final Topic topic;
    final String text;

    CommentCreatedCallback(ComposeCommentPresenterImpl presenter, Topic topic, String text) {

        this.presenter = presenter;
        this.topic = topic;
        this.text = text;
    }

    @Override
    public void onNext(Response<Void> voidD) {
        presenter.view.finishWithResult();
        presenter.view.trackCommentAdd(topic, text, presenter.repository.getLanguage());
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.showPostFailed();
        presenter.errorHandler.showError(e);
    }
}
