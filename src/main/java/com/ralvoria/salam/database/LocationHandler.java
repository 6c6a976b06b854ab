/*
 * Reads country and city rows from a prebuilt SQLite database that ships as an app asset, and
 * turns each row into a LocationGeoName through its builder. instance() hands out one shared
 * handler per database name. Its constructor asks the nested helper for an open database, and the
 * helper copies the asset file into the app's databases folder before opening it. The current
 * database name lives in static fields of both classes, so asking for a different name replaces
 * both the shared handler and the shared helper. Searches match a text fragment against city or
 * country names in a separate search table.
 */
package com.ralvoria.salam.database;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ralvoria.salam.data.LocationGeoName;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class LocationHandler {
    /**
     * Shared handler returned by instance(). It is replaced whenever a different database name is
     * requested.
     */
    public static LocationHandler instance = null;
    public final Context context;
    /**
     * This field is static, so it holds the name given to the most recently constructed handler,
     * and instance() compares against it.
     */
    public static String databaseName;
    public final SQLiteDatabase database;
    /**
     * The null check on instance runs first, so on the first call the equals on a still-null name
     * is never reached. Example: calls with "a", "a", then "b" build two handlers, and a later "a"
     * builds a third, because only the latest one is kept.
     */
    public static LocationHandler instance(Context context, String databaseName) {
        if (instance == null || !LocationHandler.databaseName.equals(databaseName)) {
            instance = new LocationHandler(context, databaseName);
        }
        return instance;
    }

    public LocationHandler(Context context, String databaseName) {
        this.context = context;
        LocationHandler.databaseName = databaseName;
        // The helper is also shared per database name, so handlers for the same name receive the
        // same opened database object.
        database = SQLiteOpenHelperLocation.getInstance(context, databaseName).openDataBase();

    }


    /**
     * Returns every country as an entry holding only its ISO code and name, sorted by name. The
     * do-while reads the first row before it tests moveToNext, so the country table must hold at
     * least one row.
     */
    public ArrayList<LocationGeoName> getAllCountries() {
        long startTime = System.currentTimeMillis();
        ArrayList<LocationGeoName> countries = new ArrayList<>();
        String countryQuery = "SELECT ISO, Country FROM country ORDER BY Country ASC";
        Cursor cursor = database.rawQuery(countryQuery, null);
        cursor.moveToFirst();
        do {
            LocationGeoName locationGeoName = new LocationGeoName.LocationGeoNameBuilder()
                    .countryIso(cursor.getString(0))
                    .countryName(cursor.getString(1))
                    .build();
            countries.add(locationGeoName);
        } while (cursor.moveToNext());
        // Prints the elapsed milliseconds for the query and the list building to standard output.
        System.out.println("country time " + String.valueOf(System.currentTimeMillis() - startTime));
        return countries;
    }

    /**
     * The left outer join keeps the country row even when no geoname row matches it. Such a
     * country yields one entry whose city fields come from null columns.
     */
    public ArrayList<LocationGeoName> getCitiesFromCountryIsoCode (String countryIsoCode) {
        ArrayList<LocationGeoName> cities = new ArrayList<>();
        String cityQuery = "SELECT country.ISO, country.Country, geoname.name, geoname.latitude, geoname.longitude FROM country LEFT OUTER JOIN geoname ON country.ISO = geoname.country WHERE ISO =?";
        // The code is a bound argument, so the WHERE clause receives it as a value and not as SQL
        // text.
        Cursor cursor = database.rawQuery(cityQuery, new String[]{String.valueOf(countryIsoCode)});
        cursor.moveToFirst();
        do {
            LocationGeoName locationGeoName = new LocationGeoName.LocationGeoNameBuilder()
                    .countryIso(cursor.getString(0))
                    .countryName(cursor.getString(1))
                    .cityName(cursor.getString(2))
                    .cityLatitude(cursor.getDouble(3))
                    .cityLongitude(cursor.getDouble(4))
                    .build();
            cities.add(locationGeoName);
        } while (cursor.moveToNext());
        return cities;
    }

    /**
     * Matches the fragment anywhere in City or Country. For example, "ber" returns rows where
     * either column contains it.
     */
    public ArrayList<LocationGeoName> searchForCities (String city) {
        long startTime = System.currentTimeMillis();
        String searchQuery = "SELECT * FROM search_table WHERE City LIKE ? OR Country LIKE ?";
        // The same wrapped pattern is bound to both placeholders: with city "par", both become
        // "%par%". A % or _ inside the input keeps its LIKE wildcard meaning.
        Cursor cursor = database.rawQuery(searchQuery,
                new String[]{String.valueOf("%" + city + "%"),
                        String.valueOf("%" + city + "%")
                });
        cursor.moveToFirst();
        // The list is sized to the row count up front. The isAfterLast check lets an empty result
        // return an empty list instead of reading a missing row.
        ArrayList<LocationGeoName> cities = new ArrayList<>(cursor.getCount());
        if (!cursor.isAfterLast()) {
            do {
                // Columns are read by position, so search_table's column order must be ISO,
                // country, city, latitude, longitude, timezone, admin1.
                LocationGeoName locationGeoName = new LocationGeoName.LocationGeoNameBuilder()
                        .countryIso(cursor.getString(0))
                        .countryName(cursor.getString(1))
                        .cityName(cursor.getString(2))
                        .cityLatitude(cursor.getDouble(3))
                        .cityLongitude(cursor.getDouble(4))
                        .timezone(cursor.getString(5))
                        .admin1(cursor.getString(6))
                        .build();
                cities.add(locationGeoName);
            } while (cursor.moveToNext());
        }
        System.out.println("city time " + String.valueOf(System.currentTimeMillis() - startTime));
        return cities;
    }

    /**
     * Holds one static instance with static DB_NAME and DB_PATH, so constructing a helper for
     * another name changes the path that every helper reads.
     */
    public static class SQLiteOpenHelperLocation extends SQLiteOpenHelper {
        private static SQLiteOpenHelperLocation mInstance = null;
        public static String DB_PATH;
        public static String DB_NAME;
        public SQLiteDatabase database;
        public final Context context;

        /**
         * A new helper is built when the requested name differs from DB_NAME, which holds the name
         * last passed to the constructor.
         */
        public static SQLiteOpenHelperLocation getInstance(Context ctx, String databaseName) {
            // The application context is used so that an Activity's context is not leaked.
            if (mInstance == null || !DB_NAME.equals(databaseName)) {
                mInstance = new SQLiteOpenHelperLocation(ctx.getApplicationContext(), databaseName);
            }
            return mInstance;
        }

        public SQLiteDatabase getDb() {
            return database;
        }

        public SQLiteOpenHelperLocation(Context context, String databaseName) {
            // The framework calls onUpgrade when the version 6 passed here differs from the stored
            // one, and onUpgrade only calls the empty onCreate.
            super(context, databaseName, null, 6);
            this.context = context.getApplicationContext();
            DB_NAME = databaseName;
            String PACKAGE_NAME = this.context.getPackageName();
            // Builds the databases folder path from the package name. Repeated slashes resolve the
            // same as single ones in a file path.
            DB_PATH = String.format("//data//data//%s//databases//", PACKAGE_NAME );

        }

        /**
         * Empty because the tables come from the copied asset file, not from SQL run here.
         */
        @Override
        public void onCreate(SQLiteDatabase arg0) {

        }

        public void createDataBase() {
            boolean dbExist = checkDataBase();

            try {
                copyDataBase();
            } catch (IOException e) {
                e.printStackTrace();
            }

            if (!dbExist) {
                // getReadableDatabase makes the framework create the databases folder and file, so
                // the FileOutputStream in copyDataBase has a directory to write into.
                this.getReadableDatabase();
                try {
                    copyDataBase();
                } catch (IOException e) {
                    System.out.println("");
                }
            } else {
                System.out.println("ALREADY CREATED");
            }
        }

        /**
         * Reports whether the file at DB_PATH + DB_NAME opens read-only. A failed open prints its
         * stack trace and counts as absent, and a successful handle is closed at once because only
         * existence matters.
         */
        public boolean checkDataBase() {
            SQLiteDatabase checkDB = null;
            try {
                checkDB = SQLiteDatabase.openDatabase(DB_PATH + DB_NAME, null,
                        SQLiteDatabase.OPEN_READONLY);
            } catch (SQLException e1) {
                e1.printStackTrace();
            }

            if (checkDB != null) {
                checkDB.close();
            }

            return checkDB == null ? false : true;
        }

        public void copyDataBase() throws IOException {

            // The asset must have the same file name as the database. The output stream truncates
            // any existing file at the target path.
            InputStream myInput = context.getAssets().open(DB_NAME);
            String outFileName = DB_PATH + DB_NAME;
            OutputStream myOutput = new FileOutputStream(outFileName);
            byte[] buffer = new byte[1024];
            int length;
            // Copies in 1024-byte chunks until read returns -1 at end of stream. For example, a
            // 3000-byte asset takes reads of 1024, 1024 and 952 bytes.
            while ((length = myInput.read(buffer)) > 0) {
                myOutput.write(buffer, 0, length);
            }

            myOutput.close();
            myInput.close();

        }

        //To close the db
        @Override
        public synchronized void close() {
            // Closes the handle cached by openDataBase before the framework closes its own.
            if (database != null) {
                database.close();
            }

            super.close();

        }

        @Override
        public void onUpgrade(SQLiteDatabase arg0, int arg1, int arg2) {
            onCreate(arg0);
        }

        /**
         * Copies and opens the file only while no handle is cached. Later calls return the same
         * read-write handle without copying again.
         */
        public SQLiteDatabase openDataBase() throws SQLException {

            String path = DB_PATH + DB_NAME;

            if (database == null) {

                createDataBase();

                database = SQLiteDatabase.openDatabase(path, null,
                        SQLiteDatabase.OPEN_READWRITE);
            }

            return database;
        }
    }
}
