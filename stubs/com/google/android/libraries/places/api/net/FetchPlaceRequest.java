// Stand-in for the Places SDK for Android (com.google.android.libraries.places:places; the served 6.x versions
// lack this API): a request for the details (the listed fields) of one place id.
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.Place;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds only the place id, the fields and the session token; the SDK's class also takes a
 * cancellation token, which this stub lacks.
 */
public final class FetchPlaceRequest {
  private final String placeId;
  private final List<Place.Field> placeFields;
  private final AutocompleteSessionToken sessionToken;

  private FetchPlaceRequest(Builder builder) {
    placeId = builder.placeId;
    placeFields = Collections.unmodifiableList(new ArrayList<>(builder.placeFields));
    sessionToken = builder.sessionToken;
  }

  public static Builder builder(String placeId, List<Place.Field> placeFields) {
    return new Builder(placeId, placeFields);
  }

  public static FetchPlaceRequest newInstance(String placeId, List<Place.Field> placeFields) {
    return builder(placeId, placeFields).build();
  }

  public String getPlaceId() {
    return placeId;
  }

  public List<Place.Field> getPlaceFields() {
    return placeFields;
  }

  public AutocompleteSessionToken getSessionToken() {
    return sessionToken;
  }

  public static final class Builder {
    private final String placeId;
    private final List<Place.Field> placeFields;
    private AutocompleteSessionToken sessionToken;

    private Builder(String placeId, List<Place.Field> placeFields) {
      this.placeId = placeId;
      this.placeFields = placeFields;
    }

    public Builder setSessionToken(AutocompleteSessionToken sessionToken) {
      this.sessionToken = sessionToken;
      return this;
    }

    public FetchPlaceRequest build() {
      if (placeId == null || placeId.isEmpty()) {
        throw new IllegalArgumentException("Place ID must not be empty.");
      }
      return new FetchPlaceRequest(this);
    }
  }
}
