/*
 * Carries one LocationGeoName, taken in the constructor and replaceable through the setter; the
 * reference is stored as passed, with no null check or copy.
 */
package com.ralvoria.salam.data.events;

import com.ralvoria.salam.data.LocationGeoName;

public class OpenSearchAndTypeEvent {
    private LocationGeoName locationGeoName;

    public OpenSearchAndTypeEvent(LocationGeoName locationGeoName){
        this.locationGeoName=locationGeoName;
    }

    public LocationGeoName getLocationGeoName() {
        return locationGeoName;
    }

    public void setLocationGeoName(LocationGeoName locationGeoName) {
        this.locationGeoName = locationGeoName;
    }
}
