/*
 * Serves Quran text from a read-only SQLite file shipped in the app's assets. The constructor has
 * AssetDatabaseHelper copy the asset into the app's databases folder and open it once. Every query
 * method then runs rawQuery on that shared handle, turns the cursor into JSON with
 * cursorToJsonArray or cursorToJsonObject, and lets Gson map it onto model classes through a
 * TypeToken subclass. Every column travels as a JSON string, and null or empty columns are
 * dropped, so fields with no value keep what a fresh Gson-built object holds.
 */
package com.ralvoria.salam.framework.persistance.database;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;
import com.ralvoria.salam.framework.data.quran.Ayah;
import com.ralvoria.salam.framework.data.quran.Page;
import com.ralvoria.salam.framework.data.quran.Ruba;
import com.ralvoria.salam.framework.data.quran.SuraOnPage;
import com.ralvoria.salam.framework.data.quran.Surah;

import app.prayer.api.MessageCallback;
import app.prayer.api.QuranSource;
import app.prayer.api.SettingsStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class QuranDataSource implements QuranSource {
    /**
     * Copies the bundled database out of the assets and opens it read-only; the SQLiteOpenHelper
     * base, fixed at version 1, only serves to create the file location before a copy.
     */
    class AssetDatabaseHelper extends SQLiteOpenHelper {
        /**
         * Cached read-only handle from openDatabase; null until the first call.
         */
        private SQLiteDatabase database;
        private Context context;
        private String databasePath;
        private String databaseName;

        public AssetDatabaseHelper(Context context, String databaseName) {
            super(context, databaseName, null, 1);
            this.context = context;
            this.databaseName = databaseName;
            // The app's databases folder, ending with a separator; the name must be a bare file name.
            this.databasePath = context.getDatabasePath(databaseName).getParent() + "/";
        }

        boolean databaseExists() {
            String path = databasePath + databaseName;
            File file = new File(path);
            return file.exists();
        }

        /**
         * Streams the asset named databaseName onto the database file in 1 KB chunks, replacing
         * any existing content; read returns -1 at the end of the asset, which ends the loop. The
         * nested finally blocks close the output and then the input even when a read or write
         * throws.
         */
        public void copyFromAssets() throws IOException {
            //Open your local db as the input stream
            InputStream myInput = context.getAssets().open(databaseName);
            try {
                // Path to the db file
                String outFileName = databasePath + databaseName;

                //Open the db file as the output stream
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

        public void prepareDatabase() {
            // Taken before the copy below, because afterwards the file exists and a first install
            // could no longer be told apart.
            boolean dbExist = databaseExists();
            // The asset copy is written on every preparation
            try {
                copyFromAssets();
            } catch (IOException e) {
                // A failed copy is only printed and preparation goes on; if the file was missing,
                // the branch below copies again.
                e.printStackTrace();
            }
            // Database does not exist so copy it from assets here
            if (!dbExist) {
                // Opening and closing through the helper makes the framework create the databases
                // folder and an empty file (onCreate adds nothing), which the second copy then
                // overwrites.
                this.getReadableDatabase().close();
                try {
                    copyFromAssets();
                } catch (IOException e) {
                    System.out.println(e);
                }
            } else {
                System.out.println("ALREADY CREATED");
            }
        }

        /**
         * Also closes the cached read-only handle, since it was not opened through the helper.
         */
        @Override
        public synchronized void close() {
            if (database != null)
                database.close();
            super.close();
        }

        /**
         * The first call prepares the file and opens it read-only without the LOCALIZED collator;
         * later calls return the cached handle without copying again. The handle comes straight
         * from SQLiteDatabase, not the helper, so onConfigure and onUpgrade never run for it.
         */
        public SQLiteDatabase openDatabase() throws SQLException {
            String myPath = databasePath + databaseName;
            if (database == null) {
                prepareDatabase();
                database = SQLiteDatabase.openDatabase(myPath, null,
                        SQLiteDatabase.OPEN_READONLY
                                | SQLiteDatabase.NO_LOCALIZED_COLLATORS);
            }
            return database;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
        }

        /**
         * Affects only connections the helper itself opens, that is the getReadableDatabase call
         * in prepareDatabase.
         */
        @Override
        public void onConfigure(SQLiteDatabase db) {
            super.onConfigure(db);
            db.disableWriteAheadLogging();
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            database.execSQL("DROP TABLE IF EXISTS " + "Ayah");
            database.execSQL("DROP TABLE IF EXISTS " + "Surah");
            database.execSQL("DROP TABLE IF EXISTS " + "Juz");
            onCreate(database);
        }
    }

    private Context context;
    private String databaseName;
    private MessageCallback logger;
    private SettingsStore callback;
    /**
     * Shared read-only handle opened in the constructor and used by every query method.
     */
    private SQLiteDatabase database;

    public QuranDataSource(Context ctx, String database, SettingsStore callback, MessageCallback logger) {
        this.context = ctx;
        this.databaseName = database;
        this.callback = callback;
        this.logger = logger;
        // The asset copy and open run synchronously here, blocking the calling thread; only the
        // handle is kept, not the helper.
        this.database = new AssetDatabaseHelper(ctx, database).openDatabase();
    }

    /**
     * query is matched against the lang column, and page goes straight into OFFSET, so it counts
     * rows: page 2 returns up to 10 surahs starting at the third row.
     */
    @Override
    public List<Surah> searchSurahs(String query, int page) {
        String selectQuery = "select * from surah where lang = ? limit 10  offset ?";
        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(query), String.valueOf(page)});

        JSONArray ayahs = cursorToJsonArray(cursor);
        return (new Gson()).fromJson(ayahs.toString(), new SurahListTypeToken(this).getType());
    }

    /**
     * Returns ayahs with IDs from start to end inclusive, so 5 and 7 give up to three; the left
     * join keeps an ayah without a matching surah, with SurahName left out of its JSON.
     */
    @Override
    public List<Ayah> getAyahRange(int start, int end) {
        String selectQuery = "select a.*,s.Name as SurahName from ayah a left join surah s on a.SuraID=s.ID where a.ID>=? and a.ID<=?";
        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(start), String.valueOf(end)});

        JSONArray ayahs = cursorToJsonArray(cursor);
        List<Ayah> ayahTexts = (new Gson()).fromJson(ayahs.toString(), new AyahListTypeToken(this).getType());

        return ayahTexts;
    }

    /**
     * Returns the ID of one ayah whose SuraID equals the argument; with no such ayah the JSON
     * object is empty, and the result is what getId yields on an Ayah built from {}.
     */
    @Override
    public int getSurahNumberForPage(int page) {
        String selectQuery = "select ID from ayah where SuraID=? limit 1";
        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(page)});

        JSONObject ayahs = cursorToJsonObject(cursor);
        Ayah ayahTexts = (new Gson()).fromJson(ayahs.toString(), new AyahTypeToken(this).getType());

        return ayahTexts.getId();
    }

    /**
     * No match still returns a Surah built from an empty JSON object, not null.
     */
    @Override
    public Surah getSurah(int page) {
        String selectQuery = "select * from surah where ID=?";
        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(page)});

        JSONObject ayahs = cursorToJsonObject(cursor);
        return (new Gson()).fromJson(ayahs.toString(), new SurahTypeToken(this).getType());
    }

    /**
     * One Ruba per group across all ayahs, with its first and last VerseID; offset skips that many
     * groups and at most 80 come back.
     */
    @Override
    public List<Ruba> getRubasForSurah(int offset) {
        String selectQuery = "select JuzID,s.name,min(VerseID) as StartVerse, max(VerseId) as EndVerse,Ruba as RubaId from ayah a inner join surah s on a.SuraID=s.ID GROUP BY Ruba limit 80 offset ?";
        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(offset)});

        JSONArray ayahs = cursorToJsonArray(cursor);
        List<Ruba> ayahTexts = (new Gson()).fromJson(ayahs.toString(), new RubaListTypeToken2(this).getType());

        return ayahTexts;
    }

    /**
     * One ayah row per Ruba with its surah name, 80 at a time, with page used as the number of
     * groups to skip.
     */
    @Override
    public List<Ayah> getAyahsForPage(int page) {
        String selectQuery = "select a.*, s.Name as SurahName, MIN(Ruba) from ayah a left join surah s ON a.SuraID = s.ID group by a.Ruba LIMIT 80 offset ?";
        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(page)});

        JSONArray ayahs = cursorToJsonArray(cursor);
        List<Ayah> ayahTexts = (new Gson()).fromJson(ayahs.toString(), new AyahListTypeToken2(this).getType());

        return ayahTexts;
    }

    /**
     * The aliases become the JSON keys, giving one Page per PageNumber in ascending order; the
     * query has no placeholders, so the argument array is null.
     */
    @Override
    public List<Page> getAllPages() {
        String selectQuery = "SELECT PageNumber number, MIN(ID) fromVerse, MAX(ID) toVerse, MIN(Ruba) as firstVerseRubaId, MAX(Ruba) as lastVerseRubaId FROM ayah GROUP BY PageNumber ORDER BY PageNumber ASC";
        Cursor cursor = database.rawQuery(selectQuery, null);

        JSONArray ayahs = cursorToJsonArray(cursor);
        List<Page> ayahTexts = (new Gson()).fromJson(ayahs.toString(), new PageListTypeToken(this).getType());

        return ayahTexts;
    }

    /**
     * Both bounds take the same value, so this reads the ayah whose ID equals the argument and
     * returns its PageNumber; an argument of 8 gives the page holding ayah 8.
     */
    @Override
    public int getAyahCount(int page) {
        String selectQuery = "select PageNumber number from ayah where ID <=? and ID>=?";
        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(page), String.valueOf(page)});

        JSONObject ayahs = cursorToJsonObject(cursor);
        Page ayahTexts = (new Gson()).fromJson(ayahs.toString(), new PageTypeToken(this).getType());

        return ayahTexts.getNumber();
    }

    /**
     * Groups the ayahs whose Ruba lies from start to end inclusive into one Ruba each, with the
     * verse span of each group.
     */
    @Override
    public List<Ruba> getRubaRange(int start, int end) {
        String selectQuery = "select JuzID,s.name,min(VerseID) as StartVerse, max(VerseId) as EndVerse,Ruba as RubaId from ayah a inner join surah s on a.SuraID=s.ID where Ruba >=? and Ruba <=? group by Ruba";
        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(start), String.valueOf(end)});

        JSONArray rubas = cursorToJsonArray(cursor);
        List<Ruba> rubaTexts = (new Gson()).fromJson(rubas.toString(), new RubaListTypeToken(this).getType());

        return rubaTexts;
    }

    /**
     * Reads only the first row, and an empty cursor gives an empty object. Null names and null or
     * empty values are skipped, a failed put is reported through logger and that column dropped,
     * and a later column with the same name replaces an earlier one. The cursor is closed before
     * returning.
     */
    private JSONObject cursorToJsonObject(Cursor cursor) {
        JSONObject resultSet = new JSONObject();
        cursor.moveToFirst();

        if (!cursor.isAfterLast()) {
            int totalColumn = cursor.getColumnCount();
            for (int i = 0; i < totalColumn; i++) {
                if (cursor.getColumnName(i) != null && cursor.getString(i) != null && !cursor.getString(i).isEmpty()) {
                    try {
                        resultSet.put(cursor.getColumnName(i),
                                cursor.getString(i));
                    } catch (Exception e) {
                        logger.showWarning(e.getMessage());
                    }
                }
            }
        }

        cursor.close();
        return resultSet;
    }

    /**
     * The argument is used as a Ruba number: the subqueries find the lowest and highest ayah ID in
     * that Ruba, and the PageNumber of an ayah inside that span is returned, or 0 when nothing
     * matches.
     */
    @Override
    public int getPageCount(int fromVerse) {
        String selectQuery = "select PageNumber, (select MIN(ID) from ayah where ayah.Ruba=?) fromVerse, (select MAX(ID) from ayah where ayah.Ruba=?) toVerse from ayah WHERE fromVerse <=ID and toVerse>=ID limit 1";
        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(fromVerse), String.valueOf(fromVerse)});
        cursor.moveToFirst();

        int page = 0;
        if (!cursor.isAfterLast()) {
            page = cursor.getInt(0);
        }

        cursor.close();
        return page;
    }

    /**
     * Builds one row per sura on the page, with each ayah's text followed by its VerseID in ornate
     * brackets, joined with no separator; the lang filter on Surah picks the translated name, and
     * a page holding two suras yields two items.
     */
    @Override
    public List<SuraOnPage> getSurasOnPage(int page, String lang) {
        String selectQuery = "select GROUP_CONCAT(ayah.AyahText || ' ﴿' || ayah.VerseID ||'﴾ ','') as ayahText, ayah.Ruba, min(ayah.ID) as MinVerseID, " +
                "min(ayah.VerseID) as firstVerseId, ayah.PageNumber, ayah.JuzID as juzId, ayah.SuraID, Surah.Translation as surahName from ayah " +
                "INNER JOIN Surah ON Ayah.SuraID=Surah.surahNumber where ayah.PageNumber = ? and Surah.lang = ? GROUP by ayah.PageNumber, ayah.SuraID";

        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(page), String.valueOf(lang)});
        JSONArray surasOnPage = cursorToJsonArray(cursor);
        Type listType = new SuraOnPageListTypeToken(this).getType();
        List<SuraOnPage> surasOnPageList = (new Gson()).fromJson(surasOnPage.toString(), listType);

        return surasOnPageList;
    }

    /**
     * Applies cursorToJsonObject's column rules to every row in cursor order; an empty cursor
     * gives an empty array, which Gson turns into an empty list, and a row with every column
     * skipped still appears as an empty object.
     */
    private JSONArray cursorToJsonArray(Cursor cursor) {
        JSONArray resultSet = new JSONArray();
        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {
            int totalColumn = cursor.getColumnCount();
            JSONObject rowObject = new JSONObject();

            for (int i = 0; i < totalColumn; i++) {
                if (cursor.getColumnName(i) != null && cursor.getString(i) != null && !cursor.getString(i).isEmpty()) {
                    try {
                        rowObject.put(cursor.getColumnName(i),
                                cursor.getString(i));
                    } catch (Exception e) {
                        logger.showWarning(e.getMessage());
                    }
                }
            }

            resultSet.put(rowObject);
            cursor.moveToNext();
        }

        cursor.close();
        return resultSet;
    }
}
