/*
 * Serves read-only lookups over a PAGES table stored in a database file that ships as an app
 * asset. instance() creates one handler for the first database name it is given and returns that
 * same one afterwards. The constructor builds a private helper that copies the asset into the
 * app's databases folder only when no file opens there, then opens that file read-only. Each query
 * maps rows by column position: column 0 is the page key, and the later columns fill a Page's
 * surah, title, verse range, character range and title flag.
 */
package com.ralvoria.salam.database;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ralvoria.salam.data.Page;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PageHandler {
    private static PageHandler instance = null;
    private final Context context;
    private final String databaseName;
    private final SQLiteOpenHelperPage databaseHelper;
    private final SQLiteDatabase database;
    /**
     * The name is not compared, so a later call with a different databaseName still returns the
     * first handler.
     */
    public static PageHandler instance(Context context, String databaseName) {
        if (instance == null) {
            instance = new PageHandler(context, databaseName);
        }
        return instance;
    }

    public PageHandler(Context context, String databaseName) {
        this.context = context;
        this.databaseName = databaseName;
        databaseHelper = new SQLiteOpenHelperPage(this.context, this.databaseName);
        database = databaseHelper.openDataBase();

    }

    /**
     * PK is the key, so at most one row fills the Page. When no row has key id, a Page with
     * default field values comes back.
     */
    public Page getPageById(int id) {

        Page page = new Page();
        String selectQuery = "SELECT * FROM PAGES WHERE PK=" + id;

        Cursor cursor = this.database.rawQuery(selectQuery, null);
        cursor.moveToFirst();

        if (!cursor.isAfterLast()) {
            do {
                page.id = cursor.getInt(0);
                page.surahId = cursor.getInt(1);
                page.title = cursor.getString(2);
                page.startId = cursor.getInt(3);
                page.endId = cursor.getInt(4);
                page.startCharacter = cursor.getInt(5);
                page.endCharacter = cursor.getInt(6);
                // HAS_TITLE is stored as an integer, and only 1 reads as true.
                page.hasTitle = cursor.getInt(7) == 1;
            } while (cursor.moveToNext());
        }
        cursor.close();
        return page;
    }

    /**
     * Reads the key of the last row in the result instead of counting rows. With keys 1 through 10
     * stored in order, it returns 10.
     */
    public int getPagesNumber() {
        String selectQuery = "SELECT * FROM PAGES";
        Cursor cursor = this.database.rawQuery(selectQuery, null);
        cursor.moveToLast();
        int nr = cursor.getInt(0);
        cursor.close();
        return nr;
    }

    /**
     * Returns the key of the first row for the surah, or 0 when none match.
     */
    public int getFirstIdBySurah(int surahId) {
        String selectQuery = "SELECT * FROM PAGES WHERE SURAH_ID=" + surahId;
        Cursor cursor = this.database.rawQuery(selectQuery, null);
        cursor.moveToFirst();
        int nr = 0;
        if (!cursor.isAfterLast()) {
            nr = cursor.getInt(0);
        }
        cursor.close();
        return nr;
    }

    /**
     * Finds a page of the surah whose START_ID to END_ID range contains verseId, inclusive at both
     * ends. For a page spanning verses 5 to 12, verseId 12 matches and 13 does not. Returns 0 when
     * no page covers the verse.
     */
    public int getFirstIdByJuz(int surahId, int verseId) {
        String selectQuery = "SELECT * FROM PAGES WHERE SURAH_ID=" + surahId + " AND " + verseId + " >= START_ID AND " + verseId + " <= END_ID";
        Cursor cursor = this.database.rawQuery(selectQuery, null);
        cursor.moveToFirst();
        int nr = 0;
        if (!cursor.isAfterLast()) {
            nr = cursor.getInt(0);
        }
        cursor.close();
        return nr;
    }

    /**
     * Inner helper owned by one PageHandler. Unlike the location helper, its name and path are
     * per-instance fields.
     */
    class SQLiteOpenHelperPage extends SQLiteOpenHelper {
        public final String DB_PATH;
        public final String DB_NAME;
        public SQLiteDatabase database;
        public final Context context;

        public SQLiteOpenHelperPage(Context context, String databaseName) {
            super(context, databaseName, null, 1);
            this.context = context;
            DB_NAME = databaseName;
            String PACKAGE_NAME = this.context.getPackageName();
            DB_PATH = String.format("//data//data//%s//databases//", PACKAGE_NAME);
        }

        @Override
        public void onCreate(SQLiteDatabase arg0) {

        }

        /**
         * Copies the asset only when checkDataBase cannot open a file. Otherwise the file already
         * on disk is kept as it is.
         */
        public void createDataBase() {
            boolean dbExist = checkDataBase();
            if (!dbExist) {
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

        public boolean checkDataBase() {
            SQLiteDatabase checkDB = null;
            try {
                // Opens read-write only to test whether the file exists. A failed open prints
                // CREATING and leads to false.
                checkDB = SQLiteDatabase.openDatabase(DB_PATH + DB_NAME, null, SQLiteDatabase.OPEN_READWRITE);
            } catch (SQLException e1) {
                System.out.println("CREATING");
            }
            if (checkDB != null) {
                checkDB.close();
            }
            return checkDB != null ? true : false;
        }

        public void copyDataBase() throws IOException {

            InputStream myInput = context.getAssets().open(DB_NAME);
            String outFileName = DB_PATH + DB_NAME;
            OutputStream myOutput = new FileOutputStream(outFileName);
            byte[] buffer = new byte[1024];
            int length;
            // Same chunked copy as in the location helper: 1024 bytes per read until end of
            // stream.
            while ((length = myInput.read(buffer)) > 0) {
                myOutput.write(buffer, 0, length);
            }

            myOutput.close();
            myInput.close();

        }

        //To close the db
        @Override
        public synchronized void close() {
            if (database != null) {
                database.close();
            }

            super.close();

        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int arg1, int arg2) {
            db.execSQL("DROP TABLE IF EXISTS PAGES");
            onCreate(db);
        }

        /**
         * Copies only when no handle is cached, then caches a read-only handle.
         */
        public SQLiteDatabase openDataBase() throws SQLException {

            String path = DB_PATH + DB_NAME;

            if (database == null) {

                createDataBase();

                // NO_LOCALIZED_COLLATORS stops Android from setting up the LOCALIZED collator on
                // this connection.
                database = SQLiteDatabase.openDatabase(path, null,
                        SQLiteDatabase.NO_LOCALIZED_COLLATORS | SQLiteDatabase.OPEN_READONLY);
            }

            return database;
        }
    }
}
