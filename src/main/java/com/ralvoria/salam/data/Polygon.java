/*
 * A polygon geometry made of MapPoint vertices, with fill colour and stroke width kept as strings.
 * drawSelfOnMap parses those strings, converts every vertex to a LatLng and adds a single filled
 * polygon to the GoogleMap.
 */
package com.ralvoria.salam.data;

import android.graphics.Color;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolygonOptions;

import java.util.ArrayList;
import java.util.List;

public class Polygon extends Geometry {
    /**
     * This initial list is replaced by whatever the constructor receives.
     */
    public ArrayList<MapPoint> coordinates = new ArrayList<MapPoint>();
    /**
     * Must hold a colour that Android's Color.parseColor accepts, such as "#80FF0000", before
     * drawing, or parsing throws.
     */
    public String fillHexColor = "";
    public String strokeWidth = "";

    /**
     * A single vertex stored as text. Its height is carried along and printed but never used when
     * drawing.
     */
    public static class MapPoint {
        public String lat = "";
        public String lng = "";
        public String height = "";

        public MapPoint(String latitude, String longitude, String height) {
            this.lat = latitude;
            this.lng = longitude;
            this.height = height;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("[ lat:" + lat);
            sb.append(" lng:" + lng);
            sb.append(" height:" + height + " ]");
            return sb.toString();
        }
    }

    public Polygon(ArrayList<MapPoint> coordinates) {
        super(GeomType.POLYGON);
        this.coordinates = coordinates;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(30);
        for (MapPoint mp : coordinates) {
            sb.append(" " + mp);
        }
        return sb.toString();
    }

    /**
     * Returns null because a polygon has no single position to report, unlike Point.
     */
    @Override
    public LatLng drawSelfOnMap(GoogleMap map, Object dataObject) {
        // A value such as "2.5" becomes a 2.5-pixel outline. Text that is not a number throws
        // NumberFormatException before anything is added to the map.
        float width = Float.parseFloat(strokeWidth);
        map.addPolygon(new PolygonOptions()
                .addAll(convertCoordinatesToGoogleMapFormat(coordinates))
                .fillColor(Color.parseColor(fillHexColor))
                .strokeWidth(width));
        return null;
    }

    /**
     * Keeps the vertex order and drops height. A non-numeric lat or lng throws and stops the whole
     * conversion.
     */
    private List<LatLng> convertCoordinatesToGoogleMapFormat(ArrayList<MapPoint> locations) {
        ArrayList<LatLng> ret = new ArrayList<LatLng>();
        for (MapPoint p : locations) {
            double lat = Double.parseDouble(p.lat);
            double lng = Double.parseDouble(p.lng);
            ret.add(new LatLng(lat, lng));
        }
        return ret;
    }
}
