/*
 * Routes adapter row actions to the presenter: share goes to onShareClick, image taps to
 * onTopicClick, and vote changes to a reload of that topic. News and comment taps do nothing here.
 */
package com.ralvoria.salam.presentation.topics.favorites;

import com.ralvoria.salam.framework.api.entity.Topic;
import com.ralvoria.salam.presentation.topics.common.TopicsAdapter;

class FavoriteTopicsItemListener implements TopicsAdapter.TopicActionListener {

    final FavoriteTopicsFragment fragment;

    FavoriteTopicsItemListener(FavoriteTopicsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onShareClick(Topic topic) {
        fragment.presenter.onShareClick(topic);
    }

    @Override
    public void onImageClick(Topic topic) {
        fragment.presenter.onTopicClick(topic);
    }

    @Override
    public void onVoteChanged(Topic topic, int vote, int position) {
        // The vote and row position travel with the request so the reply can update that row and
        // log the vote.
        fragment.presenter.onTopicLoadRequested(topic, vote, position);
    }

    @Override
    public void onNewsClick(Topic topic) {

    }

    @Override
    public void onCommentClick(Topic topic) {

    }

}
