package com.ralvoria.salam.presentation.topics.news;

import app.network.rx.BaseObserver;

import com.ralvoria.salam.framework.api.entity.Topic;

import retrofit2.Response;

/**
 * Handles one topic request for a list position and tab. On success the report is tracked with
 * position minus one, so position 3 tracks reason 2, and then the report-complete dialog is shown.
 * On failure a service error is shown and the error is reported.
 */
class NewsCallback extends BaseObserver<Response<Void>> {
    final NewsPresenter presenter;
    final Topic topic;
    final int position;
    final int tab;

    NewsCallback(NewsPresenter newsPresenter, Topic topicItem, int position, int tab) {
        this.presenter = newsPresenter;
        this.topic = topicItem;
        this.position = position;
        this.tab = tab;
    }

    @Override
    public void onNext(Response<Void> response) {
        this.presenter.view.trackTopicReport(this.topic, this.position - 1);
        this.presenter.view.showReportComplete(this.tab);
    }

    @Override
    public void onError(Throwable th) {
        this.presenter.view.showServiceError();
        this.presenter.errorReporter.showError(th);
    }
}
