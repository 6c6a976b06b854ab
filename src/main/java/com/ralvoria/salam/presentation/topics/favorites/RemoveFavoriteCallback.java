package com.ralvoria.salam.presentation.topics.favorites;

import app.network.rx.BaseObserver;

import com.ralvoria.salam.framework.api.entity.Topic;

import retrofit2.Response;

/**
 * Completes a favorite removal: on a server reply it logs the removal and removes the row at the
 * position captured at tap time, and errors go to errorHandler.
 */
class RemoveFavoriteCallback extends BaseObserver<Response<Void>> {

    final FavoriteTopicsPresenterImpl presenter;

    final Topic topic;

    final int position;

    RemoveFavoriteCallback(FavoriteTopicsPresenterImpl presenter, Topic topic, int position) {
        super();
        this.presenter = presenter;
        this.topic = topic;
        this.position = position;
    }

    @Override
    public void onNext(Response<Void> response) {
        presenter.view.trackAnalyticsEvent(topic.getAnalyticsName(), topic.getPillarAnalyticsName(), topic.getId(), presenter.dataSource.getUserId());
        // position is the index the row had when remove was tapped, and the row is removed there.
        presenter.view.removeTopicAt(position);
    }

    @Override
    public void onError(Throwable e) {
        presenter.errorHandler.showError(e);
    }
}
