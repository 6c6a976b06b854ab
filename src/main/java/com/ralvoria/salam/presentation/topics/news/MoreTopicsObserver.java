package com.ralvoria.salam.presentation.topics.news;

import app.network.rx.BaseObserver;

import com.ralvoria.salam.framework.api.entity.Topic;

import java.util.List;

/**
 * Shows the next page of topics, but does not add it to presenter.topics, so the paging cursor
 * does not move.
 */
class MoreTopicsObserver extends BaseObserver<List<Topic>> {
    final NewsPresenter presenter;

    MoreTopicsObserver(NewsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<Topic> topics) {
        presenter.view.showTopics(topics);
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
    }

}
