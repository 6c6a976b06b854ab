package com.ralvoria.salam.presentation.map;

import app.prayer.api.MessageCallback;

public final class ProvideMapViewFactory implements c.a.c_2<MapPresenter> {
/**
 * Wraps MapModule.createPresenter with the same argument order (view, callback, repository), then
 * passes the result to c.a.f_2.a.
 */
public static MapPresenter provideMapView(MapView view, MessageCallback helper, MapRepository mapRepository) {
        final MapPresenter mapPresenter = MapModule.createPresenter(view, helper, mapRepository);
        c.a.f_2.a(mapPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return mapPresenter;
        }
}
