/*
 * Reads surahs, ayahs and juz from a prebuilt SQLite file shipped in the app assets. The
 * constructor has the inner helper copy the asset into the app's databases folder when no openable
 * file is there yet, then open it read-only; every query method uses that one handle. Each query
 * builds its SQL by joining int arguments into the text, walks the cursor from the first row and
 * closes it. Reads use fixed column indexes: Ayah 0 ID, 2 SuraID, 3 VerseID, 4 text; Surah 0 ID, 1
 * name; Juz 0 to 4 for ID, start sura, end sura, start verse, end verse.
 */
package com.ralvoria.salam.database;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ralvoria.salam.data.Ayah;
import com.ralvoria.salam.data.Juz;
import com.ralvoria.salam.data.Surah;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class EnglishQuranHandler {

    private final Context context;
    private final SQLiteDatabase database;
    private final String databaseName;

    /**
     * Construction copies and opens the database, so it can throw SQLException when the asset copy
     * fails.
     */
    public EnglishQuranHandler(Context c, String databaseName) {
        this.context = c;
        this.databaseName = databaseName;

        databaseHelper = new SQLiteOpenHelperQuran(context, databaseName);
        this.database = databaseHelper.openDataBase();
    }

    private final SQLiteOpenHelperQuran databaseHelper;

    private static EnglishQuranHandler instance = null;

    /**
     * Only the first call's Context and databaseName are used; later calls get that instance
     * whatever name they pass.
     */
    public static EnglishQuranHandler instance(Context context, String databaseName) {
        if (instance == null) {
            instance = new EnglishQuranHandler(context, databaseName);
        }
        return instance;
    }

    /**
     * Get all available suras in the Quran
     *
     * @return Fully populated ArrayList of type sura
     */
    public ArrayList<Surah> getAllSuras() {
        ArrayList<Surah> suras = new ArrayList<>();
        // *FROM still splits into the * and FROM tokens, so the query reads every Surah column.
        String query = "SELECT *FROM Surah";
        Cursor cursor = database.rawQuery(query, null);
        cursor.moveToFirst();

        if (!cursor.isAfterLast()) {
            do {
                Surah newSurah = new Surah();
                newSurah.setId(cursor.getInt(0));
                // Column 1 goes to name here but to the English name in getSurahById.
                newSurah.setName(cursor.getString(1));

                suras.add(newSurah);
            }
            while (cursor.moveToNext());
        }
        cursor.close();
        return suras;
    }


    /**
     * @return populated list of all ayahs in the Quran
     */
    public ArrayList<Ayah> getAllAyah() {
        ArrayList<Ayah> ayahs = new ArrayList<>();

        String query = "SELECT *FROM Ayah";
        Cursor cursor = database.rawQuery(query, null);
        cursor.moveToFirst();

        if (!cursor.isAfterLast()) {
            do {
                Ayah ayah = new Ayah();
                ayah.setId(cursor.getInt(0));
                ayah.setSuraId(cursor.getInt(2));
                ayah.setVerseId(cursor.getInt(3));
                ayah.setText(cursor.getString(4));

                ayahs.add(ayah);
            }
            while (cursor.moveToNext());
        }
        cursor.close();
        return ayahs;
    }

    public ArrayList<Ayah> getAyahsById(int id) {

        ArrayList<Ayah> ayahs = new ArrayList<>();

        // id is a sura number, so this returns every ayah of that sura, or an empty list.
        String query = "SELECT *FROM Ayah WHERE SuraID=" + id;
        Cursor cursor = database.rawQuery(query, null);
        cursor.moveToFirst();

        if (!cursor.isAfterLast()) {
            do {
                Ayah ayah = new Ayah();
                ayah.setId(cursor.getInt(0));
                ayah.setSuraId(cursor.getInt(2));
                ayah.setVerseId(cursor.getInt(3));
                ayah.setText(cursor.getString(4));

                ayahs.add(ayah);
            }
            while (cursor.moveToNext());
        }
        cursor.close();

        return ayahs;
    }

    public Surah getSurahById(int id) {
        // SQLite table names ignore case, so SURAH is the same table as Surah; with no match an
        // empty Surah comes back, and with several the last row's name wins.
        String query = "SELECT * FROM SURAH WHERE ID=" + id;

        Surah surah = new Surah();

        Cursor cur = database.rawQuery(query, null);
        cur.moveToFirst();

        if (!cur.isAfterLast()) {
            do {
                surah.setEnglishName(cur.getString(1));
            } while (cur.moveToNext());
        }
        cur.close();

        return surah;
    }

    public Ayah getAyahById(int id) {

        Ayah ayah = new Ayah();

        // With no match the returned Ayah keeps its default field values.
        String query = "SELECT *FROM Ayah WHERE ID=" + id;
        Cursor cursor = database.rawQuery(query, null);
        cursor.moveToFirst();

        if (!cursor.isAfterLast()) {
            do {
                ayah.setId(cursor.getInt(0));
                ayah.setSuraId(cursor.getInt(2));
                ayah.setVerseId(cursor.getInt(3));
                ayah.setText(cursor.getString(4));
            }
            while (cursor.moveToNext());
        }
        cursor.close();
        return ayah;
    }

    public int getIdByVerseId(int startSura, int startVerse) {
        String query = "SELECT ID FROM Ayah WHERE SuraID=" + startSura + " AND VerseID=" + startVerse;
        Cursor cursor = database.rawQuery(query, null);
        cursor.moveToFirst();
        // Returns 0 when no ayah has that sura and verse pair, otherwise the first match's ID.
        int nr = 0;

        if (!cursor.isAfterLast()) {
            nr = cursor.getInt(0);
        }
        cursor.close();
        return nr;
    }


    /**
     * Same lookup as getIdByVerseId, but the loop keeps the ID of the last matching row; 0 when
     * none matches.
     */
    public int getStartVerseID(int startSurah, int startVerse) {

        int startVerseId = 0;
        String query = "SELECT ID FROM Ayah WHERE SuraID=" + startSurah + " AND VerseID=" + startVerse;
        Cursor cursor = database.rawQuery(query, null);
        cursor.moveToFirst();

        if (!cursor.isAfterLast()) {
            do {
                startVerseId = cursor.getInt(0);
            }
            while (cursor.moveToNext());
        }
        cursor.close();
        return startVerseId;
    }

    public int getEndVerseID(int endSurah, int endVerse) {
        int endVerseId = 0;
        String query = "SELECT ID FROM Ayah WHERE SuraID=" + endSurah + " AND VerseID=" + endVerse;
        Cursor cursor = database.rawQuery(query, null);
        cursor.moveToFirst();

        if (!cursor.isAfterLast()) {
            do {
                endVerseId = cursor.getInt(0);
            }
            while (cursor.moveToNext());
        }
        cursor.close();

        return endVerseId;
    }

    /**
     * Turns both sura and verse pairs into Ayah IDs, then returns the ayahs whose SuraID equals id
     * and whose ID lies between them inclusive; this selects verses by range only if Ayah IDs run
     * in reading order. For example start (2, 142) and end (2, 252) with id 2 return sura 2's rows
     * from the first pair's ID through the second's. An end pair with no match gives an upper
     * bound of 0.
     */
    public ArrayList<Ayah> getAyahsForJuz(int startSura, int endSura, int startVerse, int endVerse, int id) {

        int startVerseId = getStartVerseID(startSura, startVerse);
        int endVerseId = getEndVerseID(endSura, endVerse);
        ArrayList<Ayah> ayahs = new ArrayList<>();

        String query = "SELECT *FROM Ayah WHERE SuraID=" + id + " AND ID >=" + startVerseId + " AND ID <=" + endVerseId;

        Cursor cursor = database.rawQuery(query, null);
        cursor.moveToFirst();

        if (!cursor.isAfterLast()) {
            do {
                Ayah newSurah = new Ayah();
                newSurah.setId(cursor.getInt(0));
                newSurah.setSuraId(cursor.getInt(2));
                newSurah.setVerseId(cursor.getInt(3));
                newSurah.setText(cursor.getString(4));

                ayahs.add(newSurah);
            }
            while (cursor.moveToNext());
        }
        cursor.close();

        return ayahs;
    }

    public ArrayList<Juz> getAllJuz() {
        ArrayList<Juz> juzs = new ArrayList<>();
        String query = "SELECT *FROM Juz";
        Cursor cursor = database.rawQuery(query, null);
        cursor.moveToFirst();

        if (!cursor.isAfterLast()) {
            do {
                Juz newObj = new Juz();
                newObj.setId(cursor.getInt(0));
                newObj.setStartSura(cursor.getInt(1));
                newObj.setEndSura(cursor.getInt(2));
                newObj.setStartVerse(cursor.getInt(3));
                newObj.setEndVerse(cursor.getInt(4));


                juzs.add(newObj);
            }
            while (cursor.moveToNext());
        }
        cursor.close();
        return juzs;
    }


    /**
     * Opens the bundled file rather than building a schema: the version is 1 and onCreate makes no
     * tables.
     */
    class SQLiteOpenHelperQuran extends SQLiteOpenHelper {

        public SQLiteDatabase database;
        public final Context context;
        public final String DB_NAME;
        public final String DB_PATH;

        public SQLiteOpenHelperQuran(Context context, String databaseName) {
            super(context, databaseName, null, 1);
            this.context = context;
            this.DB_NAME = databaseName;

            String packageName = context.getPackageName();
            // Repeated slashes act as single ones, so this is /data/data/<package>/databases/.
            DB_PATH = String.format("//data//data//%s//databases//", packageName);
        }

        /**
         * When getReadableDatabase creates a new file, no tables are added here; copyDataBase then
         * overwrites that file with the asset.
         */
        @Override
        public void onCreate(SQLiteDatabase sqLiteDatabase) {
        }

        /**
         * Drops the three tables and calls the empty onCreate, which leaves them absent.
         */
        @Override
        public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Ayah");
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Surah");
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Juz");
            onCreate(sqLiteDatabase);
        }

        public void createDataBase() {
            // A copy happens only when checkDataBase cannot open the file.
            boolean dbExist = checkDataBase();

            if (!dbExist) {
                // This creates the databases folder and an empty file, so the FileOutputStream in
                // copyDataBase has somewhere to write.
                this.getReadableDatabase();
                try {
                    // An IOException from the copy removes the partial file, so a later launch
                    // copies again, and is rethrown.
                    copyDataBase();
                } catch (IOException e) {
                    System.out.println("");
                    // super.close closes the handle opened above so the partial file can be
                    // deleted; when reached through openDataBase, the database field is still null
                    // at this point.
                    super.close();
                    SQLiteDatabase.deleteDatabase(new File(DB_PATH + DB_NAME));
                    throw new SQLException("Could not copy database from assets", e);
                }
            } else {
                System.out.println("ALREADY CREATED");
            }
        }

        // check if the database exists to avoid re-copy the data
        public boolean checkDataBase() {
            SQLiteDatabase checkDb = null;
            try {
                String path = DB_PATH + DB_NAME;
                // A missing or unreadable file throws SQLiteException, a subclass of SQLException,
                // which the catch absorbs so the method returns false.
                checkDb = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);

            } catch (SQLException e) {
                System.out.println("CREATING");
            }
            // The handle only serves the existence test and is closed at once.
            if (checkDb != null) {
                checkDb.close();
            }
            return checkDb != null;
        }

        // Copy the database from assets
        public void copyDataBase() throws IOException {
            InputStream mInput = context.getAssets().open(DB_NAME);
            try {
                String outFileName = DB_PATH + DB_NAME;
                OutputStream mOutput = new FileOutputStream(outFileName);
                try {
                    // Copies in 1024-byte chunks until read returns -1; the nested finally blocks
                    // close the output and then the input even when a read or write throws.
                    byte[] mBuffer = new byte[1024];
                    int mLength;

                    while ((mLength = mInput.read(mBuffer)) > 0) {
                        mOutput.write(mBuffer, 0, mLength);
                    }
                } finally {
                    mOutput.close();
                }
            } finally {
                mInput.close();
            }
        }


        public SQLiteDatabase openDataBase() throws SQLException {
            String mPath = DB_PATH + DB_NAME;
            // Cached: only the first call copies and opens, later calls return the same handle.
            if (database == null) {
                createDataBase();
                // NO_LOCALIZED_COLLATORS skips locale collator setup, and OPEN_READONLY means
                // queries cannot change the file.
                database = SQLiteDatabase.openDatabase(mPath, null, SQLiteDatabase.NO_LOCALIZED_COLLATORS | SQLiteDatabase.OPEN_READONLY);
            }
            return database;
        }

        @Override
        public synchronized void close() {
            // Closes the read-only handle from openDataBase, then the helper's own handle.
            if (database != null)
                database.close();
            super.close();
        }
    }
}
