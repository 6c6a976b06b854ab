/*
 * Handles the outcome of the topic report that NewsCommentsPresenter.onTopicReportSubmitted sends.
 * The response body is ignored. Success shows the report-complete state, then tracks the report
 * with the topic and reason fixed at construction. Errors are only logged.
 */
package com.ralvoria.salam.presentation.topics.common.news_comments;

import app.network.rx.BaseObserver;

import com.ralvoria.salam.framework.api.entity.Topic;

import retrofit2.Response;

class CommentVoteObserver extends BaseObserver<Response<Void>> {
    final NewsCommentsPresenter presenter;
    final int reason;
    final Topic topic;

    CommentVoteObserver(NewsCommentsPresenter host, Topic topic, int reason) {
        presenter = host;
        this.topic = topic;
        this.reason = reason;
    }

    @Override
    public void onNext(Response<Void> response) {
        presenter.view.showTopicReportComplete();
        presenter.view.trackTopicReport(topic, reason,
                presenter.model.getTopicsLanguage());
    }

    @Override
    public void onError(Throwable e) {
        presenter.logger.showError(e);
    }
}
