/*
 * Observer for loading a topic. A delivered topic is bound to the view, which also posts it as a
 * TopicEvent, and errors go to the presenter's repository.
 */
package com.ralvoria.salam.presentation.topics.common.news_activity;

import app.network.rx.BaseObserver;

import com.ralvoria.salam.framework.api.entity.Topic;

class TopicLoadCallback extends BaseObserver<Topic> {

    final NewsActivityPresenterImpl presenter;

    TopicLoadCallback(NewsActivityPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(Topic topic) {
        presenter.view.bindTopic(topic);
    }

    @Override
    public void onError(Throwable e) {
        presenter.repository.showError(e);
    }

}
