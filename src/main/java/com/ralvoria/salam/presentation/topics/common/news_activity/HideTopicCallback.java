/*
 * Observer for the hide-topic request. On success it closes the screen with result code 238
 * through finishWithResult and then logs the hide; the tracking still runs because finish() only
 * schedules the activity's end. Errors go to the presenter's repository.
 */
package com.ralvoria.salam.presentation.topics.common.news_activity;

import app.network.rx.BaseObserver;

import retrofit2.Response;

class HideTopicCallback extends BaseObserver<Response<Void>> {

    final NewsActivityPresenterImpl presenter;

    HideTopicCallback(NewsActivityPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(Response<Void> response) {
        presenter.view.finishWithResult();
        presenter.view.trackHideTopic(presenter.topic.getAnalyticsName(), presenter.topic.getPillarAnalyticsName(), presenter.topic.getId(), presenter.model.getTopicsLanguage());
    }

    @Override
    public void onError(Throwable e) {
        presenter.repository.showError(e);
    }

}
