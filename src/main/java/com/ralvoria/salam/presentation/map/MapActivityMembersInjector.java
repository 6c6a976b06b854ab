/*
 * Sets a MapActivity's presenter field from a MapPresenter provider: injectMembers fetches one
 * presenter per call, and injectView writes it directly into the field, which must therefore be
 * visible within this package.
 */
package com.ralvoria.salam.presentation.map;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MapActivityMembersInjector implements MembersInjector<MapActivity> {
  private final Provider<MapPresenter> mapPresenterProvider;

  public MapActivityMembersInjector(Provider<MapPresenter> mapPresenterProvider) {
    this.mapPresenterProvider = mapPresenterProvider;
  }

  public static MembersInjector<MapActivity> create(Provider<MapPresenter> mapPresenterProvider) {
    return new MapActivityMembersInjector(mapPresenterProvider);
  }

  @Override
  public void injectMembers(MapActivity instance) {
    injectView(instance, mapPresenterProvider.get());
  }

  public static void injectView(MapActivity instance, MapPresenter mapPresenter) {
    instance.presenter = mapPresenter;
  }
}
