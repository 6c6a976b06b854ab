// Stand-in for the Places SDK for Android (com.google.android.libraries.places:places; the served 6.x versions
// lack this API): the PlacesClient that Places.createClient returns. Searches ask the Geocoding web service (by name,
// at the maps base URL the app's time-zone API uses: salam.timezone.url, the stand-in server here) on a worker thread;
// each address found becomes a prediction and is remembered under its place id, so that fetchPlace can return it.
// An unknown id or a failed look-up ends the task with an ApiException.
package com.google.android.libraries.places.api;

import android.content.Context;
import android.location.Address;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AddressComponents;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Unlike the SDK's client, no request reaches the Places service and the key given to
 * Places.initialize is never sent. fetchPlace makes no network call: it sees only the places that
 * searches in the current process have put in the shared static map, which nothing here ever
 * empties.
 */
final class GeocoderPlacesClient implements PlacesClient {
  private static final int MAX_RESULTS = 5;
  private static final Executor WORKER = Executors.newSingleThreadExecutor(runnable -> {
    Thread thread = new Thread(runnable, "places-geocoder");
    thread.setDaemon(true);
    return thread;
  });
  /** Places found by searches, by place id. */
  private static final Map<String, Place> FOUND = new ConcurrentHashMap<>();

  private final Context context;

  GeocoderPlacesClient(Context context) {
    this.context = context;
  }

  @Override public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(
      final FindAutocompletePredictionsRequest request) {
    final String query = request.getQuery() == null ? "" : request.getQuery().trim();
    if (query.isEmpty()) {
      return Tasks.forResult(FindAutocompletePredictionsResponse.newInstance(
          Collections.<AutocompletePrediction>emptyList()));
    }
    return Tasks.call(WORKER, () -> {
      List<AutocompletePrediction> predictions = new ArrayList<>();
      for (Address address : lookUp(query)) {
        Place place = toPlace(address);
        // Of the type filters, only CITIES is applied here, and only as "the address has a
        // locality". The SDK restricts results for each filter, while this stub gives ADDRESS,
        // ESTABLISHMENT, GEOCODE and REGIONS the same results as no filter.
        if (place == null || (request.getTypeFilter() == TypeFilter.CITIES && address.getLocality() == null)) {
          continue;
        }
        FOUND.put(place.getId(), place);
        predictions.add(AutocompletePrediction.newInstance(place.getId(), place.getName(), secondaryText(address),
            query));
      }
      return FindAutocompletePredictionsResponse.newInstance(predictions);
    });
  }

  @Override public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
    // The request's session token is ignored here, while the SDK uses it to end the autocomplete
    // session. An id not returned by a search in this process fails even when it is a valid place
    // id for the SDK.
    Place found = FOUND.get(request.getPlaceId());
    if (found == null) {
      return Tasks.forException(new ApiException(new Status(CommonStatusCodes.ERROR,
          "NOT_FOUND: no place with id " + request.getPlaceId())));
    }
    List<Place.Field> fields = request.getPlaceFields();
    Place place = Place.builder()
        .setId(fields.contains(Place.Field.ID) ? found.getId() : null)
        .setName(fields.contains(Place.Field.NAME) ? found.getName() : null)
        .setAddress(fields.contains(Place.Field.ADDRESS) ? found.getAddress() : null)
        .setLatLng(fields.contains(Place.Field.LAT_LNG) ? found.getLatLng() : null)
        .setAddressComponents(fields.contains(Place.Field.ADDRESS_COMPONENTS) ? found.getAddressComponents() : null)
        .setTypes(fields.contains(Place.Field.TYPES) ? found.getTypes() : null)
        .build();
    return Tasks.forResult(FetchPlaceResponse.newInstance(place));
  }

  private List<Address> lookUp(String query) throws ApiException {
    String url = System.getProperty("salam.timezone.url", "https://maps.googleapis.com/maps/api/") + "geocode/json?address=";
    try (Reader in = new InputStreamReader(new URL(url + URLEncoder.encode(query, "UTF-8")).openStream(), StandardCharsets.UTF_8)) {
      List<Address> addresses = new ArrayList<>();
      for (JsonElement found : new JsonParser().parse(in).getAsJsonObject().getAsJsonArray("results")) {
        JsonObject result = found.getAsJsonObject(), at = result.getAsJsonObject("geometry").getAsJsonObject("location");
        Address address = new Address(Locale.getDefault());
        address.setAddressLine(0, result.get("formatted_address").getAsString());
        address.setLatitude(at.get("lat").getAsDouble());
        address.setLongitude(at.get("lng").getAsDouble());
        for (JsonElement part : result.getAsJsonArray("address_components")) {
          String type = part.getAsJsonObject().getAsJsonArray("types").get(0).getAsString();
          String name = part.getAsJsonObject().get("long_name").getAsString();
          if (type.equals("locality")) address.setLocality(name);
          if (type.equals("country")) address.setCountryName(name);
          if (type.equals("country")) address.setCountryCode(part.getAsJsonObject().get("short_name").getAsString());
        }
        addresses.add(address);
      }
      return addresses.subList(0, Math.min(MAX_RESULTS, addresses.size()));
    } catch (IOException | RuntimeException e) {
      throw new ApiException(new Status(CommonStatusCodes.NETWORK_ERROR, e.getMessage()));
    }
  }

  private static Place toPlace(Address address) {
    String name = firstOf(address.getLocality(), address.getSubAdminArea(), address.getAdminArea(),
        address.getFeatureName(), address.getCountryName());
    if (name == null || !address.hasLatitude() || !address.hasLongitude()) {
      return null;
    }
    List<AddressComponent> components = new ArrayList<>();
    List<Place.Type> types = new ArrayList<>();
    if (address.getLocality() != null) {
      components.add(AddressComponent.newInstance(address.getLocality(), address.getLocality(),
          type(Place.Type.LOCALITY), type(Place.Type.POLITICAL)));
      types.add(Place.Type.LOCALITY);
    }
    if (address.getAdminArea() != null) {
      components.add(AddressComponent.newInstance(address.getAdminArea(), address.getAdminArea(),
          type(Place.Type.ADMINISTRATIVE_AREA_LEVEL_1), type(Place.Type.POLITICAL)));
    }
    if (address.getCountryName() != null || address.getCountryCode() != null) {
      String country = firstOf(address.getCountryName(), address.getCountryCode());
      components.add(AddressComponent.newInstance(country, firstOf(address.getCountryCode(), country),
          type(Place.Type.COUNTRY), type(Place.Type.POLITICAL)));
    }
    types.add(Place.Type.GEOCODE);
    String id = String.format(Locale.ROOT, "geocoder:%.6f,%.6f:%s", address.getLatitude(), address.getLongitude(),
        name);
    return Place.builder()
        .setId(id)
        .setName(name)
        .setAddress(fullAddress(address))
        .setLatLng(new LatLng(address.getLatitude(), address.getLongitude()))
        .setAddressComponents(AddressComponents.newInstance(components))
        .setTypes(types)
        .build();
  }

  private static String type(Place.Type type) {
    return type.name().toLowerCase(Locale.ROOT);
  }

  private static String secondaryText(Address address) {
    StringBuilder text = new StringBuilder();
    for (String part : new String[] {address.getAdminArea(), address.getCountryName()}) {
      if (part != null && !part.equals(address.getLocality())) {
        if (text.length() > 0) {
          text.append(", ");
        }
        text.append(part);
      }
    }
    return text.toString();
  }

  private static String fullAddress(Address address) {
    StringBuilder text = new StringBuilder();
    for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
      if (text.length() > 0) {
        text.append(", ");
      }
      text.append(address.getAddressLine(i));
    }
    return text.toString();
  }

  private static String firstOf(String... values) {
    for (String value : values) {
      if (value != null && !value.isEmpty()) {
        return value;
      }
    }
    return null;
  }
}
