package salam.server;

import android.location.Address;
import android.location.Geocoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The device's geocoder for Start and every test (robolectric.properties): as a device's looks the fix up in its
 * geographic database, this names the place from the stand-in server's city table (the nearest city within 1000 km).
 * Robolectric's own answers nothing unless told on the very Geocoder the app makes for each lookup.
 */
@Implements(Geocoder.class)
public class DeviceGeocoder {

  @Implementation
  protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
    List<Address> found = new ArrayList<>();
    String[] city = Content.nearestCity(latitude, longitude);
    if (city != null && maxResults > 0) {
      Address address = new Address(Locale.ENGLISH);
      address.setLatitude(latitude);
      address.setLongitude(longitude);
      address.setLocality(city[0]);
      address.setCountryCode(city[4]);
      address.setCountryName(new Locale("", city[4]).getDisplayCountry(Locale.ENGLISH));
      found.add(address);
    }
    return found;
  }
}
