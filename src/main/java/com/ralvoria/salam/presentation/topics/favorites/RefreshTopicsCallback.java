/*
 * Handles a first-page load. A non-empty result becomes the presenter's list and is shown, an
 * empty one shows the empty state, and an error stops the spinner and reports it.
 */
package com.ralvoria.salam.presentation.topics.favorites;

import app.network.rx.BaseObserver;

import com.ralvoria.salam.framework.api.entity.Topic;
import com.ralvoria.salam.framework.api.entity.TopicResponse;

import java.util.List;

class RefreshTopicsCallback extends BaseObserver<TopicResponse> {

    final FavoriteTopicsPresenterImpl presenter;

    RefreshTopicsCallback(FavoriteTopicsPresenterImpl presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(TopicResponse topicResponse) {
        List<Topic> topics = topicResponse.getTopics();

        if (topics.size() > 0) {
            // LoadMoreTopicsCallback compares against this new list reference to drop pages meant
            // for the old list.
            presenter.topics = topics;
            presenter.view.showTopics(topics);
        } else {
            // presenter.topics keeps its previous value in this case.
            presenter.view.showEmptyFavorites();
        }
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.hideRefreshing();
        presenter.errorHandler.showError(e);
    }
}
