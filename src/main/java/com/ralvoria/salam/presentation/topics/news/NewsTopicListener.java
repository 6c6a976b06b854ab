package com.ralvoria.salam.presentation.topics.news;

import com.ralvoria.salam.framework.api.entity.Topic;
import com.ralvoria.salam.presentation.topics.common.TopicsAdapter;

/**
 * Routes adapter actions to the presenter. Comment and news clicks are ignored. A vote change is
 * passed on as the from and to arguments of onTopicVoteChanged.
 */
class NewsTopicListener implements TopicsAdapter.TopicActionListener {
    final NewsFragment fragment;

    NewsTopicListener(NewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onShareClick(Topic topic) {
        fragment.presenter.onTopicShareClick(topic);
    }

    @Override
    public void onCommentClick(Topic topic) {
    }

    @Override
    public void onNewsClick(Topic topic) {

    }

    @Override
    public void onImageClick(Topic topic) {
        fragment.presenter.onTopicImageClick(topic);
    }

    @Override
    public void onVoteChanged(Topic topic, int i, int id) {
        fragment.presenter.onTopicVoteChanged(topic,i,id);
    }
}
