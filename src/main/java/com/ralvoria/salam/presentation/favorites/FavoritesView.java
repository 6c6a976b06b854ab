/*
 * The view side of FavoritesLifecycle: loading the favorites, setting up the views and setting up
 * the toolbar.
 */
package com.ralvoria.salam.presentation.favorites;

interface FavoritesView {

    void loadFavorites();

    void setupViews();

    void setupToolbar();
}
