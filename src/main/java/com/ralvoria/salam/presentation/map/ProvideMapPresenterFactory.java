/*
 * Supplies MapRepository instances for injection: get() pulls a DataRepository and a
 * LocationSource from its providers and passes both to provideMapPresenter, which builds the
 * object through MapModule.createInteractor and rejects null. No result is cached, so each get()
 * builds a new one.
 */
package com.ralvoria.salam.presentation.map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.prayer.api.LocationSource;
import app.repository.DataRepository;

public final class ProvideMapPresenterFactory implements Factory<MapRepository> {
  private final Provider<DataRepository> sourceProvider;

  private final Provider<LocationSource> providerProvider;

  public ProvideMapPresenterFactory(Provider<DataRepository> sourceProvider, Provider<LocationSource> providerProvider) {
    this.sourceProvider = sourceProvider;
    this.providerProvider = providerProvider;
  }

  @Override
  public MapRepository get() {
    // The repository comes first and the location source second, matching provideMapPresenter's
    // parameters.
    return provideMapPresenter(sourceProvider.get(), providerProvider.get());
  }

  public static ProvideMapPresenterFactory create(Provider<DataRepository> sourceProvider, Provider<LocationSource> providerProvider) {
    return new ProvideMapPresenterFactory(sourceProvider, providerProvider);
  }

  /**
   * Builds the map interactor from both the repository and the location source via
   * MapModule.createInteractor, then passes it to Preconditions.checkNotNull.
   */
  public static MapRepository provideMapPresenter(DataRepository source, LocationSource provider) {
    final MapRepository mapRepository = MapModule.createInteractor(source, provider);
    // A null result stops here with a NullPointerException carrying this message.
    Preconditions.checkNotNull(mapRepository, "Cannot return null from a non-@Nullable @Provides method");
    return mapRepository;
  }
}
