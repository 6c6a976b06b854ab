/*
 * Supplies LocationInteractor instances for injection: get() takes a DataRepository from
 * sourceProvider and passes it to provideLocationDetailsDeps, which builds the interactor through
 * LocationDetailsProvider and rejects null. Nothing is cached, so every get() triggers a new
 * build.
 */
package com.ralvoria.salam.presentation.map.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.repository.DataRepository;

public final class ProvideLocationDetailsDepsFactory implements Factory<LocationInteractor> {
 private final Provider<DataRepository> sourceProvider;

 public ProvideLocationDetailsDepsFactory(Provider<DataRepository> sourceProvider) {
  this.sourceProvider = sourceProvider;
 }

 @Override
 public LocationInteractor get() {
  // The repository is fetched anew on each call.
  return provideLocationDetailsDeps(sourceProvider.get());
 }

 public static ProvideLocationDetailsDepsFactory create(Provider<DataRepository> sourceProvider) {
  return new ProvideLocationDetailsDepsFactory(sourceProvider);
 }

/**
 * Delegates to LocationDetailsProvider.createInteractor and passes the result to Preconditions.checkNotNull before
 * returning it.
 */
public static LocationInteractor provideLocationDetailsDeps(DataRepository source) {
final LocationInteractor locationInteractor = LocationDetailsProvider.createInteractor(source);
// A null result throws NullPointerException with this message.
Preconditions.checkNotNull(locationInteractor, "Cannot return null from a non-@Nullable @Provides method");
return locationInteractor;
        }
}
