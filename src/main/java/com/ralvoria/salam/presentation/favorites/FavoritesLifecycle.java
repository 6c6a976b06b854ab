/*
 * Two lifecycle hooks for the favorites screen: onCreate for view setup and loadContent for
 * loading the favorites.
 */
package com.ralvoria.salam.presentation.favorites;

public interface FavoritesLifecycle {

    void loadContent();

    void onCreate();
}
