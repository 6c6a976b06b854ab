// Stand-in for the Places SDK for Android (com.google.android.libraries.places:places; the served 6.x versions
// lack this API): the place a fetch found.
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.Place;

public final class FetchPlaceResponse {
  private final Place place;

  private FetchPlaceResponse(Place place) {
    this.place = place;
  }

  public static FetchPlaceResponse newInstance(Place place) {
    return new FetchPlaceResponse(place);
  }

  public Place getPlace() {
    return place;
  }
}
