package com.ralvoria.salam.presentation.manasik;

import app.prayer.api.MessageCallback;

public final class ProvidesSecondaryPresenterFactory implements c.a.c_2<ManasikPresenter> {

    /**
     * Building is delegated to ManasikModule.createPresenter, with view, interactor and callback
     * passed in that order.
     */
    public static ManasikPresenter provideSecondaryPresenter(
            ManasikView view, SyncInteractor interactor, MessageCallback messageCallback) {
        ManasikPresenter presenter = ManasikModule.createPresenter(view, interactor, messageCallback);
        c.a.f_2.a(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
