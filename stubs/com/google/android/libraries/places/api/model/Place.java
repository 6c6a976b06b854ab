// Stand-in for the Places SDK for Android (com.google.android.libraries.places:places; the served 6.x versions
// lack this API): a place; only the fields a request asked for are set, the others are null.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public final class Place {
  /** The fields a fetch can ask for. */
  public enum Field {
    ADDRESS,
    ADDRESS_COMPONENTS,
    ID,
    LAT_LNG,
    NAME,
    TYPES
  }

  /** Place types; an address component's type names are these names in lower case. */
  public enum Type {
    ADMINISTRATIVE_AREA_LEVEL_1,
    COUNTRY,
    GEOCODE,
    LOCALITY,
    POLITICAL,
    POSTAL_CODE,
    ROUTE,
    STREET_ADDRESS
  }

  private final String id;
  private final String name;
  private final String address;
  private final LatLng latLng;
  private final AddressComponents addressComponents;
  private final List<Type> types;

  private Place(Builder builder) {
    id = builder.id;
    name = builder.name;
    address = builder.address;
    latLng = builder.latLng;
    addressComponents = builder.addressComponents;
    types = builder.types;
  }

  public static Builder builder() {
    return new Builder();
  }

  public String getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public String getAddress() {
    return address;
  }

  public LatLng getLatLng() {
    return latLng;
  }

  public AddressComponents getAddressComponents() {
    return addressComponents;
  }

  public List<Type> getTypes() {
    return types;
  }

  public static final class Builder {
    private String id;
    private String name;
    private String address;
    private LatLng latLng;
    private AddressComponents addressComponents;
    private List<Type> types;

    private Builder() {
    }

    public Builder setId(String id) {
      this.id = id;
      return this;
    }

    public Builder setName(String name) {
      this.name = name;
      return this;
    }

    public Builder setAddress(String address) {
      this.address = address;
      return this;
    }

    public Builder setLatLng(LatLng latLng) {
      this.latLng = latLng;
      return this;
    }

    public Builder setAddressComponents(AddressComponents addressComponents) {
      this.addressComponents = addressComponents;
      return this;
    }

    public Builder setTypes(List<Type> types) {
      this.types = types;
      return this;
    }

    public Place build() {
      return new Place(this);
    }
  }
}
