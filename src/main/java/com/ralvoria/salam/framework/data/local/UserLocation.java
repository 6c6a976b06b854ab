/*
 * Stores a saved location as a Room row in table UsersLocation, tied to a LocalUser row through
 * userId and indexed on that column. The three @Ignore constructors create a new location with a
 * random UUID id and isLocationActive set to true. The remaining constructor takes every field as
 * given. Because it is the only one Room may use, Room builds loaded rows through it.
 * prayerCityName is set only by that full constructor or its setter; the convenience constructors
 * leave it null.
 */
package com.ralvoria.salam.framework.data.local;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.util.UUID;

/**
 * Deleting a LocalUser row deletes all of its UserLocation rows through the cascade. A row whose
 * userId is null is not checked against LocalUser, since SQLite skips null foreign keys.
 */
@Entity(tableName = "UsersLocation",
        indices = {@Index(value = {"userId"})},
        foreignKeys = @ForeignKey(entity = LocalUser.class,
                parentColumns = "id",
                childColumns = "userId",
                onDelete = ForeignKey.CASCADE))
public class UserLocation {

    // The primary key must be non-null. Each convenience constructor fills it with a fresh UUID
    // string, so two locations built from the same values still insert as separate rows.
    @PrimaryKey
    @NonNull
    private String id;

    private String userId;

    // No range check is made on longitude or latitude; any double passed in is stored.
    private double longitude;

    private double latitude;

    private String cityName;

    private String prayerCityName;

    private String countryIso;

    private String countryName;

    private String timezone;

    private boolean isAutomatic;

    private boolean isLocationActive;

    // Sets neither userId nor timezone, so both stay null alongside prayerCityName.
    @Ignore
    public UserLocation(double longitude,
                        double latitude,
                        String cityName,
                        String countryIso,
                        String countryName,
                        boolean isAutomatic) {
        this.id = UUID.randomUUID().toString();
        this.longitude = longitude;
        this.latitude = latitude;
        this.cityName = cityName;
        this.countryIso = countryIso;
        this.countryName = countryName;
        this.isAutomatic = isAutomatic;
        // A newly created location always starts active; only the full constructor or
        // setLocationActive can store false.
        this.isLocationActive = true;
    }

    // The only convenience constructor that sets userId, and so the only one that yields a row
    // linked to a user without a later setUserId call.
    @Ignore
    public UserLocation(String userId,
                        double longitude,
                        double latitude,
                        String cityName,
                        String countryIso,
                        String countryName,
                        String timezone,
                        boolean isAutomatic) {
        this.id = UUID.randomUUID().toString();
        this.userId = userId;
        this.longitude = longitude;
        this.latitude = latitude;
        this.cityName = cityName;
        this.countryIso = countryIso;
        this.countryName = countryName;
        this.timezone = timezone;
        this.isAutomatic = isAutomatic;
        this.isLocationActive = true;
    }

    // Same as the userId variant but leaves userId null, so the foreign key is unchecked until
    // setUserId is called.
    @Ignore
    public UserLocation(double longitude, double latitude, String cityName, String countryIso, String countryName, String timezone, boolean isAutomatic) {
        this.id = UUID.randomUUID().toString();
        this.longitude = longitude;
        this.latitude = latitude;
        this.cityName = cityName;
        this.countryIso = countryIso;
        this.countryName = countryName;
        this.timezone = timezone;
        this.isAutomatic = isAutomatic;
        this.isLocationActive = true;
    }

    // Not marked @Ignore, so Room uses this constructor for rows read from the table. Nothing is
    // defaulted here: a null or duplicate id passes straight through.
    public UserLocation(@NonNull String id, String userId, double longitude, double latitude, String cityName, String prayerCityName, String countryIso, String countryName, String timezone, boolean isAutomatic, boolean isLocationActive) {
        this.id = id;
        this.userId = userId;
        this.longitude = longitude;
        this.latitude = latitude;
        this.cityName = cityName;
        this.prayerCityName = prayerCityName;
        this.countryIso = countryIso;
        this.countryName = countryName;
        this.timezone = timezone;
        this.isAutomatic = isAutomatic;
        this.isLocationActive = isLocationActive;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCountryIso() {
        return countryIso;
    }

    public String getCountryName() {
        return countryName;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getPrayerCityName() {
        return prayerCityName;
    }

    public String getTimezone() {
        return timezone;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isAutomatic() {
        return isAutomatic;
    }

    public boolean isLocationActive() {
        return isLocationActive;
    }

    public void setAutomatic(boolean automatic) {
        isAutomatic = automatic;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCountryIso(String countryIso) {
        this.countryIso = countryIso;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    // Room matches update and delete by primary key, so changing id on a loaded object makes those
    // calls target a different row.
    public void setId(@NonNull String id) {
        this.id = id;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLocationActive(boolean locationActive) {
        isLocationActive = locationActive;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setPrayerCityName(String prayerCityName) {
        this.prayerCityName = prayerCityName;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
