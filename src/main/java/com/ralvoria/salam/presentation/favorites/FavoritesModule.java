package com.ralvoria.salam.presentation.favorites;

import app.prayer.api.MessageCallback;

public abstract class FavoritesModule {

    /**
     * Returns a new FavoritesLifecycleImpl on each call, never null.
     */
    static FavoritesLifecycle provideLifecycle(FavoritesView view, MessageCallback tracker) {
        return new FavoritesLifecycleImpl(view, tracker);
    }
}
