package com.ralvoria.salam.presentation.topics.news;

import app.network.rx.BaseObserver;

import com.ralvoria.salam.framework.api.entity.Topic;

import retrofit2.Response;

/**
 * Handles one topic report request for a list position and reason. On success the report is tracked
 * with reason minus one, so reason 3 tracks reason 2, and then the report-complete dialog is shown.
 * On failure a service error is shown and the error is reported.
 */
class NewsCallback extends BaseObserver<Response<Void>> {
    final NewsPresenter presenter;
    final Topic topic;
    final int reason;
    final int topicPosition;

    NewsCallback(NewsPresenter newsPresenter, Topic topicItem, int reason, int topicPosition) {
        this.presenter = newsPresenter;
        this.topic = topicItem;
        this.reason = reason;
        this.topicPosition = topicPosition;
    }

    @Override
    public void onNext(Response<Void> response) {
        this.presenter.view.trackTopicReport(this.topic, this.reason - 1);
        this.presenter.view.showReportComplete(this.topicPosition);
    }

    @Override
    public void onError(Throwable th) {
        this.presenter.view.showServiceError();
        this.presenter.errorReporter.showError(th);
    }
}
