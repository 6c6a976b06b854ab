/*
 * Keeps a PAGES table in Pages.db, a database the app builds and fills itself. onCreate defines
 * the table, insertNewPage adds rows, and the read methods map rows back into Page objects by
 * column position. instance() returns one shared handler, created on first use with the context
 * given then. The constructor opens a readable and a writable handle up front, and later queries
 * and inserts reuse them. The lookup methods mirror those in PageHandler but read this locally
 * built table.
 */
package com.ralvoria.salam.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ralvoria.salam.data.Page;

import java.util.ArrayList;

public class PagesHandler extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "Pages.db";
    public static final int DATABASE_VERSION = 1;
    public final SQLiteDatabase databaseWrite;
    public final SQLiteDatabase databaseRead;
    public final Context context;
    public static PagesHandler instance = null;
    public static PagesHandler instance(Context context) {
        if (instance == null) {
            instance = new PagesHandler(context);
        }
        return instance;
    }

    public PagesHandler(Context context){
        super(context, DATABASE_NAME,null, DATABASE_VERSION);
        this.context = context;
        // On the first run, opening the database triggers onCreate before the handle is stored.
        // The helper caches one connection, so both handles are normally the same object.
        this.databaseRead = this.getReadableDatabase();
        this.databaseWrite = this.getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // This column order is what the readers depend on: 0 PK, 1 SURAH_ID, 2 SURAH_TITLE, 3
        // START_ID, 4 END_ID, 5 START_CHARACTER, 6 END_CHARACTER, 7 HAS_TITLE.
        String sqlQuery = "CREATE TABLE PAGES " +
                "( " +
                "PK INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "SURAH_ID INTEGER, " +
                "SURAH_TITLE TEXT, " +
                "START_ID INTEGER, " +
                "END_ID INTEGER, " +
                "START_CHARACTER INTEGER, " +
                "END_CHARACTER INTEGER, " +
                "HAS_TITLE INTEGER" +
                ")";
        sqLiteDatabase.execSQL(sqlQuery);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
        // Any version change discards all stored pages and recreates an empty table.
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS PAGES");
        onCreate(sqLiteDatabase);
    }

    /**
     * PK is left out, so SQLite assigns it. hasTtile is stored as given, and the readers treat
     * only 1 as true.
     */
    public void insertNewPage(int surahId, String title, int startId, int endId, int startCharacter, int endCharacter, int hasTtile){
        ContentValues cv = new ContentValues();
        cv.put("SURAH_ID", surahId);
        cv.put("SURAH_TITLE", title);
        cv.put("START_ID", startId);
        cv.put("END_ID", endId);
        cv.put("START_CHARACTER", startCharacter);
        cv.put("END_CHARACTER", endCharacter);
        cv.put("HAS_TITLE", hasTtile);
        databaseWrite.insert("PAGES", null, cv);
    }

    /**
     * Returns pages in the order SQLite yields rows for a plain SELECT *, since there is no ORDER
     * BY. An empty table gives an empty list.
     */
    public ArrayList<Page> getAllPages() {
        ArrayList<Page> pages = new ArrayList<>();

        String selectQuery = "SELECT * FROM PAGES";
        Cursor cursor = this.databaseRead.rawQuery(selectQuery, null);
        cursor.moveToFirst();

        if (!cursor.isAfterLast()) {
            do {
                Page page = new Page();
                page.id = cursor.getInt(0);
                page.surahId = cursor.getInt(1);
                page.title = cursor.getString(2);
                page.startId = cursor.getInt(3);
                page.endId = cursor.getInt(4);
                page.startCharacter = cursor.getInt(5);
                page.endCharacter = cursor.getInt(6);
                page.hasTitle = cursor.getInt(7) == 1;
                pages.add(page);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return pages;
    }

    /**
     * PK is the key, so at most one row fills the Page. With no match, the Page keeps its default
     * values.
     */
    public Page getPageById(int id) {

        Page page = new Page();
        String selectQuery = "SELECT * FROM PAGES WHERE PK=" + id;

        Cursor cursor = this.databaseRead.rawQuery(selectQuery, null);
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
                page.hasTitle = cursor.getInt(7) == 1;
            } while (cursor.moveToNext());
        }
        cursor.close();
        return page;
    }

    /**
     * Takes the PK of the final row as the page count. That equals the row count while keys run 1,
     * 2, 3 and so on without gaps, so after 10 inserts it returns 10.
     */
    public int getPagesNumber() {
        String selectQuery = "SELECT * FROM PAGES";
        Cursor cursor = this.databaseRead.rawQuery(selectQuery, null);
        cursor.moveToLast();
        int nr = cursor.getInt(0);
        cursor.close();
        return nr;
    }

    /**
     * Returns the key of the first row whose SURAH_ID matches, or 0 if there is none.
     */
    public int getFirstIdBySurah(int surahId) {
        String selectQuery = "SELECT * FROM PAGES WHERE SURAH_ID=" + surahId;
        Cursor cursor = this.databaseRead.rawQuery(selectQuery, null);
        cursor.moveToFirst();
        int nr = 0;
        if (!cursor.isAfterLast()) {
            nr = cursor.getInt(0);
        }
        cursor.close();
        return nr;
    }

    /**
     * A row matches when verseId lies between START_ID and END_ID, inclusive at both ends. Returns
     * 0 if no row matches.
     */
    public int getFirstIdByJuz(int surahId, int verseId) {
        String selectQuery = "SELECT * FROM PAGES WHERE SURAH_ID=" + surahId + " AND " + verseId + " >= START_ID AND " + verseId + " <= END_ID";
        Cursor cursor = this.databaseRead.rawQuery(selectQuery, null);
        cursor.moveToFirst();
        int nr = 0;
        if (!cursor.isAfterLast()) {
            nr = cursor.getInt(0);
        }
        cursor.close();
        return nr;
    }
}
