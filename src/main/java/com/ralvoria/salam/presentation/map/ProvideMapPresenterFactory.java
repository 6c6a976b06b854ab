package com.ralvoria.salam.presentation.map;

import app.prayer.api.LocationSource;
import app.repository.DataRepository;

public final class ProvideMapPresenterFactory implements c.a.c_2<MapRepository> {
  /**
   * Builds the map interactor from both the repository and the location source via
   * MapModule.createInteractor, then passes it to c.a.f_2.a.
   */
  public static MapRepository provideMapPresenter(DataRepository source, LocationSource provider) {
    final MapRepository mapRepository = MapModule.createInteractor(source, provider);
    c.a.f_2.a(mapRepository, "Cannot return null from a non-@Nullable @Provides method");
    return mapRepository;
  }
}
