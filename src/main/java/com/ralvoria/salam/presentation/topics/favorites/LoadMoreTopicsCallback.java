package com.ralvoria.salam.presentation.topics.favorites;

import app.network.rx.BaseObserver;

import com.ralvoria.salam.framework.api.entity.Topic;
import com.ralvoria.salam.framework.api.entity.TopicResponse;

import java.util.List;

/**
 * Appends the next page of favorites to the adapter.
 */
class LoadMoreTopicsCallback extends BaseObserver<TopicResponse> {

    final FavoriteTopicsPresenterImpl presenter;

    // The list this page continues.
    final List<Topic> shown;

    LoadMoreTopicsCallback(FavoriteTopicsPresenterImpl presenter) {
        super();
        this.presenter = presenter;
        this.shown = presenter.topics;
    }

    @Override
    public void onNext(TopicResponse topicResponse) {
        List<Topic> topics = topicResponse.getTopics();
        // presenter.topics is not reassigned here. A page for a list that a refresh has replaced
        // since is dropped: the new list asks for its own page 2.
        if (shown == presenter.topics) presenter.view.appendTopics(topics);
    }

    @Override
    public void onError(Throwable e) {
        // On error the list is left unchanged.
        presenter.errorHandler.showError(e);
    }
}
