/*
 * Supplies MapPresenter instances for injection: get() fetches a MapView, a MessageCallback and a
 * MapRepository, and provideMapView reorders them into createPresenter's order of view,
 * repository, callback. Nothing is cached, so each get() yields a new build.
 */
package com.ralvoria.salam.presentation.map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.prayer.api.MessageCallback;

public final class ProvideMapViewFactory implements Factory<MapPresenter> {
 private final Provider<MapView> viewProvider;

 private final Provider<MessageCallback> helperProvider;

 private final Provider<MapRepository> mapRepositoryProvider;

 public ProvideMapViewFactory(Provider<MapView> viewProvider, Provider<MessageCallback> helperProvider, Provider<MapRepository> mapRepositoryProvider) {
  this.viewProvider = viewProvider;
  this.helperProvider = helperProvider;
  this.mapRepositoryProvider = mapRepositoryProvider;
 }

 @Override
 public MapPresenter get() {
  // Arguments follow this factory's own order of view, callback, repository; the reordering
  // happens only inside provideMapView.
  return provideMapView(viewProvider.get(), helperProvider.get(), mapRepositoryProvider.get());
 }

 public static ProvideMapViewFactory create(Provider<MapView> viewProvider, Provider<MessageCallback> helperProvider, Provider<MapRepository> mapRepositoryProvider) {
  return new ProvideMapViewFactory(viewProvider, helperProvider, mapRepositoryProvider);
 }

/**
 * Wraps MapModule.createPresenter, which takes the repository before the callback, then passes
 * the result to Preconditions.checkNotNull.
 */
public static MapPresenter provideMapView(MapView view, MessageCallback helper, MapRepository mapRepository) {
        // The result is cast to MapPresenter, so a createPresenter return of any other type fails
        // here with ClassCastException, before the null check.
        final MapPresenter mapPresenter = (MapPresenter) MapModule.createPresenter(view, mapRepository, helper);
        // A null result throws NullPointerException with this message.
        Preconditions.checkNotNull(mapPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return mapPresenter;
        }
}
