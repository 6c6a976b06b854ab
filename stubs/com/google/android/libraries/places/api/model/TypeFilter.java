// Stand-in for the Places SDK for Android (com.google.android.libraries.places:places; the served 6.x versions
// lack this API): the kinds of place an autocomplete request asks for.
package com.google.android.libraries.places.api.model;

public enum TypeFilter {
  ADDRESS,
  CITIES,
  ESTABLISHMENT,
  GEOCODE,
  REGIONS
}
