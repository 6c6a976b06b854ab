/*
 * Observer for a comment edit. On success it finishes the compose screen with an OK result and
 * tracks the edit with both the Comment and the new text; on failure it re-enables posting and
 * forwards the error.
 */
package com.ralvoria.salam.presentation.topics.common.news_comments.add_edit_comment;

import app.network.rx.BaseObserver;

import com.ralvoria.salam.framework.api.entity.Comment;
import com.ralvoria.salam.framework.api.entity.Topic;

import retrofit2.Response;

class CommentEditedCallback extends BaseObserver<Response<Void>> {

    final ComposeCommentPresenterImpl presenter;
    final Topic topic;
    final Comment comment;
    final String text;

    CommentEditedCallback(ComposeCommentPresenterImpl presenter, Topic topic, Comment comment, String text) {

        this.presenter = presenter;
        this.topic = topic;
        this.comment = comment;
        this.text = text;
    }

    @Override
    public void onNext(Response<Void> voidD) {
        presenter.view.finishWithResult();
        // The Comment passed in is not changed here, so trackCommentEdit receives its stored text
        // alongside the new text.
        presenter.view.trackCommentEdit(topic, comment, text, presenter.repository.getLanguage());
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.showPostFailed();
        presenter.errorHandler.showError(e);
    }
}
