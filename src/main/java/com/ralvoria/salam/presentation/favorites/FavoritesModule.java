/*
 * Static provider methods for the favorites screen. Each one constructs the concrete class behind
 * an interface: FavoritesLifecycleImpl, FavoritesPresenter or FavoritesInteractorImpl. Dagger
 * factories call these methods by name, so renaming them or changing their parameters affects
 * those factories.
 */
package com.ralvoria.salam.presentation.favorites;

import app.prayer.api.MessageCallback;
import app.repository.DataRepository;

public abstract class FavoritesModule {

    static FavoritesLifecycle provideLifecycle(FavoritesView view, MessageCallback tracker) {
        return new FavoritesLifecycleImpl(view, tracker);
    }

    static FavoritesPresenterContract provideFavoritesPresenter(FavoritesScreen screen,
                                                         FavoritesInteractor interactor,
                                                         MessageCallback tracker) {
        return new FavoritesPresenter(screen, interactor, tracker);
    }

    static FavoritesInteractor provideFavoritesInteractor(DataRepository repository) {
        return new FavoritesInteractorImpl(repository);
    }
}
