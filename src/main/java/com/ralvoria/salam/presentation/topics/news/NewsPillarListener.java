/*
 * Turns topic option actions on a list position into presenter calls, looking the topic up in the
 * list this listener was built with.
 */
package com.ralvoria.salam.presentation.topics.news;

import com.ralvoria.salam.framework.api.entity.Topic;
import com.ralvoria.salam.presentation.callback.TopicOptionsListener;

import java.util.List;

class NewsPillarListener implements TopicOptionsListener {
    final NewsFragment fragment;
    /**
     * Raw list: each use casts the element to Topic. Each position must lie within the list's
     * bounds, or get throws IndexOutOfBoundsException.
     */
    final List topics;

    NewsPillarListener(NewsFragment fragment, List topics) {
        this.fragment = fragment;
        this.topics = topics;
    }

    @Override
    public void onReport(int position) {
        // Report is the only action that passes the bare position without looking up the topic.
        // onHide is the only one that passes both the topic and the position.
        this.fragment.presenter.onTopicReport(position);
    }

    @Override
    public void onAddFavorite(final int position) {
        this.fragment.presenter.onAddFavorite((Topic) this.topics.get(position));
    }

    @Override
    public void onOpenInBrowser(final int position) {
        this.fragment.presenter.onTopicOpen((Topic) this.topics.get(position));
    }

    @Override
    public void onHide(final int position) {
        this.fragment.presenter.onTopicHide((Topic) this.topics.get(position), position);
    }

    @Override
    public void onRemoveFavorite(final int position) {
        this.fragment.presenter.onRemoveFavorite((Topic) this.topics.get(position));
    }
}
