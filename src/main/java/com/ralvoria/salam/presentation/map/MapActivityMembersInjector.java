package com.ralvoria.salam.presentation.map;

public final class MapActivityMembersInjector implements c.b_2<MapActivity> {
  /**
   * Writes the given presenter into the activity's presenter field.
   */
  public static void injectView(MapActivity instance, MapPresenter mapPresenter) {
    instance.presenter = mapPresenter;
  }
}
