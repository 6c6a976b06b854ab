package com.ralvoria.salam.presentation.topics.news;

import app.network.rx.BaseObserver;

import com.ralvoria.salam.framework.api.entity.Topic;

import java.util.ArrayList;
import java.util.List;

class TopicListObserver extends BaseObserver<List<Topic>> {
    final NewsPresenter presenter;

    TopicListObserver(final NewsPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Replaces the presenter's topics rather than merging them. onLoadMore takes the last one as the
     * paging cursor.
     */
    @Override public void onNext(final List<Topic> topics) {
        presenter.topics = topics;
        presenter.view.showTopics(presenter.topics);
        presenter.view.hideProgress();
    }

    @Override public void onError(Throwable t) {
        presenter.errorReporter.showError(t);
        // An empty list makes onLoadMore skip loading more.
        presenter.topics = new ArrayList<>();
        presenter.view.hideProgress();
    }

}
