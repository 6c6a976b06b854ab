/*
 * Read-mostly local store backed by a prebuilt SQLite file shipped in the app's assets. On
 * construction an inner helper copies that asset into the databases folder when no copy exists or
 * the stored creation stamp is older than the bundled one. It then opens the file read-write and
 * keeps the handle. Each query runs raw SQL, turns the cursor into JSON with lowercased column
 * names and string values, and lets Gson map that JSON onto data classes through the type tokens.
 * clear and saveValues rewrite content tables, and refresh reopens the file, which repeats the
 * copy check.
 */
package com.ralvoria.salam.framework.persistance.database;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;
import com.ralvoria.salam.framework.data.DatabaseLanguage;
import com.ralvoria.salam.framework.data.Dua;
import com.ralvoria.salam.framework.data.InfoList;
import com.ralvoria.salam.framework.data.InfoListItem;
import com.ralvoria.salam.framework.data.Location;
import com.ralvoria.salam.framework.data.LocationArea;
import com.ralvoria.salam.framework.data.LocationCategory;
import com.ralvoria.salam.framework.data.Phase;
import com.ralvoria.salam.framework.data.TimelineItem;
import com.ralvoria.salam.framework.data.TimelineSubsectionItem;

import app.prayer.api.LocalDataSource;
import app.prayer.api.MessageCallback;
import app.prayer.api.SettingsStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SalamDatabase implements LocalDataSource {
    /**
     * Receives the copy failure, SQL errors from saveValues and the warnings from the cursor
     * converters.
     */
    private MessageCallback logger;
    /**
     * Shared handle for every query. It is set by the constructor and replaced by refresh.
     */
    private SQLiteDatabase database;
    /**
     * Holds the creation and last-update stamps that decide whether the asset is copied again.
     */
    private SettingsStore settings;
    private Context context;

    /**
     * Non-static inner class, so it can read the outer settings and logger. Its onCreate and
     * onUpgrade do nothing, because the schema and data come from the asset copy rather than from
     * SQL.
     */
    private class DatabaseHelper extends SQLiteOpenHelper {
        private String databasePath;
        private String fileName;
        /**
         * Cached handle of this helper, separate from the outer field; openDatabase fills it on
         * its first call.
         */
        private SQLiteDatabase database;
        private  Context context;

        /**
         * Overwrites databasePath + fileName with the asset of the same name, 1024 bytes at a
         * time. The nested finally blocks close the output and then the input even when a read or
         * write throws, and the IOException goes to the caller.
         */
        void copyDatabaseFromAssets() throws IOException {
            // open local database as input stream
            InputStream mInputStream = context.getAssets().open(fileName);
            try {
                // Path to the blank database
                String outFileName = databasePath + fileName;

                // Open blank empty database as the output stream
                FileOutputStream mOutputStream = new FileOutputStream(outFileName);
                try {
                    // Transfer bytes from the inputfile to the outputfile
                    byte[] buffer = new byte[1024];
                    int length;
                    // read returns -1 at end of stream, which ends the loop; a partial last chunk
                    // is written with its true length.
                    while ((length = mInputStream.read(buffer)) > 0) {
                        mOutputStream.write(buffer, 0, length);
                    }
                    mOutputStream.flush();
                } finally {
                    //Close the streams
                    mOutputStream.close();
                }
            } finally {
                mInputStream.close();
            }
        }

        /**
         * fileName serves both as the SQLite name for this helper and as the asset name to copy.
         */
        private DatabaseHelper(Context context,String databaseName)
        {
            super(context,databaseName, null, 6);
            this.fileName = databaseName;
            this.context = context;
            // The app's databases folder, ending with a separator, so fileName is appended directly.
            this.databasePath = this.context.getDatabasePath(databaseName).getParent() + "/";

        } // constructor



        /**
         * Returns true when no stamp is stored (empty string), or when the stored stamp, parsed
         * with the same pattern, is strictly before the bundled stamp. An equal stamp returns
         * false, so after a copy records the bundled value the check passes. A stored value not in
         * this pattern makes parseDateTime throw IllegalArgumentException.
         */
        private boolean isUpdateRequired(){
            String currentId = settings.getDatabaseCreationTimestamp();
            if(currentId.length() == 0){
                return true;
            }
            // compares the stored date with the date of the bundled database
            org.joda.time.format.DateTimeFormatter formatter = org.joda.time.format.DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
            org.joda.time.DateTime bundledDate = formatter.parseDateTime("2019-10-09 09:42:24");
            return formatter.parseDateTime(currentId).isBefore(bundledDate);
        }

        /**
         * This method checks if the database exists
         * @return true if the database already exists, otherwise it returns false
         */
        boolean databaseFileExists() {
            String filePath = this.databasePath + fileName;

            File file = new File(filePath);

            // check if the file exists and then
            // return true if yes or return false if it doesn't exist
            return file.exists();
        }

        /**
         * Copies the asset when the file is missing or the stamp check reports it stale; otherwise
         * it only logs a warning.
         */
        void prepareDatabase() {
            if(!this.databaseFileExists() || isUpdateRequired())
            {
                // Opening through the helper creates the databases folder and a file, and closing
                // releases that handle before the copy overwrites the file.
                this.getReadableDatabase();
                this.close();
                try {
                    copyDatabaseFromAssets();
                    // Both stamps are written only after a successful copy, so after an
                    // IOException the next preparation tries the copy again.
                    settings.setDatabaseCreationTimestamp("2019-10-09 09:42:24");

                    settings.setLastUpdateDate("2019-10-09 09:42:24");
                } catch (IOException e) {
                    logger.showError(e);
                }
            }
            else
            {
                logger.showWarning("ALREADY CREATED");
            }
        }

        /**
         * Prepares and opens the file on the first call only; later calls return the cached
         * handle. The file is opened directly by path, so onConfigure runs only when the helper
         * itself opens it, as in prepareDatabase.
         */
        public SQLiteDatabase openDatabase() throws SQLException
        {
            String path = databasePath + fileName;
            if(database == null)
            {
                prepareDatabase();
                // Read-write because clear and saveValues modify the content.
                database = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);
            }
            return database;
        }

        @Override
        public void onCreate(SQLiteDatabase db)
        {

        } // onCreate

        /**
         * This method disables the write ahead logging on the database object.
         * Type: Overridden
         * Overrides: onConfigure(SQLitedatabase) in SQLiteOpenHelper
         * @param db The database object
         */
        @Override
        public void onConfigure(SQLiteDatabase db) {
            super.onConfigure(db);
            db.disableWriteAheadLogging();
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
        {
        } // onUpgrade
    } // DatabaseHelper

    /**
     * Builds a helper and opens the database immediately, so constructing this class runs the
     * asset check, a possible file copy and the open on the calling thread.
     */
    public SalamDatabase(Context context, SettingsStore settings, MessageCallback errorLogger)
    {
        this.settings = settings;
        this.logger = errorLogger;
        this.context = context;

        DatabaseHelper myDbHelper = new DatabaseHelper(this.context,"SalamV4.sqlite");
        database =  myDbHelper.openDatabase();
    }

    /**
     * Builds one JSON object from the first row and then closes the cursor. Columns whose value is
     * null or empty are left out and names are lowercased, so a row with TIMELINE_ID 12 and an
     * empty title gives {"timeline_id":"12"}. With no rows the result is {}, and Gson then returns
     * an object with default field values rather than null.
     */
    private JSONObject toJsonObject(Cursor cursor)
    {
        JSONObject obj = new JSONObject();

        //The first row only
        cursor.moveToFirst();
        if (!cursor.isAfterLast())
        {
            // Prepar coloumn names
            int numColumns = cursor.getColumnCount();
            for (int i = 0; i < numColumns; i++)
            {
                if(cursor.getColumnName(i) != null && cursor.getString(i) != null && !cursor.getString(i).isEmpty())
                {
                    try
                    {
                        // A failing put is logged and only that column is skipped; the other
                        // columns are kept.
                        obj.put(cursor.getColumnName(i).toLowerCase(), cursor.getString(i));
                    }
                    catch (Exception ex)
                    {
                        logger.showWarning(ex.getMessage());
                    }
                }
            }

        }
        cursor.close();
        return obj;
    }

    /**
     * This method takes a cursor object and converts it into a JSONArray object.
     * @param cursor the cursor object
     * @return JSONArray of cursor object's data
     */
    private JSONArray toJsonArray(Cursor cursor)
    {
        // Creates a new JSONArray object to store the data
        JSONArray resultSet = new JSONArray();

        // Move the cursor's index to the first position
        cursor.moveToFirst();

        // While the cursor has some data in it
        while (!cursor.isAfterLast())
        {
            // Prepare coloumn names
            int totalColumn = cursor.getColumnCount();

            // Creates a new JSONObject(a row)
            JSONObject rowObject = new JSONObject();

            // For each column, store the data in the JSONObject object
            for (int i = 0; i < totalColumn; i++)
            {
                // The same filtering as toJsonObject applies, so omitted columns take Gson's
                // default values in the parsed items.
                if(cursor.getColumnName(i) != null && cursor.getString(i) != null && !cursor.getString(i).isEmpty())
                {
                    try
                    {
                        rowObject.put(cursor.getColumnName(i).toLowerCase(), cursor.getString(i));
                    }
                    catch (Exception ex)
                    {
                        logger.showWarning(ex.getMessage());
                    }
                }

            }

            // Add the JSONObject into the array
            resultSet.put(rowObject);

            // Move the cursors index to the next one
            cursor.moveToNext();
        } // while

        // Close the cursor
        cursor.close();

        // Zero rows give [], which Gson turns into an empty list.
        return resultSet;
    } // toJsonArray

    /**
     * Collects timeline rows in lang for every phase sharing the given phase's parent_phase_id,
     * taking rows for countryCode together with rows that have no country. UNION drops identical
     * rows, GROUP BY parent_timeline_id keeps one row per parent, and the result is sorted by
     * order_index. The five arguments fill the placeholders in order: phaseId, lang, countryCode,
     * then phaseId and lang again.
     */
    @Override
    public List<TimelineItem> getTimelineItems(int phaseId, String lang, String countryCode)
    {

        Cursor cursor = database.rawQuery("select * FROM (select timeline.* from timeline,phase where phase.id = ? and (timeline.phase_id IN (select id from phase p  where phase.parent_phase_id = p.parent_phase_id)) and timeline.lang = ? and timeline.country = ? UNION select timeline.* from timeline,phase where phase.id = ? and (timeline.phase_id IN (select id from phase p  where phase.parent_phase_id = p.parent_phase_id)) and timeline.lang = ? and ( timeline.country = '' or timeline.country is null)) AS A group by parent_timeline_id order by order_index asc;",
                new String[] { String.valueOf(phaseId),lang,countryCode,String.valueOf(phaseId),lang});

        List<TimelineItem> items = new Gson().fromJson(this.toJsonArray(cursor).toString(), new TimelineItemListTypeToken(this).getType());
        return items;
    }

    /**
     * An unknown id yields a TimelineItem with default fields, not null.
     */
    @Override
    public TimelineItem getTimelineItem(int timelineId)
    {
        Cursor cursor = database.rawQuery("select * from timeline where id=?",
                new String[] { String.valueOf(timelineId)});

        TimelineItem item = new Gson().fromJson(this.toJsonObject(cursor).toString(), new TimelineItemTypeToken(this).getType());
        return item;
    }

    /**
     * Follows the same pattern as getTimelineItems one level down. It returns subsections of every
     * timeline sharing the given timeline's parent_timeline_id, for lang and either the given
     * country or no country. There is one row per parent_subsection, ordered by order_index.
     */
    @Override
    public List<TimelineSubsectionItem> getTimelineSubsections(int timelineId, String lang, String country) {
        Cursor cursor = database.rawQuery("select * FROM (select timeline_subsection.* from timeline_subsection,timeline where timeline.id = ? and timeline_subsection.timeline_id IN (select id from timeline t where t.parent_timeline_id = timeline.parent_timeline_id) and timeline_subsection.lang = ? and timeline_subsection.country = ? UNION select timeline_subsection.* from timeline_subsection,timeline d  where d.id = ? and timeline_subsection.timeline_id IN (  select id from timeline t  where t.parent_timeline_id=d.parent_timeline_id ) and timeline_subsection.lang =? and ( timeline_subsection.country = '' or timeline_subsection.country is null)) as a group by parent_subsection order by order_index asc;",
                new String[] { String.valueOf(timelineId),lang,country,String.valueOf(timelineId),lang});

        List<TimelineSubsectionItem> items = new Gson().fromJson(this.toJsonArray(cursor).toString(), new TimelineSubsectionListTypeToken(this).getType());
        return items;
    }

    /**
     * Closes the current handle and opens through a fresh helper whose cache is empty. The
     * missing-file and stamp checks, and a possible copy, therefore run again before the new
     * handle replaces the old one.
     */
    @Override
    public void refresh() {

        if(this.database != null) {
            this.database.close();
        }

        DatabaseHelper myDbHelper = new DatabaseHelper(this.context,"SalamV4.sqlite");
        database =  myDbHelper.openDatabase();
    }



    /**
     * Lists each distinct lang in the timeline table; each object carries only a lang value.
     */
    @Override
    public List<DatabaseLanguage> getLanguages() {
        Cursor cursor = database.rawQuery("Select lang from timeline group by lang", null);
        return new Gson().fromJson(this.toJsonArray(cursor).toString(), new DatabaseLanguageListTypeToken(this).getType());
    }

    /**
     * Returns one row per parent_location, merging rows in the requested language with English
     * ('en') rows. It adds Google and local images, the category label, icon and pin, and the
     * parent area. The inner joins keep only locations whose category and area rows exist, and
     * rows are ordered by id descending.
     */
    @Override
    public List<Location> getLocations(String lang) {
        Cursor cursor = database.rawQuery("SELECT DISTINCT(parent_location) , t.*, I.image as image, G.image as google_image, G.author_name as author_name, G.author_profile_url as author_profile_url,C.label as category_label, C.icon as category_icon, C.pin as category_pin,A.parent_area as parent_area " +
                "from " +
                "(select locations. *from locations ,location_category , location_area where locations.category = location_category.id and locations.area = location_area.id and locations.lang = ? " +
                "UNIon " +
                "select locations.* from locations ,location_category , location_area where locations.category = location_category.id and locations.area = location_area.id and locations.lang = 'en') " +
                " t left join location_google_images G on G.location_id = t.parent_location left join location_images I on I.location_id = t.parent_location left join location_category C on C.id=t.category left join location_area A on t.area=A.id group by parent_location order by id DEsc",
                new String[]{lang});
        return new Gson().fromJson(this.toJsonArray(cursor).toString(), new LocationListTypeToken(this).getType());
    }

    /**
     * Overload for a primitive long, which returns the row by id plus its local and Google image
     * fields. A boxed Long argument selects the plain overload below instead.
     */
    @Override
    public Location getLocation(long locationId) {
        Cursor cursor = database.rawQuery("Select l.*,i.image as image,g.image as google_image, g.author_name as author_name, g.author_profile_url as author_profile_url from locations l left join location_google_images g on g.location_id=l.parent_location left join location_images i on i.location_id=l.parent_location where l.id=? limit 1", new String[]{ String.valueOf(locationId)});
        return new Gson().fromJson(this.toJsonObject(cursor).toString(), new LocationTypeToken2(this).getType());
    }

    /**
     * Returns the plain locations row by id, without image columns.
     */
    @Override
    public Location getLocation(Long locationId) {
        Cursor cursor = database.rawQuery("Select * from locations where id=?", new String[]{ String.valueOf(locationId)});
        return new Gson().fromJson(this.toJsonObject(cursor).toString(), new LocationTypeToken(this).getType());
    }

    /**
     * The argument is matched against location_category.id; a missing row yields an object with
     * default fields.
     */
    @Override
    public LocationCategory getLocationCategory(Long locationId) {
        Cursor cursor = database.rawQuery("Select * from location_category where id=?", new String[]{ String.valueOf(locationId)});
        return new Gson().fromJson(this.toJsonObject(cursor).toString(), new LocationCategoryTypeToken(this).getType());
    }

    @Override
    public List<LocationCategory> getLocationCategories(String lang) {
        Cursor cursor = database.rawQuery("Select * from location_category where lang=? order by label ASC", new String[]{ lang});
        return new Gson().fromJson(this.toJsonArray(cursor).toString(), new LocationCategoryListTypeToken(this).getType());
    }

    @Override
    public List<LocationArea> getLocationAreas(String lang) {
        Cursor cursor = database.rawQuery("Select * from location_area where lang=?", new String[]{ lang});
        return new Gson().fromJson(this.toJsonArray(cursor).toString(), new LocationAreaListTypeToken(this).getType());
    }

    /**
     * The argument is matched against location_area.id.
     */
    @Override
    public LocationArea getLocationArea(Long locationId) {
        Cursor cursor = database.rawQuery("Select * from location_area where id=?", new String[]{ String.valueOf(locationId)});
        return new Gson().fromJson(this.toJsonObject(cursor).toString(), new LocationAreaTypeToken(this).getType());
    }

    /**
     * Only duas linked to the timeline through timeline_dua match, because the WHERE clause
     * filters on timeline_dua columns. When several rows match, only the first is used.
     */
    @Override
    public Dua getDuaByNumber(int timelineId, String lang)
    {
        Cursor cursor = database.rawQuery("select * from dua left join timeline_dua on dua.id=timeline_dua.dua_id where timeline_dua.timeline_id=? and dua.lang=?",
                new String[] { String.valueOf(timelineId), lang});

        return new Gson().fromJson(this.toJsonObject(cursor).toString(), new DuaTypeToken(this).getType());
    }

    /**
     * Only the first row with this parent_dua and language is parsed.
     */
    @Override
    public Dua getDua(int parentId, String lang)
    {
        Cursor cursor = database.rawQuery("select * from dua where dua.parent_dua=? and dua.lang=?",
                new String[] { String.valueOf(parentId), lang});

        return new Gson().fromJson(this.toJsonObject(cursor).toString(), new DuaAlternateTypeToken(this).getType());
    }

    @Override
    public Phase getPhase(int phaseId) {
        Cursor cursor = database.rawQuery("select * from phase where id=?", new String[]{String.valueOf(phaseId)});
        return new Gson().fromJson(this.toJsonObject(cursor).toString(), new PhaseTypeToken(this).getType());
    }

    /**
     * AND binds tighter than OR. A phase matches when it has a row for lang and countryCode, or
     * when its parent_phase_id has no such row and it is a country-less row in lang. Both cases
     * are then limited to phase_group_id equal to the phaseId argument. The arguments are lang,
     * countryCode, lang, countryCode, lang, phaseId.
     */
    @Override
    public List<Phase> getPhases(int phaseId, String lang, String countryCode) {
        Cursor cursor = database.rawQuery("select * from phase where (phase.id IN ( select id from phase where lang=? and country=?) or phase.parent_phase_id not in ( select parent_phase_id from phase where lang=? and country=?) and lang=? and (country is null or country='')) and phase.phase_group_id = ? order by order_index asc;",
                new String[]{lang,countryCode,lang,countryCode,lang,String.valueOf(phaseId)});
        return new Gson().fromJson(this.toJsonArray(cursor).toString(), new PhaseListTypeToken(this).getType());
    }

    /**
     * Only the first row with this TIMELINE_ID becomes the InfoList.
     */
    @Override
    public InfoList getInfoList(int timelineId) {
        Cursor cursor = database.rawQuery("select * from timeline_info_list where TIMELINE_ID=?", new String[]{ String.valueOf(timelineId)});
        return new Gson().fromJson(this.toJsonObject(cursor).toString(), new InfoListTypeToken(this).getType());
    }

    /**
     * No ORDER BY is given, so items come in the order SQLite returns them.
     */
    @Override
    public List<InfoListItem> getInfoListItems(int infoListId) {
        Cursor cursor = database.rawQuery("select * from timeline_info_list_row where info_list_id=?", new String[]{ String.valueOf(infoListId)});
        return new Gson().fromJson(this.toJsonArray(cursor).toString(), new InfoListItemListTypeToken(this).getType());
    }

    /**
     * Deletes every row from eight content tables and leaves the location, category and area
     * tables unchanged. Each delete runs on its own.
     */
    @Override
    public void clear()
    {
        database.delete("dua",null,null);
        database.delete("phase",null,null);
        database.delete("phase_group",null,null);
        database.delete("splash_image",null,null);
        database.delete("timeline",null,null);
        database.delete("timeline_info_list",null,null);
        database.delete("timeline_info_list_row",null,null);
        database.delete("timeline_subsection",null,null);
    }

    /**
     * Runs each statement separately with no surrounding transaction. A failure is logged, the
     * remaining statements still run, and earlier ones stay applied.
     */
    @Override
    public void saveValues(String[] statements)
    {
        for (String statement : statements )
        {
            // Strings of ten characters or fewer are skipped, for example an empty or
            // whitespace-only entry.
            if(statement.length() > 10)
            {
                try
                {
                    database.execSQL(statement);
                }
                catch (SQLException sqlError)
                {
                    logger.showError(sqlError);
                }
            }
        }
    }
}
