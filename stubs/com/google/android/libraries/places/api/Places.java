// Stand-in for the Places SDK for Android (com.google.android.libraries.places:places; the served 6.x versions
// lack this API): the entry point. The Places web service needs Google's servers and a key; this stand-in answers from the
// Geocoding web service at the app's maps base URL instead, the stand-in server here (see GeocoderPlacesClient).
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

public final class Places {
  private static String apiKey;

  private Places() {
  }

  public static synchronized void initialize(Context context, String apiKey) {
    if (context == null) {
      throw new NullPointerException("Context must not be null.");
    }
    if (apiKey == null || apiKey.isEmpty()) {
      throw new IllegalArgumentException("API Key must not be null or empty.");
    }
    Places.apiKey = apiKey;
  }

  public static synchronized boolean isInitialized() {
    return apiKey != null;
  }

  public static synchronized PlacesClient createClient(Context context) {
    if (apiKey == null) {
      throw new IllegalStateException("Places must be initialized first.");
    }
    return new GeocoderPlacesClient(context.getApplicationContext() != null ? context.getApplicationContext() : context);
  }
}
