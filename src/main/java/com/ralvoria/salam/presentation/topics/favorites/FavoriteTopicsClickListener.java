/*
 * Maps row option actions to the favorites presenter by looking up the topic at the given position
 * in the list passed in.
 */
package com.ralvoria.salam.presentation.topics.favorites;

import com.ralvoria.salam.framework.api.entity.Topic;
import com.ralvoria.salam.presentation.callback.TopicOptionsListener;

import java.util.List;

class FavoriteTopicsClickListener implements TopicOptionsListener {

    final FavoriteTopicsFragment fragment;

    /**
     * Raw list from showTopics, the same one the adapter is built on; entries are cast to Topic on
     * each access.
     */
    final List topics;

    FavoriteTopicsClickListener(FavoriteTopicsFragment fragment, List topics) {
        this.fragment = fragment;
        this.topics = topics;
    }

    @Override
    public void onOpenInBrowser(int position) {
        fragment.presenter.onUrlClick(((Topic) topics.get(position)).getLink());
    }

    @Override
    public void onRemoveFavorite(int position) {
        fragment.presenter.onRemoveClick((Topic) topics.get(position), position);
    }

    /**
     * Adding, hiding and reporting are left empty on this screen.
     */
    @Override
    public void onAddFavorite(int position) {

    }

    @Override
    public void onHide(int position) {

    }

    @Override
    public void onReport(int position) {
    }

}
