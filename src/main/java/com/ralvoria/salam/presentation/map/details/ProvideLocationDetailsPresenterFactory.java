package com.ralvoria.salam.presentation.map.details;

import app.prayer.api.MessageCallback;

public final class ProvideLocationDetailsPresenterFactory
        implements c.a.c_2<LocationDetailsPresenter> {
    /**
     * The argument order here is view, interactor, callback, unlike the main and map factories.
     * LocationDetailsProvider.createPresenter takes them in that same order.
     */
    public static LocationDetailsPresenter provideLocationDetailsPresenter(LocationDetailsView view, LocationInteractor interactor, MessageCallback messageCallback) {
        final LocationDetailsPresenter locationDetailsPresenter = LocationDetailsProvider.createPresenter(view, interactor, messageCallback);
        c.a.f_2.a(locationDetailsPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return locationDetailsPresenter;
    }
}
