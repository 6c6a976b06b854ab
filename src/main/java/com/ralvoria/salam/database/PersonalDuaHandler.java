/*
 * Stores user-written texts in PERSONALDUATABLE of PersonalDua.db, one row per text, keyed by an
 * auto-incremented PK. One shared handler, built on the first instance() call, keeps readable and
 * writable handles opened in its constructor. Insert, update and delete go through the writable
 * handle, and the listing goes through the readable one. Callers address rows by the PK that
 * getPersonalDua puts into each item.
 */
package com.ralvoria.salam.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ralvoria.salam.data.PersonalDuaItem;

import java.util.ArrayList;

public class PersonalDuaHandler extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "PersonalDua.db";
    public static final int DATABASE_VERSION = 1;
    public final SQLiteDatabase databaseWrite;
    public final SQLiteDatabase databaseRead;
    public final Context context;
    public static PersonalDuaHandler instance = null;
    public static PersonalDuaHandler instance(Context context) {
        if (instance == null) {
            instance = new PersonalDuaHandler(context);
        }
        return instance;
    }

    public PersonalDuaHandler(Context context){
        super(context, DATABASE_NAME,null, DATABASE_VERSION);
        this.context = context;
        this.databaseRead = this.getReadableDatabase();
        this.databaseWrite = this.getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        String sqlQuery = "CREATE TABLE PERSONALDUATABLE " +
                "( " +
                "PK INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "TEXT_DUA TEXT" +
                ")";
        sqLiteDatabase.execSQL(sqlQuery);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS BOOKMARKS");
        onCreate(sqLiteDatabase);
    }

    public void insertPersonalDua(String text) {
        ContentValues cv = new ContentValues();
        cv.put("TEXT_DUA", text);
        // No PK is supplied, so SQLite assigns a new one, and two identical texts each get their
        // own row.
        databaseWrite.insertWithOnConflict("PERSONALDUATABLE", null, cv, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void updatePersonalDua(String text, int primaryKey) {
        ContentValues cv = new ContentValues();
        cv.put("TEXT_DUA", text);
        // Changes only the row whose PK equals primaryKey. If no row matches, nothing changes.
        databaseWrite.updateWithOnConflict("PERSONALDUATABLE", cv, "PK=" + primaryKey, null, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void deletePersonalDua(int primaryKey) {
        // Deletes by PK. Because of AUTOINCREMENT, the removed key is not handed out again.
        databaseWrite.delete("PERSONALDUATABLE", "PK=" + primaryKey, null);
    }

    /**
     * Returns every row as an item carrying its key and text, in the order SQLite yields them. An
     * empty table gives an empty list.
     */
    public ArrayList<PersonalDuaItem> getPersonalDua() {
        ArrayList<PersonalDuaItem> bookmarks = new ArrayList<>();
        String selectQuery = "SELECT * FROM PERSONALDUATABLE";
        Cursor cursor = this.databaseRead.rawQuery(selectQuery, null);
        cursor.moveToFirst();
        if (!cursor.isAfterLast()) {
            do {
                PersonalDuaItem personalDuaItem = new PersonalDuaItem();
                personalDuaItem.setPrimaryKey(cursor.getInt(0));
                personalDuaItem.setPersonalDua(cursor.getString(1));
                bookmarks.add(personalDuaItem);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return bookmarks;
    }
}
