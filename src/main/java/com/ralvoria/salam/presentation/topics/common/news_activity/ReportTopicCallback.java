/*
 * Observer for a report request that carries the reported topic and reason for analytics. On
 * success it tracks the report and shows the completion dialog. On failure it shows the service
 * error snackbar and also passes the error to the presenter's repository.
 */
package com.ralvoria.salam.presentation.topics.common.news_activity;

import app.network.rx.BaseObserver;

import com.ralvoria.salam.framework.api.entity.Topic;

import retrofit2.Response;

class ReportTopicCallback extends BaseObserver<Response<Void>> {

    final NewsActivityPresenterImpl presenter;
    final Topic topic;
    final int reason;

    ReportTopicCallback(NewsActivityPresenterImpl presenter, Topic topic, int reason) {
        this.presenter = presenter;
        this.topic = topic;
        this.reason = reason;
    }

    @Override
    public void onNext(Response<Void> response) {
        presenter.view.trackReport(topic, reason, presenter.model.getTopicsLanguage());
        presenter.view.showReportComplete();
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.showServiceError();
        presenter.repository.showError(e);
    }

}
