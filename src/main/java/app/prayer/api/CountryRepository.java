/*
 * Gives the full list of location countries and finds one country by its code.
 */
package app.prayer.api;

import com.ralvoria.salam.framework.data.location.LocationCountry;

import java.util.List;

public interface CountryRepository {

    List<LocationCountry> getCountries();

    LocationCountry findCountry(String countryCode);
}
