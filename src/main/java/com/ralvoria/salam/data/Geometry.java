package com.ralvoria.salam.data;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

/**
 * The shape of a KML placemark: a Point or a Polygon, which can draw itself on a map.
 */
public abstract class Geometry {

    public enum GeomType {
        POINT,
        POLYGON
    }

    public final GeomType geomType;

    protected Geometry(GeomType geomType) {
        this.geomType = geomType;
    }

    /**
     * Draws the shape on the map, using dataObject for its marker, and returns the position it
     * marked, if any.
     */
    public abstract LatLng drawSelfOnMap(GoogleMap map, Object dataObject);
}
