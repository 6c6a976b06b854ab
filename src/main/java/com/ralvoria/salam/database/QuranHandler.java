/*
 * Gives read-only access to a Quran SQLite database that ships as an app asset. An inner
 * SQLiteOpenHelper copies the asset into the app's databases folder and opens it once, when the
 * handler is constructed. Each query method then builds a raw SQL string by joining its int
 * arguments into the text, walks the Cursor and maps columns by position into Surah, Ayah,
 * PageNew, Juz, JuzSura or Ruba objects, and closes the cursor. Lookups return an unset object, or
 * 0, when no row matches. Some loops overwrite the same fields on each row, so the last row wins,
 * while others read only the first row.
 */
package com.ralvoria.salam.database;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ralvoria.salam.data.Ayah;
import com.ralvoria.salam.data.Juz;
import com.ralvoria.salam.data.JuzSura;
import com.ralvoria.salam.data.PageNew;
import com.ralvoria.salam.data.Ruba;
import com.ralvoria.salam.data.Surah;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class QuranHandler {
    private final Context context;
    private final String databaseName;
    private final SQLiteOpenHelperQuran databaseHelper;
    /**
     * Opened once in the constructor and shared by every query; it is opened read-only with
     * NO_LOCALIZED_COLLATORS.
     */
    private final SQLiteDatabase database;
    /**
     * Cached by instance() on its first call and returned to every later caller.
     */
    private static QuranHandler instance = null;

    /**
     * Copying the asset and opening the file both happen here, in the calling thread, before any
     * query can run.
     */
    public QuranHandler(Context c, String database) {
        this.context = c;
        this.databaseName = database;
        this.databaseHelper = new SQLiteOpenHelperQuran(context, databaseName);
        this.database = databaseHelper.openDataBase();
    }

    /**
     * Once a handler is cached, later calls ignore both arguments, so asking for another database
     * name still returns the first handler. The null check is not synchronized.
     */
    public static QuranHandler instance(Context c, String name) {
        if (instance == null) {
            instance = new QuranHandler(c, name);
        }
        return instance;
    }

    public ArrayList<Surah> getAllSuras(){
        ArrayList<Surah> suras = new ArrayList<Surah>();
        // "*FROM" parses because SQLite's tokenizer splits at the star. Column 0 is read as the id
        // and column 1 as the name.
        String sqlQuery = "SELECT *FROM Surah";
        Cursor cursor = database.rawQuery(sqlQuery, null);
        cursor.moveToFirst();

        if (!cursor.isAfterLast()) {
            do {

                Surah newSurah = new Surah();
                newSurah.setId(cursor.getInt(0));
                newSurah.setName(cursor.getString(1));
                suras.add(newSurah);
            } while (cursor.moveToNext());
        }

        cursor.close();
        return suras;
    }

    /**
     * Column 1 is stored as the English name here, while getAllSuras stores the same column as the
     * name. With no match, the Surah comes back with no fields set.
     */
    public Surah getSurahById(int id) {
        Surah surah = new Surah();
        String sqlQuery = "SELECT * FROM SURAH WHERE ID=" + id;
        Cursor cursor = database.rawQuery(sqlQuery, null);
        cursor.moveToFirst();

        if (!cursor.isAfterLast()) {
            do {
                surah.setEnglishName(cursor.getString(1));
                surah.setId(cursor.getInt(0));

            } while (cursor.moveToNext());
        }

        cursor.close();
        return surah;
    }

    public Surah getSurahByIdJoinJuz(int id, int page) {
        Surah surah = new Surah();
        // The join has no ON clause, so the WHERE clause pairs the chosen Surah row with any Juz
        // whose inclusive page range holds page, and LIMIT 1 keeps one pair. For example, page 22
        // matches a Juz with StartPage 22 and EndPage 41.
        String sqlQuery = "SELECT Surah.Name, Juz.ID FROM SURAH INNER JOIN Juz " +
                "WHERE Surah.ID = "+id+" and "+page+" >= Juz.StartPage AND "+page+" <= Juz.EndPage "+
                "LIMIT 1";
        Cursor cursor = database.rawQuery(sqlQuery, null);
        cursor.moveToFirst();

        if (!cursor.isAfterLast()) {
            do {
                surah.setEnglishName(cursor.getString(0));
                surah.setJuzId(cursor.getInt(1));

            } while (cursor.moveToNext());
        }

        cursor.close();
        return surah;
    }

    /**
     * Column 0 is the page number and columns 1 and 2 are its first and last global verse IDs.
     * Height 0 is the layout that getSurahByPage and getPageByVerse rely on.
     */
    public ArrayList<PageNew> getPagesForHeight(int height) {
        ArrayList<PageNew> pages = new ArrayList<PageNew>();
        String sqlQuery = "SELECT * FROM PAGES WHERE HEIGHT = " + height + " ORDER BY NUMBER asc";
        Cursor cursor = database.rawQuery(sqlQuery, null);
        cursor.moveToFirst();

        if (!cursor.isAfterLast()) {
            do{
                PageNew page = new PageNew();
                page.setNumber(cursor.getInt(0));
                page.setFromVerse(cursor.getInt(1));
                page.setToVerse(cursor.getInt(2));

                pages.add(page);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return pages;
    }

    public PageNew getPageByNumber(int number) {
        PageNew page = new PageNew();
        // The query does not filter on HEIGHT, so if several layouts share this number, the loop
        // leaves the last row's values in the page.
        String sqlQuery = "SELECT * FROM PAGES WHERE NUMBER = " + number;
        Cursor cursor = database.rawQuery(sqlQuery, null);
        cursor.moveToFirst();

        if (!cursor.isAfterLast()) {
            do{
                page.setNumber(cursor.getInt(0));
                page.setFromVerse(cursor.getInt(1));
                page.setToVerse(cursor.getInt(2));

            } while (cursor.moveToNext());
        }
        cursor.close();
        return page;
    }

    public int getFirstIdBySurah(int surahId) {
        // Returns column 0 of the first row the query yields for the surah, or 0 when the surah
        // has no Ayah rows.
        String sqlQuery = "SELECT * FROM AYAH WHERE SURAID=" + surahId;
        Cursor cursor = database.rawQuery(sqlQuery, null);
        cursor.moveToFirst();
        int nr = 0;
        if (!cursor.isAfterLast()) {
            nr = cursor.getInt(0);
        }
        cursor.close();
        return nr;
    }

    public Surah getSurahByPage(int pageNum) {
        // Goes from page to its first verse (fromVerse), to that Ayah row, to its Surah, so the
        // result is the surah in which the height-0 page starts. The LEFT JOINs still yield a row
        // when a link is missing, with null Surah columns.
        String sqlQuery = "SELECT Surah.* from pages LEFT JOIN Ayah " +
                "ON pages.fromVerse = AYAH.ID " +
                "LEFT JOIN Surah on Ayah.SuraID = Surah.ID " +
                "WHERE pages.number = " + pageNum +" AND pages.height = 0";
        Cursor cursor = database.rawQuery(sqlQuery, null);
        cursor.moveToFirst();
        Surah surah = new Surah();
        if (!cursor.isAfterLast()) {
            surah.setId(cursor.getInt(0));
            surah.setName(cursor.getString(1));
        }
        cursor.close();
        return surah;
    }

    public int getPageByVerse(int verseId) {
        // Both bounds are inclusive. For example, a height-0 page with fromVerse 8 and toVerse 17
        // is found for verseId 10, and the method returns 0 when no page covers the verse.
        String sqlQuery = "SELECT NUMBER FROM PAGES WHERE HEIGHT = 0 "
                + "AND fromVerse <= " + verseId + " and toVerse >= " + verseId;
        Cursor cursor = database.rawQuery(sqlQuery, null);
        cursor.moveToFirst();
        int nr = 0;
        if (!cursor.isAfterLast()) {
            nr = cursor.getInt(0);
        }
        cursor.close();
        return nr;
    }

    public ArrayList<JuzSura> getAllJuzLeftJoin() {
        ArrayList<JuzSura> juzs = new ArrayList<JuzSura>();
        // Each Juz row gains the global Ayah IDs of its start and end verses, found by matching
        // each (sura, verse-in-sura) pair. The reads at indices 0 to 7 assume j.* has exactly
        // eight columns in that order, so the two aliases land at 8 and 9.
        String sqlQuery = "select j.*, a.id as startVerseId, a2.id as endVerseId from Juz j " +
                "left join Ayah a on a.SuraID = j.StartSura and j.StartVerse = a.VerseID " +
                "left join Ayah a2 on a2.SuraID = j.EndSura and j.EndVerse = a2.VerseID";
        Cursor cursor = database.rawQuery(sqlQuery, null);
        cursor.moveToFirst();
        if (!cursor.isAfterLast()) {
            do {
                JuzSura juz = new JuzSura();

                juz.setId(cursor.getInt(0));
                juz.setStartSura(cursor.getInt(1));
                juz.setEndSura(cursor.getInt(2));
                juz.setStartVerse(cursor.getInt(3));
                juz.setEndVerse(cursor.getInt(4));
                juz.setName(cursor.getString(5));
                juz.setStartPage(cursor.getInt(6));
                juz.setEndPage(cursor.getInt(7));
                juz.setStartVerseId(cursor.getInt(8));
                juz.setEndVerseId(cursor.getInt(9));

                juzs.add(juz);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return juzs;
    }

    public int getSuraIdByVerse(PageNew page) {
        // Returns the SuraID of the first Ayah row in the page's inclusive ID range. A page that
        // spans two surahs reports only one of them.
        String sqlQuery = "SELECT SURAID FROM AYAH WHERE ID >= " + page.getFromVerse()
                + " AND ID <= " + page.getToVerse();
        Cursor cursor = database.rawQuery(sqlQuery, null);
        cursor.moveToFirst();
        int nr = 0;
        if (!cursor.isAfterLast()) {
            nr = cursor.getInt(0);
        }
        cursor.close();
        return nr;
    }

    /*
     * Get all verses
     */
    public ArrayList<Ayah> getAllAyah(){
        ArrayList<Ayah> ayahs = new ArrayList<Ayah>();
        // Reads id from column 0, suraId from 2, verseId from 3 and text from 4, skipping column
        // 1.
        String sqlQuery = "SELECT *FROM Ayah";
        Cursor cursor = database.rawQuery(sqlQuery, null);
        cursor.moveToFirst();

        if (!cursor.isAfterLast()) {
            do {

                Ayah ayah = new Ayah();
                ayah.setId(cursor.getInt(0));
                ayah.setSuraId(cursor.getInt(2));
                ayah.setVerseId(cursor.getInt(3));
                ayah.setText(cursor.getString(4));

                ayahs.add(ayah);
            } while (cursor.moveToNext());
        }

        cursor.close();
        return ayahs;
    }

    /*
     * Get all verses by suraId
     */
    public ArrayList<Ayah> getAyahsById(int surahId){
        ArrayList<Ayah> ayahs = new ArrayList<Ayah>();
        // Uses the same column layout as getAllAyah, and also reads ruba from column 5.
        String sqlQuery = "SELECT *FROM Ayah WHERE SuraID=" +surahId;
        Cursor cursor = database.rawQuery(sqlQuery, null);
        cursor.moveToFirst();

        if (!cursor.isAfterLast()) {
            do {
                Ayah ayah = new Ayah();
                ayah.setId(cursor.getInt(0));
                ayah.setSuraId(cursor.getInt(2));
                ayah.setVerseId(cursor.getInt(3));
                ayah.setText(cursor.getString(4));
                ayah.setRuba(cursor.getInt(5));

                ayahs.add(ayah);
            } while (cursor.moveToNext());
        }

        cursor.close();
        return ayahs;
    }

    public Ayah getAyahById(int ayahId) {
        Ayah ayah = new Ayah();
        // Here columns 0 through 4 map in order to id, suraId, verseId, text and ruba.
        String sqlQuery = "SELECT *FROM Ayah WHERE ID=" + ayahId;
        Cursor cursor = database.rawQuery(sqlQuery, null);
        cursor.moveToFirst();

        if (!cursor.isAfterLast()) {
            do {
                ayah.setId(cursor.getInt(0));
                ayah.setSuraId(cursor.getInt(1));
                ayah.setVerseId(cursor.getInt(2));
                ayah.setText(cursor.getString(3));
                ayah.setRuba(cursor.getInt(4));
            } while (cursor.moveToNext());
        }

        cursor.close();
        return ayah;
    }

    public ArrayList<Ruba> getRubasById(int fromRubaId, int toRubaId) {
        // Groups the Ayah rows whose Ruba falls in the inclusive range, giving one Ruba per group
        // with its lowest and highest VerseId. JuzID and Surah.Name are bare columns in an
        // aggregate, so SQLite fills them from one row of that group. For example, the range 1 to
        // 4 yields up to four Ruba objects.
        String sqlQuery = "SELECT JuzID, Surah.Name, min(VerseId) as StartVerse, max(VerseId) as EndVerse "
                + "FROM Ayah INNER JOIN Surah ON Ayah.SuraID=Surah.ID WHERE Ruba >= " + fromRubaId
                + " AND Ruba <= " + toRubaId + " GROUP BY Ruba;";
        Cursor cursor = database.rawQuery(sqlQuery, null);
        cursor.moveToFirst();
        ArrayList<Ruba> rubas = new ArrayList<Ruba>();

        if (!cursor.isAfterLast()) {
            do {
                Ruba ruba = new Ruba();
                ruba.setJuzNumber(cursor.getInt(0));
                ruba.setSurahName(cursor.getString(1));
                ruba.setFromVerse(cursor.getInt(2));
                ruba.setToVerse(cursor.getInt(3));

                rubas.add(ruba);
            } while (cursor.moveToNext());
        }

        cursor.close();
        return rubas;
    }

    public Ayah getAyahByRuba(int rubaId) {
        Ayah ayah = new Ayah();
        // The columns are listed by name, so the indices below follow this select list. Only the
        // first row the query returns is used.
        String sqlQuery = "SELECT Ayah.VerseId, Ayah.SuraID, Ayah.Ruba, Ayah.ID " +
                "FROM Ayah WHERE Ruba = " + rubaId;
        Cursor cursor = database.rawQuery(sqlQuery, null);
        cursor.moveToFirst();

        if (!cursor.isAfterLast()) {
            ayah.setVerseId(cursor.getInt(0));
            ayah.setSuraId(cursor.getInt(1));
            ayah.setRuba(cursor.getInt(2));
            ayah.setId(cursor.getInt(3));
        }

        cursor.close();
        return ayah;
    }

    public int getIdByVerseId(int surahId, int verseId) {
        // Turns a (surah, verse-in-surah) pair into the global Ayah ID, or 0 when no such verse
        // exists.
        String sqlQuery = "SELECT ID FROM Ayah WHERE SuraID="+surahId+" AND VerseID="+verseId;
        Cursor cursor = database.rawQuery(sqlQuery, null);
        cursor.moveToFirst();
        int nr = 0;
        if (!cursor.isAfterLast()) {
            nr = cursor.getInt(0);
        }
        cursor.close();
        return nr;
    }

    public int getFirstIdByJuz(int surahId, int verseId) {
        // Returns column 0 of the first PAGES row for surahId whose START_ID to END_ID range,
        // bounds included, holds verseId, or 0 when none does.
        String sqlQuery = "SELECT * FROM PAGES WHERE SURAH_ID="+surahId+" AND " + verseId +" >= START_ID AND "
                +  verseId + " <= END_ID";
        Cursor cursor = database.rawQuery(sqlQuery, null);
        cursor.moveToFirst();
        int nr = 0;
        if (!cursor.isAfterLast()) {
            nr = cursor.getInt(0);
        }
        cursor.close();
        return nr;
    }
    /**
     * Same lookup as getIdByVerseId, but it keeps the ID of the last matching row rather than the
     * first.
     */
    public int getStartVerseID(int surahId, int verseId) {
        int startVerseId = 0;
        String sqlQuery = "SELECT ID FROM Ayah WHERE SuraID="+surahId+" AND VerseID="+verseId;
        Cursor cursor = database.rawQuery(sqlQuery, null);
        cursor.moveToFirst();

        if (!cursor.isAfterLast()) {
            do{
                startVerseId = cursor.getInt(0);
            } while (cursor.moveToNext());
        }

        cursor.close();
        return startVerseId;
    }
    /**
     * Identical query to getStartVerseID; getAyahsForJuz uses it to turn the end bound into a
     * global ID.
     */
    public int getEndVerseID(int surahId, int verseId) {
        int endVerseId = 0;
        String sqlQuery = "SELECT ID FROM Ayah WHERE SuraID="+surahId+" AND VerseID="+verseId;
        Cursor cursor = database.rawQuery(sqlQuery, null);
        cursor.moveToFirst();

        if (!cursor.isAfterLast()) {
            do{
                endVerseId = cursor.getInt(0);
            } while (cursor.moveToNext());
        }

        cursor.close();
        return endVerseId;
    }
    public int getAyahsCountForSuraId(int surahId) {
        int numberOfAyahs = 0;
        // An aggregate without GROUP BY always returns exactly one row, so the loop runs once and
        // an unknown surah gives a count of 0. "==" is SQLite's alias for "=".
        String sqlQuery = "SELECT SuraId,COUNT(*) FROM Ayah WHERE SuraId == "+surahId;
        Cursor cursor = database.rawQuery(sqlQuery, null);
        cursor.moveToFirst();

        if (!cursor.isAfterLast()) {
            do {
                numberOfAyahs = cursor.getInt(1);
            } while (cursor.moveToNext());
        }

        cursor.close();
        return numberOfAyahs;
    }
    /**
     * Both bounds are turned into global IDs first, because the query compares the ID column. For
     * example, a juz from (2,142) to (2,252) with surahId 2 returns the surah-2 verses whose IDs
     * lie between those two resolved IDs. A bound that does not resolve becomes 0.
     */
    public ArrayList<Ayah> getAyahsForJuz(int startSurah, int endSurah, int startVerse, int endVerse, int surahId){
        int startId = this.getStartVerseID(startSurah, startVerse);
        int endId = this.getEndVerseID(endSurah, endVerse);

        ArrayList<Ayah> ayahs = new ArrayList<Ayah>();
        String sqlQuery = "SELECT *FROM Ayah WHERE SuraID="+surahId+" AND ID >="+startId+" AND ID <="+endId;
        Cursor cursor = database.rawQuery(sqlQuery, null);
        cursor.moveToFirst();

        if (!cursor.isAfterLast()) {
            do {

                Ayah ayah = new Ayah();
                ayah.setId(cursor.getInt(0));
                ayah.setSuraId(cursor.getInt(2));
                ayah.setVerseId(cursor.getInt(3));
                ayah.setText(cursor.getString(4));

                ayahs.add(ayah);
            } while (cursor.moveToNext());
        }

        cursor.close();
        return ayahs;
    }

    public ArrayList<Ayah> getAyahByIdAndSura(int suraId, int startVerseId,int endVerseId) {
        ArrayList<Ayah> ayahs = new ArrayList<Ayah>();
        // Same filter as getAyahsForJuz, for callers that already hold global IDs, such as the
        // startVerseId and endVerseId from getAllJuzLeftJoin.
        String sqlQuery = "select * from Ayah where ID >= " + startVerseId+" and ID <= "+endVerseId
                + " and SuraId = " + suraId;
        Cursor cursor = database.rawQuery(sqlQuery, null);
        cursor.moveToFirst();

        if (!cursor.isAfterLast()) {
            do {
                Ayah ayah = new Ayah();
                ayah.setId(cursor.getInt(0));
                ayah.setSuraId(cursor.getInt(2));
                ayah.setVerseId(cursor.getInt(3));
                ayah.setText(cursor.getString(4));

                ayahs.add(ayah);
            } while (cursor.moveToNext());
        }

        cursor.close();
        return ayahs;
    }
    public ArrayList<Juz> getAllJuz(){

        ArrayList<Juz> juzs = new ArrayList<Juz>();
        // Uses the same eight-column Juz layout that getAllJuzLeftJoin assumes for j.*.
        String sqlQuery = "SELECT * FROM Juz";
        Cursor cursor = database.rawQuery(sqlQuery, null);
        cursor.moveToFirst();

        if (!cursor.isAfterLast()) {
            do{
                Juz juz = new Juz();

                juz.setId(cursor.getInt(0));
                juz.setStartSura(cursor.getInt(1));
                juz.setEndSura(cursor.getInt(2));
                juz.setStartVerse(cursor.getInt(3));
                juz.setEndVerse(cursor.getInt(4));
                juz.setName(cursor.getString(5));
                juz.setStartPage(cursor.getInt(6));
                juz.setEndPage(cursor.getInt(7));

                juzs.add(juz);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return juzs;
    }

    public Juz getJuzByStartPage(int pageNum) {
        Juz juz = new Juz();
        // Matches any Juz whose inclusive page range holds pageNum, and the last matching row
        // wins. StartPage and EndPage are not copied into the result.
        String sqlQuery = "SELECT * from Juz where " + pageNum
                + " >= StartPage and " + pageNum + " <= EndPage";

        Cursor cursor = database.rawQuery(sqlQuery, null);
        cursor.moveToFirst();

        if (!cursor.isAfterLast()) {
            do{
                juz.setId(cursor.getInt(0));
                juz.setStartSura(cursor.getInt(1));
                juz.setEndSura(cursor.getInt(2));
                juz.setStartVerse(cursor.getInt(3));
                juz.setEndVerse(cursor.getInt(4));
                juz.setName(cursor.getString(5));

            } while (cursor.moveToNext());
        }

        cursor.close();
        return juz;
    }


    /**
     * An inner, non-static class, so each helper also holds a reference to the QuranHandler that
     * created it.
     */
    class SQLiteOpenHelperQuran extends SQLiteOpenHelper {
        public final Context context;
        public final String DB_NAME;
        public final String DB_PATH;
        public SQLiteDatabase database;
        /*
         * Constructor
         * Takes and keeps a reference of the passed context in order to access to the application assets and resources.
         */
        public SQLiteOpenHelperQuran(Context c, String name) {
            // Version 1 is what SQLiteOpenHelper checks when getReadableDatabase is called in
            // createDataBase. The path below is built by hand because the copy and the direct
            // opens need a concrete file path.
            super(c, name, null, 1);
            this.context = c;
            this.DB_NAME = name;
            String packageName = this.context.getPackageName();
            // Repeated slashes collapse on the filesystem, so for package p this resolves to
            // /data/data/p/databases/, and DB_NAME is appended to it.
            this.DB_PATH = String.format("//data//data//%s//databases//", packageName);
        }


        /*
         * Copies the bundled database from the assets into the system database folder.
         */
        public void createDataBase() {
            // The existence check runs before any copy, so dbExist reflects the state before this
            // call. The copy that follows runs on every call, and its IOException is only printed.
            boolean dbExist = checkDataBase();
            try {
                copyDataBase();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // On a first install, getReadableDatabase creates the folder and an empty file, and
            // the second copy overwrites it. A failure in that second copy is rethrown as
            // unchecked.
            if (!dbExist) {
                //By calling this method and empty database will be created into the default system path
                //of your application so we are going to be able to overwrite that database with our database.
                this.getReadableDatabase();
                try {
                    copyDataBase();
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            } else {
                System.out.println("ALREADY CREATED");
            }
        }

        /*
         * Check if the database already exists.
         * @return true if it exists, false if it doesn't
         */
        public boolean checkDataBase() {
            SQLiteDatabase checkDb = null;
            try {
                String myPath = DB_PATH + DB_NAME;
                // Any failure to open here, a missing file included, surfaces as
                // android.database.SQLException, which is the only exception caught.
                checkDb = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);
            } catch (SQLException e) {
                System.out.println("CREATING");
            }
            if (checkDb != null) {
                checkDb.close();
            }
            // True only when the open succeeded; the probe handle has already been closed, so the
            // check leaves nothing open.
            return checkDb != null ? true : false;
        }

        /*
         * Copies your database from your local assets-folder to the just created empty database in the
         * system folder, from where it can be accessed and handled.
         * This is done by transferring bytestream.
         */
        public void copyDataBase() throws IOException {
            //Open your local database as the input stream
            InputStream myInput = context.getAssets().open(DB_NAME);
            // Path to the just created empty database
            String outFileName = DB_PATH + DB_NAME;
            //Open the empty database as the output stream
            OutputStream myOutput = new FileOutputStream(outFileName);
            //transfer bytes from the inputfile to the outputfile
            byte[] buffer = new byte[1024];
            int length;
            // read returns -1 at the end of the stream, so the loop stops there after writing
            // every chunk of up to 1024 bytes.
            while ((length = myInput.read(buffer)) > 0) {
                myOutput.write(buffer, 0, length);
            }
            //Close the streams
            myOutput.close();
            myInput.close();
        }

        public SQLiteDatabase openDataBase() throws SQLException {
            //Open the database
            String myPath = DB_PATH + DB_NAME;
            // Opened lazily and only once; later calls return the same handle without copying
            // again.
            if(database == null) {
                createDataBase();
                database = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY | SQLiteDatabase.NO_LOCALIZED_COLLATORS);
            }
            return database;
        }

        @Override
        public synchronized void close() {
            // The handle was opened directly through SQLiteDatabase.openDatabase, not by the
            // superclass, so super.close() alone would not close it.
            if(database != null) {
                database.close();
            }
            super.close();
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Drops the Ayah, Surah and Juz tables, then calls onCreate, which adds no tables
            // back.
            db.execSQL("DROP TABLE IF EXISTS Ayah");
            db.execSQL("DROP TABLE IF EXISTS Surah");
            db.execSQL("DROP TABLE IF EXISTS Juz");

            onCreate(db);
        }
    }


}
