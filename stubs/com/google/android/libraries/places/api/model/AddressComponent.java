// Stand-in for the Places SDK for Android (com.google.android.libraries.places:places; the served 6.x versions
// lack this API): one part of a place's address (locality, region, country ...), with its type names such as "country".
package com.google.android.libraries.places.api.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class AddressComponent {
  private final String name;
  private final String shortName;
  private final List<String> types;

  private AddressComponent(String name, String shortName, List<String> types) {
    this.name = name;
    this.shortName = shortName;
    this.types = types;
  }

  public static AddressComponent newInstance(String name, String shortName, String... types) {
    return new AddressComponent(name, shortName, Collections.unmodifiableList(Arrays.asList(types)));
  }

  public String getName() {
    return name;
  }

  public String getShortName() {
    return shortName;
  }

  public List<String> getTypes() {
    return types;
  }
}
