/*
 * Room type converters that store list and date values as single text columns. Integer and
 * SubPillar lists become Gson JSON, and Joda DateTime values become formatted strings. Room picks
 * each pair by its parameter and return types, so the two methods of a pair must stay inverse to
 * each other.
 */
package com.ralvoria.salam.framework.data.local;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class Converters {
    /**
     * The pattern has no offset. print writes the value's local fields in its own zone, and parse
     * reads them back in the default zone, so the zone is not kept across a round trip.
     */
    private static DateTimeFormatter dtf = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSS");

    @TypeConverter
    public static String stringFromSubPillars(ArrayList<SubPillar> subPillars) {
        Gson gson = new Gson();
        String json = gson.toJson(subPillars);
        return json;
    }

    @TypeConverter
    public static ArrayList<SubPillar> subPillarsFromString(String string) {
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the element type that erasure would otherwise
        // lose, so Gson builds SubPillar objects rather than generic maps.
        Type type = new TypeToken<ArrayList<SubPillar>>() {
        }.getType();

        ArrayList<SubPillar> subPillars = gson.fromJson(string, type);
        return subPillars;
    }

    @TypeConverter
    public static org.joda.time.DateTime fromTimestamp(String value) {
        if (value != null) {
            return dtf.parseDateTime(value);
        } else {
            return null;
        }
    }

    @TypeConverter
    public static String toTimestamp(org.joda.time.DateTime date) {
        if (date != null) {
            return dtf.print(date);
        } else {
            return null;
        }
    }


    @TypeConverter
    public static String fromArrayList(ArrayList<Integer> countryLang) {
        Gson gson = new Gson();
        String json = gson.toJson(countryLang);
        return json;
    }

    @TypeConverter
    public static ArrayList<Integer> fromString(String value) {
        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<Integer>>() {
        }.getType();
        // A null column value gives a null list. A null list written by fromArrayList becomes the
        // JSON text "null", which also reads back as null.
        ArrayList<Integer> settings = gson.fromJson(value, type);
        return settings;
    }
}
