package com.ralvoria.salam.presentation.topics.news;

import app.network.rx.BaseObserver;

import com.ralvoria.salam.framework.api.entity.Topic;

import java.util.List;

/**
 * Shows the next page of topics. The adapter adds it to its list, which is presenter.topics itself
 * (TopicListObserver hands that list to showTopics), so the paging cursor moves on.
 */
class MoreTopicsObserver extends BaseObserver<List<Topic>> {
    final NewsPresenter presenter;

    MoreTopicsObserver(NewsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<Topic> topics) {
        presenter.view.appendTopics(topics);
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
    }

}
