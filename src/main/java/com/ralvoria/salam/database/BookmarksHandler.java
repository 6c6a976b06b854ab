/*
 * Stores bookmarks in the SQLite database Bookmarks.db, table BOOKMARKS: autoincrement PK, surah
 * ID, date and a unique page. instance(Context) shares one handler whose constructor opens read
 * and write handles once for all methods. Re-saving a page replaces its row with a fresh PK, so
 * ordering by PK descending puts the latest save first.
 */
package com.ralvoria.salam.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ralvoria.salam.data.Bookmark;

import java.util.ArrayList;

public class BookmarksHandler extends SQLiteOpenHelper {

    public final Context context;
    public final SQLiteDatabase databaseRead;
    public final SQLiteDatabase databaseWrite;


    public static final String DATABASE_NAME = "Bookmarks.db";
    public static final int DATABASE_VERSION = 2;
    public static BookmarksHandler instance = null;

    /**
     * The Context from the first call is kept for the instance's lifetime; later calls ignore
     * their argument.
     */
    public static BookmarksHandler instance(Context context) {
        if (instance == null) {
            instance = new BookmarksHandler(context);
        }
        return instance;
    }

    public BookmarksHandler(Context c) {
        super(c, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = c;

        databaseRead = this.getReadableDatabase();
        databaseWrite = this.getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        final String SQL_CREATE_TABLE = "CREATE TABLE BOOKMARKS ( "
                + "PK INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "SURAH_ID INTEGER, "
                + "DATE LONG, "
                + "PAGE INTEGER UNIQUE)";

        sqLiteDatabase.execSQL(SQL_CREATE_TABLE);

    }

    /**
     * An upgrade from an older version drops the table, so every stored bookmark is lost.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS BOOKMARKS");
        onCreate(sqLiteDatabase);
    }

    public void insertNewBookmark(int surahId, long date, int page) {
        ContentValues cv = new ContentValues();
        cv.put("SURAH_ID", surahId);
        cv.put("DATE", date);
        cv.put("PAGE", page);

        // Because PAGE is UNIQUE, saving page 5 twice deletes the first row and inserts a new one
        // with a higher PK, leaving one row for page 5.
        databaseWrite.insertWithOnConflict("BOOKMARKS", null, cv, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public ArrayList<Bookmark> getAllBookmarks() {

        ArrayList<Bookmark> bookmarks = new ArrayList<>();

        // LIMIT 1 means the returned list holds at most one bookmark, the row with the highest PK;
        // it is empty when the table is.
        String query = "SELECT * FROM BOOKMARKS ORDER BY PK DESC LIMIT 1";
        Cursor cursor = databaseRead.rawQuery(query, null);
        cursor.moveToFirst();

        if (!cursor.isAfterLast()) {
            do {
                Bookmark newObj = new Bookmark();
                newObj.setId(cursor.getInt(0));
                newObj.setSurahId(cursor.getInt(1));
                newObj.setDate(cursor.getLong(2));
                newObj.setPage(cursor.getInt(3));
                bookmarks.add(newObj);
            }
            while (cursor.moveToNext());
        }
        cursor.close();

        return bookmarks;
    }

    public boolean isBookmarked(int pageId) {

        boolean isBookmarked = false;

        // PK is never null in a stored row, so any matching row makes the result true.
        String query = "SELECT * FROM BOOKMARKS WHERE PAGE == " + pageId;
        Cursor cursor = databaseRead.rawQuery(query, null);
        cursor.moveToFirst();

        if (!cursor.isAfterLast()) {
            do {
                if (!cursor.isNull(0))
                    isBookmarked = true;
            }
            while (cursor.moveToNext());
        }
        cursor.close();
        return isBookmarked;
    }

    /**
     * @return page of the last bookmark in Database, or -1 if there is none
     */
    public int getLastBookmark() {
        String query = "SELECT * FROM BOOKMARKS ORDER BY PK DESC";
        Cursor cursor = databaseRead.rawQuery(query, null);
        cursor.moveToFirst();
        int pageId = -1;

        if (!cursor.isAfterLast()) {
            // The first row has the highest PK; column 3 is PAGE.
            pageId = cursor.getInt(3);
        }
        cursor.close();

        return pageId;
    }

    public void deleteAllBookmarks() {
        String query = "DELETE FROM BOOKMARKS";
        databaseWrite.execSQL(query);
    }

    public boolean deleteBookmark(int id) {
        // The id is the PK, not a page number; true only when a row was removed.
        return databaseWrite.delete("BOOKMARKS", "PK = " + id, null) > 0;
    }
}
