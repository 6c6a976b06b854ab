/*
 * A point geometry whose latitude, longitude and distance are kept as strings. When it is given a
 * LocationItem, drawSelfOnMap parses the coordinates and adds one marker to a GoogleMap, using a
 * drawable found by the item's icon filename. It returns the marker position, or null for any
 * other data object.
 */
package com.ralvoria.salam.data;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.ralvoria.salam.SalamApplication;

public class Point extends Geometry {
    public final String latitude;
    public final String longitude;
    public final String distance;

    public Point(String latitude, String longitude, String distance) {
        super(GeomType.POINT);
        this.latitude = latitude;
        this.longitude = longitude;
        this.distance = distance;
    }

    @Override
    public String toString() {
        // Produces text such as "lat:21.4 lng:39.8 distance:5" for logging.
        StringBuilder sb = new StringBuilder(30);
        sb.append("lat:" + latitude);
        sb.append(" lng:" + longitude);
        sb.append(" distance:" + distance);
        return sb.toString();
    }

    @Override
    public LatLng drawSelfOnMap(GoogleMap map, Object dataObject) {
        // Parsing happens before the type check, so a non-numeric latitude or longitude throws
        // NumberFormatException even when no marker would be drawn.
        double lat = Double.parseDouble(latitude);
        double lng = Double.parseDouble(longitude);

        LatLng lucLatLng = null;

        if (dataObject instanceof LocationItem) {
            LocationItem loc = (LocationItem) dataObject;

            lucLatLng = new LatLng(lat, lng);
            Context context = SalamApplication.getAppContext();
            // Strip the file extension to get the drawable resource name
            String iconFilename = loc.getIconFilename();
            // Assumes a four-character suffix such as ".png". A filename shorter than four
            // characters throws StringIndexOutOfBoundsException.
            iconFilename = iconFilename.substring(0, iconFilename.length() - 4);
            // Android's getIdentifier returns 0 when no drawable of that name exists in the app
            // package.
            int mipmapIconId = context.getResources().getIdentifier(iconFilename, "drawable", context.getPackageName());

            // The anchor 0.5,0.5 centres the icon on the coordinate instead of pinning its bottom
            // edge there.
            map.addMarker(new MarkerOptions()
                    .position(lucLatLng)
                    .title(loc.getTitle())
                    .snippet(loc.getDescription())
                    .icon(BitmapDescriptorFactory.fromResource(mipmapIconId))
                    .anchor(0.5f, 0.5f));
        }

        return lucLatLng;
    }
}
