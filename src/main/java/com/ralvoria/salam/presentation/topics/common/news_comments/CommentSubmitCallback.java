/*
 * Observer for a comment report request. On success it records the report through the presenter's
 * view and then shows the completion message; on failure it passes the error to the presenter's
 * logger. It reads presenter.view, presenter.model and presenter.logger when the response arrives,
 * so these must be set by then.
 */
package com.ralvoria.salam.presentation.topics.common.news_comments;

import app.network.rx.BaseObserver;

import com.ralvoria.salam.framework.api.entity.Comment;
import com.ralvoria.salam.framework.api.entity.Topic;

import retrofit2.Response;

class CommentSubmitCallback extends BaseObserver<Response<Void>> {

    final NewsCommentsPresenter presenter;
    final int reason;
    final Topic topic;
    final Comment comment;

    CommentSubmitCallback(NewsCommentsPresenter presenter, int reason, Topic topic, Comment comment) {
        this.presenter = presenter;
        this.reason = reason;
        this.topic = topic;
        this.comment = comment;
    }

    @Override
    public void onNext(Response<Void> response) {
        // The tracked index is one less than the stored reason, e.g. reason 3 is tracked as 2.
        presenter.view.trackCommentReport(reason - 1, topic, comment, presenter.model.getTopicsLanguage());
        presenter.view.showCommentReportComplete();
    }

    @Override
    public void onError(Throwable e) {
        presenter.logger.showError(e);
    }
}
