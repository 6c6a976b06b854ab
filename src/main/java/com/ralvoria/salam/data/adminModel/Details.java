package com.ralvoria.salam.data.adminModel;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The details of an agenda item or admin section: named values and, optionally, a place on the
 * map.
 */
public class Details implements Serializable {

    private ArrayList<Detail> list;
    private MapPoint map;

    public ArrayList<Detail> getList() {
        return list;
    }

    public MapPoint getMap() {
        return map;
    }

    public static class MapPoint implements Serializable {

        private double latitude;
        private double longitude;

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }
    }
}
