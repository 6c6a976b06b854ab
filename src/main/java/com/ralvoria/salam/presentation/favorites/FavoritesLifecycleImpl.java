/*
 * Implements FavoritesLifecycle by forwarding to a FavoritesView. onCreate sets up the views and
 * then the toolbar, in that order. loadContent asks the view to load its favorites.
 */
package com.ralvoria.salam.presentation.favorites;

import app.prayer.api.MessageCallback;

public class FavoritesLifecycleImpl implements FavoritesLifecycle {
    private FavoritesView view;
    private MessageCallback tracker;

    public FavoritesLifecycleImpl(FavoritesView view, MessageCallback tracker) {
        this.view = view;
        this.tracker = tracker;
    }

    @Override
    public void loadContent() {
        view.loadFavorites();
    }

    @Override
    public void onCreate() {
        view.setupViews();
        view.setupToolbar();
    }
}
