package com.ralvoria.salam.presentation.map.details;

import app.repository.DataRepository;

public final class ProvideLocationDetailsDepsFactory implements c.a.c_2<LocationInteractor> {
/**
 * Delegates to LocationDetailsProvider.createInteractor and passes the result to c.a.f_2.a before
 * returning it.
 */
public static LocationInteractor provideLocationDetailsDeps(DataRepository source) {
final LocationInteractor locationInteractor = LocationDetailsProvider.createInteractor(source);
c.a.f_2.a(locationInteractor, "Cannot return null from a non-@Nullable @Provides method");
return locationInteractor;
        }
}
