// Stand-in for the Places SDK for Android (com.google.android.libraries.places:places; the served 6.x versions
// lack this API): the address components of a place.
package com.google.android.libraries.places.api.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AddressComponents {
  private final List<AddressComponent> components;

  private AddressComponents(List<AddressComponent> components) {
    this.components = components;
  }

  public static AddressComponents newInstance(List<AddressComponent> components) {
    return new AddressComponents(Collections.unmodifiableList(new ArrayList<>(components)));
  }

  public List<AddressComponent> asList() {
    return components;
  }
}
