/*
 * Answers country lookups from a SQLite file bundled in the app assets. The constructor builds an
 * AssetDatabaseHelper, whose getDatabase copies the asset into the app's databases folder and
 * opens it, and keeps that handle for every query. getCountries and findCountry run raw SQL on the
 * country table and turn the cursor into org.json objects keyed by column name. Gson then maps
 * that JSON onto LocationCountry through the type tokens. Null or empty columns are left out of
 * the JSON, so the matching fields keep their defaults.
 */
package com.ralvoria.salam.framework.persistance.database;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.prayer.api.CountryRepository;
import app.prayer.api.MessageCallback;

import com.google.gson.Gson;
import com.ralvoria.salam.framework.data.location.LocationCountry;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class GeoNamesDatabase implements CountryRepository {

    private Context context;
    private MessageCallback logger;

    private SQLiteDatabase database;

    public GeoNamesDatabase(Context context, MessageCallback logger) {
        this.context = context;
        this.logger = logger;
        // The same name serves as the asset to copy and as the target file name, so the asset must
        // be stored under exactly this name.
        String Database_NAME = "geonames_micro.sqlite3";
        AssetDatabaseHelper mydbHelper = new AssetDatabaseHelper(context, Database_NAME);
        database = mydbHelper.getDatabase();
    }

    /**
     * Reads only the first row. For ISO "DE" it yields an object with "ISO" and "Country" keys.
     * With no row it returns {}, which Gson turns into a LocationCountry with default fields
     * rather than null. The cursor is closed either way.
     */
    private JSONObject cursorToJsonObject(Cursor cursor) {

        JSONObject obj = new JSONObject();

        cursor.moveToFirst();

        if (!cursor.isAfterLast()) {

            int nColumn = cursor.getColumnCount();

            for (int i = 0; i < nColumn; i++) {
                // A null or empty value is left out entirely, so the JSON never holds "" for a
                // column; a JSONException from put is logged and only that column is skipped.
                if (cursor.getColumnName(i) != null && cursor.getString(i) != null && !cursor.getString(i).isEmpty()) {
                    try {
                        obj.put(cursor.getColumnName(i), cursor.getString(i));

                    } catch (Exception e) {
                        logger.showWarning(e.getMessage());
                    }
                }
            }
        }

        cursor.close();
        return obj;
    }

    @Override
    public List<LocationCountry> getCountries() {
        // The selected column names, ISO and Country, become the JSON keys, so LocationCountry
        // must map those names for Gson to fill its fields.
        Cursor cursor = database.rawQuery("SELECT ISO,Country FROM country ORDER BY Country ASC", null);

        final JSONArray jsonArray = cursorToJsonArray(cursor);

        final Gson gson = new Gson();
        return gson.fromJson(jsonArray.toString(), new CountryListTypeToken(this).getType());
    }

    @Override
    public LocationCountry findCountry(String iso) {
        // Uppercasing with Locale.ROOT makes "de" match "DE" whatever the device language; a null
        // iso throws NullPointerException here.
        Cursor cursor = database.rawQuery("SELECT ISO,Country FROM country WHERE ISO=?", new String[]{iso.toUpperCase(Locale.ROOT)});

        final JSONObject jsonArray = cursorToJsonObject(cursor);

        final Gson gson = new Gson();
        return gson.fromJson(jsonArray.toString(), new CountryTypeToken(this).getType());
    }


    /**
     * Uses the same column rules as cursorToJsonObject, but adds one object per row in cursor
     * order. An empty cursor gives "[]" and so an empty list, not null.
     */
    private JSONArray cursorToJsonArray(Cursor cursor) {
        JSONArray resultSet = new JSONArray();

        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {

            int nColumn = cursor.getColumnCount();
            JSONObject obj = new JSONObject();

            for (int i = 0; i < nColumn; i++) {
                if (cursor.getColumnName(i) != null && cursor.getString(i) != null && !cursor.getString(i).isEmpty()) {
                    try {

                        obj.put(cursor.getColumnName(i),
                                cursor.getString(i));
                    } catch (Exception e) {
                        logger.showWarning(e.getMessage());
                    }
                }
            }

            resultSet.put(obj);
            cursor.moveToNext();
        }

        cursor.close();
        return resultSet;
    }

    public static class AssetDatabaseHelper extends SQLiteOpenHelper {

        /**
         * These are static, so every helper instance shares them, and the most recently
         * constructed helper decides which file checkDatabase, copyDatabase and getDatabase use.
         */
        public static String dbPath;
        public static String dbName;
        public final Context context;
        public SQLiteDatabase database;

        public AssetDatabaseHelper(Context context, String databaseName) {
            // Version 6 only labels the helper's own connection; onUpgrade just calls the empty
            // onCreate, so changing it alters no data.
            super(context, databaseName, null, 6);
            this.context = context.getApplicationContext();
            dbName = databaseName;
            // The app's databases folder, ending with a separator.
            dbPath = this.context.getDatabasePath(databaseName).getParent() + "/";
        }


        /**
         * Checks whether the database file already exists.
         *
         * @return true if it exists, false if it doesn't
         */
        boolean checkDatabase() {

            String dbFile = dbPath + dbName;
            return new File(dbFile).exists();
        }

        /**
         * Copies the database from the assets folder to the system database folder.
         */
        public void copyDatabase() throws IOException {

            //Create a directory if it doesn't exist
            File dir = new File(dbPath);
            if (!dir.exists()) {
                dir.mkdir();
            }

            //Open your local db as the input stream
            InputStream myInput = context.getAssets().open(dbName);
            try {
                // Path of the target database file
                String outFileName = dbPath + dbName;

                //Open the target file as the output stream
                FileOutputStream myOutput = new FileOutputStream(outFileName);
                try {
                    //transfer bytes from the input file to the output file
                    byte[] buffer = new byte[1024];
                    int length;
                    while ((length = myInput.read(buffer)) > 0) {
                        myOutput.write(buffer, 0, length);
                    }
                } finally {
                    //Close the streams
                    myOutput.close();
                }
            } finally {
                myInput.close();
            }

        }

        /**
         * Copies on every call. When the file exists, the copy replaces it and "ALREADY CREATED"
         * is printed. When it does not, the first copy is followed by opening and closing the
         * helper's database and a second copy over the result. IOExceptions are only printed, so a
         * failed copy shows up later as an open failure in getDatabase.
         */
        public void createDatabase() {
            boolean dbExist = checkDatabase();

            try {
                copyDatabase();
            } catch (IOException e) {
                e.printStackTrace();
            }

            if (!dbExist) {

                //By calling this method and empty database will be created into the default system path
                //of your application so we are going to be able to overwrite that database with our database.
                this.getReadableDatabase().close();

                try {
                    copyDatabase();

                } catch (IOException e) {
                    System.out.println("");
                }
            } else {
                System.out.println("ALREADY CREATED");
            }
        }

        @Override
        public synchronized void close() {
            if (database != null)
                database.close();

            super.close();

        }

        /**
         * Copies and opens the file on the first call and returns the same read-write handle
         * afterwards; an open failure surfaces as an SQLiteException, which is an SQLException.
         */
        public SQLiteDatabase getDatabase() throws SQLException {
            String dbFile = dbPath + dbName;

            // On first access the database is copied from the assets and then opened.
            if (database == null) {
                createDatabase();
                database = SQLiteDatabase.openDatabase(dbFile, null, SQLiteDatabase.OPEN_READWRITE);
            }

            return database;

        }

        @Override
        public void onConfigure(SQLiteDatabase db) {
            super.onConfigure(db);
            // Applies only to connections the helper opens, such as getReadableDatabase in
            // createDatabase, not to the openDatabase call in getDatabase. With WAL off, that
            // connection leaves no -wal or -shm files beside the copied file.
            db.disableWriteAheadLogging();
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // At this level, database already exists...
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            onCreate(db);
        }
    }
}
