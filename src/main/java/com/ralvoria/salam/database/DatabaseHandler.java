/*
 * Gives the app read access to a SQLite database that ships in the assets and turns its rows into
 * timeline, media, dua, phase, location and category objects. The nested helper copies the bundled
 * file into the app's databases folder and opens it read-write; the outer constructor opens it
 * once and keeps the handle in `database`, which every query method then uses. Each query method
 * runs raw SQL, walks the cursor from the first row, maps columns by position into builders or
 * setters, and closes the cursor before returning. `instance` and
 * `SQLiteOpenHelperUmrah.getInstance` each keep one shared object per database name and replace it
 * when a different name is asked for.
 */
package com.ralvoria.salam.database;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;

import com.ralvoria.salam.R;
import com.ralvoria.salam.data.CategoryItem;
import com.ralvoria.salam.data.DuaItem;
import com.ralvoria.salam.data.InfoListItem;
import com.ralvoria.salam.data.LocationItem;
import com.ralvoria.salam.data.MediaItem;
import com.ralvoria.salam.data.PersonalDuaItem;
import com.ralvoria.salam.data.PhaseItem;
import com.ralvoria.salam.data.TimelineItem;
import com.ralvoria.salam.data.Video;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

public class DatabaseHandler {
	
	/**
	 * Opened once in the constructor and reused by every query; no method here closes it.
	 */
	public final SQLiteDatabase database;
	public final Context context;
	/**
	 * Shared across callers; `instance(...)` replaces it whenever another database name is
	 * requested, so earlier handles stay with whoever holds them.
	 */
	public static DatabaseHandler instance = null;
	/**
	 * Static and set by the constructor, so it always names the database of the latest
	 * `DatabaseHandler` built.
	 */
	public static String databaseName;

	/**
	 * Returns the cached handler when the name matches and builds a new one otherwise. When
	 * `instance` is null the `||` short-circuits, so the still-null `databaseName` is never
	 * dereferenced on the first call.
	 */
	public static DatabaseHandler instance(Context context,String databaseName){
		if(instance == null || !DatabaseHandler.databaseName.equals(databaseName)) {
			instance = new DatabaseHandler(context,databaseName);
		}
		
		return instance;
	}	
	
	/**
	 * Copies the bundled asset named `DB_NAME` to `DB_PATH + DB_NAME` and opens it directly with
	 * `SQLiteDatabase.openDatabase`, keeping that handle in `database`. The path and name are
	 * static, so they reflect the last instance constructed.
	 */
	public static class SQLiteOpenHelperUmrah extends SQLiteOpenHelper{

	    //The Android's default system path of your application database.
	    public static String DB_PATH;
	 
	    public static String DB_NAME;
	 
	    public SQLiteDatabase database;
	 
	    public final Context context;
	    /**
	     * One helper per database name; `getInstance` swaps it when the name changes.
	     */
	    private static SQLiteOpenHelperUmrah mInstance = null;

	    /**
	     * Constructor
	     * Takes and keeps a reference of the passed context in order to access to the application assets and resources.
	     * @param context
	     */
	    public SQLiteOpenHelperUmrah(Context context,String databaseName) {	 
	    	// Schema version 6; when the stored version differs, the framework calls `onUpgrade`
	    	// or `onCreate` the first time this helper opens its own connection.
	    	super(context, databaseName, null, 6);
	        // Keeps the application context so the helper does not hold on to an Activity; the
	        // assets are read through it in `copyDataBase`.
	        this.context = context.getApplicationContext();  
	        DB_NAME=databaseName;
	        String package_name = context.getPackageName(); //getting application package name, as defined in manifest
	        // Builds the databases folder path from the package name; repeated slashes in a file
	        // path resolve the same as single ones.
	        DB_PATH = String.format("//data//data//%s//databases//", package_name);
	    }   
	    
	    public static SQLiteOpenHelperUmrah getInstance(Context context,String databaseName) {
	        // `mInstance == null` is checked first, so `DB_NAME` is only read after a constructor
	        // has set it.
	        if (mInstance == null || !DB_NAME.equals(databaseName)) {
	        	mInstance = new SQLiteOpenHelperUmrah(context.getApplicationContext(),databaseName);
	        }
	        return mInstance;
	    }

		/**
		 * Left empty because the tables come from the copied asset file, not from SQL run here.
		 */
		@Override
		public void onCreate(SQLiteDatabase db) {
			
		}

		/**
		 * Drops every listed table and then calls the empty `onCreate`, so on a version change
		 * through the helper's own connection those tables are gone until the asset file is copied
		 * over again.
		 */
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
				db.execSQL("DROP TABLE IF EXISTS PHASE_GROUP");
				db.execSQL("DROP TABLE IF EXISTS PHASE");
				db.execSQL("DROP TABLE IF EXISTS TIMELINE");
				db.execSQL("DROP TABLE IF EXISTS TYPE");
				db.execSQL("DROP TABLE IF EXISTS DUA");
				db.execSQL("DROP TABLE IF EXISTS MEDIA");
				db.execSQL("DROP TABLE IF EXISTS MEDIA_TYPE");
				db.execSQL("DROP TABLE IF EXISTS LOCATION");
				db.execSQL("DROP TABLE IF EXISTS LOCATION_TYPE");
				db.execSQL("DROP TABLE IF EXISTS PERSONALDUA");
				
				onCreate(db);
			
		}	    
	    
	    public SQLiteDatabase getDb() {
			return database;
		}

		/**
	     * Copies the bundled database from the assets into the system database path.
	     * */
	    public void createDataBase(){
	    	// Probes for the file before copying, because the copy below would make the probe
	    	// always succeed.
	    	boolean dbExist = checkDataBase();
	    	
    		// This copy runs on every call, so the on-device file is overwritten with the asset
    		// each time `openDataBase` finds no cached handle. If the databases folder does not
    		// exist yet, `FileOutputStream` throws and the stack trace is printed.
    		try {
				copyDataBase();
				
			} catch (IOException e) {
				e.printStackTrace();
			}
	    			
	    	// On a first install, `getReadableDatabase` makes the helper create its database file,
	    	// after which the copy below writes the asset over it.
	    	if(!dbExist){	    			    		
	 
	    		//Creates an empty database in the system path so it can be overwritten with the bundled one.
	        	this.getReadableDatabase();
	 
	        	try {	 
	    			copyDataBase();	 
	    		} catch (IOException e) {
	    			System.out.println("");
	        	}
	        	
	    	}else{	
	    		System.out.println("ALREADY CREATED");
	    	}
	    }
	 
	    /**
	     * Check if the database already exist to avoid re-copying the file each time you open the application.
	     * @return true if it exists, false if it doesn't
	     */
	    public boolean checkDataBase(){	 
	    	// Stays null when opening fails, and that null is what the method reports as
	    	// "missing".
	    	SQLiteDatabase checkDB = null;
	    	boolean exists = false;
	    	try{
	    		String myPath = DB_PATH + DB_NAME;
	    		// Opening read-write throws an `SQLException` subclass when the file is absent or
	    		// unreadable; a file that opens is closed again straight away.
	    		checkDB = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);	 
	    	}catch(SQLException e){
	    		System.out.println("CREATING");
	    	}
	 
	    	if(checkDB != null){
	    		checkDB.close();	    		
	    	}
	 
	    	exists = checkDB != null ? true : false;
	    	return exists;
	    }
	 
	    /**
	     * Copies your database from the assets to the database file in the
	     * system folder, from where it can be accessed and handled.
	     * This is done by transferring bytestream.
	     * */
	    public void copyDataBase() throws IOException{
	  
	    	//Open your local db as the input stream
	    	InputStream myInput = context.getAssets().open(DB_NAME);
	    	// The nested try/finally blocks close the output stream and then the input stream,
	    	// even when reading or writing throws.
	    	try {
	 
	    	// Path to the database file in the system folder
	    	String outFileName = DB_PATH + DB_NAME;
	 
	    	//Open the target db file as the output stream
	    	OutputStream myOutput = new FileOutputStream(outFileName);
	    	try {
	    	
	 
	    	//transfer bytes from the inputfile to the outputfile
	    	byte[] buffer = new byte[1024];
	    	// `read` returns -1 at end of stream, and the loop stops there; each pass writes only
	    	// the `length` bytes just read, so a short final chunk is not padded with stale buffer
	    	// bytes.
	    	int length;
	    	while ((length = myInput.read(buffer))>0){
	    		myOutput.write(buffer, 0, length);
	    	}
	 
	    	//Close the streams
	    	} finally {
	    	myOutput.close();
	    	}
	    	} finally {
	    	myInput.close();
	    	}
	  
	    }	 
	 
	    /**
	     * Copies and opens only when no handle is cached; later calls return the same
	     * `SQLiteDatabase` without touching the file.
	     */
	    public SQLiteDatabase openDataBase() throws SQLException{
	  
	    	String myPath = DB_PATH + DB_NAME;
	    	
	    	// Both the copy and the open can fail: an `SQLException` from `openDatabase`
	    	// propagates to the caller, while copy failures are only printed.
	    	if(database==null) {
	    		createDataBase();		    
	    		database = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);
	    	}
	    	
	    	return database;
	    }
	    
	    /**
	     * Closes the directly opened handle first and then any connection the base helper holds.
	     * `database` is not reset to null, so a later `openDataBase` would return the closed
	     * handle.
	     */
	    @Override
	    public synchronized void close() {
	    
	    	if(database != null)
	    		database.close();
	 
	    	super.close();
	 
		}	

	}

	/**
	 * Sets the static name before opening, so `instance(...)` compares later requests against this
	 * database. The context is stored as given and later used only for string resources in
	 * `getCategories`.
	 */
	public DatabaseHandler(Context context,String databaseName) {
		this.context = context;
		DatabaseHandler.databaseName = databaseName;
		database = SQLiteOpenHelperUmrah.getInstance(context,databaseName).openDataBase();
	}
	
	
	/**
	 * Type names that share holder type 3 in `setHolderViewType`.
	 */
	List<String> midSectionBlueTypes = Arrays.asList("PERSONALDUA","DUA","TAWAF","MINA_MAP","SAI","TAGTENT","ACCOM"); 
	/**
	 * Type names that share holder type 5.
	 */
	List<String> midSectionSmallTypes = Arrays.asList("SMALLINFO","IHRAM","ZAMZAM","HAIRCUT"); 
	/**
	 * Admin type names that all map to holder type 11.
	 */
	List<String> adminUserTypes = Arrays.asList("ADMIN_LIST_AGENDA","ADMIN_FLIGHT","ADMIN_ACCOMODATION","ADMIN_SACRIFICE","ADMIN_TEAM_INFO","ADMIN_EMERGENCY_INFO","ADMIN_MY_INFO","ADMIN_AGENDA"); 
	
	/**
	 * Picks a view holder number from the item's type name; the first matching branch wins. For
	 * example, an item with primary key 51 and type "NIGHT" gets 6, not 1, because the key test
	 * comes first, while key 51 with type "SPONSORSHIP" still gets 8. Any name that matches
	 * nothing falls through to 2.
	 */
	private void setHolderViewType(TimelineItem timelineItem) {

		// `getTypeName()` must not be null here; timeline queries fill it from the TYPE join.
		if (timelineItem.getTypeName().equals("SPONSORSHIP")) {
			timelineItem.setHolderType(8);
		} else if (timelineItem.getTypeName().equals("CONGRATULATIONS")) {
			timelineItem.setHolderType(9);
		} else if (timelineItem.getTypeName().equals("LIST_LESSONS")
				|| timelineItem.getTypeName().equals("LIST_PROTIP") || timelineItem.getPrimaryKey()==51) {
			timelineItem.setHolderType(6);
		} else if (timelineItem.getTypeName().equals("LIST_AGENDA")
				|| timelineItem.getTypeName().equals("LIST_CHECK")) {
			timelineItem.setHolderType(7);
		} else if(timelineItem.getTypeName().equals("ONEVIDEO")) {
			timelineItem.setHolderType(4);
		} else if (timelineItem.getTypeName().equals("NIGHT")) {
			timelineItem.setHolderType(1);
		} else if (midSectionBlueTypes.contains(timelineItem.getTypeName())
				|| timelineItem.getTypeName().equals("SACRIFICE")
				|| timelineItem.getTypeName().equals("SACRIFICE_ADMIN_ONLY")) {
			timelineItem.setHolderType(3);
		} else if (timelineItem.getTypeName().equals("HIDDEN")) {
			timelineItem.setHolderType(0);
		} else if (midSectionSmallTypes.contains(timelineItem.getTypeName())
				|| timelineItem.getTypeName().equals("INFO_EXTENDED")) {
			timelineItem.setHolderType(5);
		} else if(timelineItem.getTypeName().equals("MERS")) {
			timelineItem.setHolderType(10);
		} else if(adminUserTypes.contains(timelineItem.getTypeName())) {
			timelineItem.setHolderType(11);
		} else {
			timelineItem.setHolderType(2);
		}

	}

	/**
	 * Builds the Hajj timeline as a flat list: a start-section marker, then items in
	 * `TIMELINE_INDEX` order, with a new start marker whenever the phase index changes and the
	 * item before each change flagged as the end of its section.
	 */
	public ArrayList<TimelineItem>getHajjTimeline(){
		ArrayList<TimelineItem>timelineItems = new ArrayList<TimelineItem>();
				
		// The comma join plus `ON` works as an inner join of TIMELINE, PHASE and TYPE, so timeline
		// rows without a matching phase, type or phase group are dropped. Because of `SELECT *`,
		// column positions follow the table column order, and the indexes read below depend on it.
		String QUERY = "SELECT * FROM TIMELINE "
				+ "JOIN PHASE, TYPE ON TIMELINE.PHASE_ID=PHASE.PK "
				+ " AND TIMELINE.TYPE_ID=TYPE.PK "
				+ "JOIN PHASE_GROUP ON PHASE.PHASE_GROUP_ID=PHASE_GROUP.PK "
				+ "WHERE PHASE_GROUP.GROUP_NAME='Hajj' "
				+ "ORDER BY TIMELINE_INDEX ASC";
		
		Cursor cursor = database.rawQuery(QUERY, null);		
		
		// Starts at 0, so the first row with a nonzero phase index immediately closes the leading
		// marker. For example, rows with phase indexes 1, 1, 2 give: marker 0 (ended), marker 1,
		// item, item (ended), marker 2, item (ended).
		int currentPhase = 0;
		
		cursor.moveToFirst();	
		
		if(cursor.isAfterLast() == false){
			TimelineItem startSectionItem = new TimelineItem.TimelineBuilder().phaseIndex(currentPhase).isStartSection(true).isEndSection(false).groupName("Hajj").build();
			timelineItems.add(startSectionItem);
			
			do{
				// Columns 0 to 10 are read as timeline fields; 18, 21 and 23 are read as the phase
				// index, type name and group name from the joined tables.
				TimelineItem timelineItem = new TimelineItem.TimelineBuilder()
						.primaryKey(cursor.getInt(0))
						.timelineIndex(cursor.getInt(1))
						.typeId(cursor.getInt(2))
						.phaseId(cursor.getInt(3))
						.commonId(cursor.getString(4))
						.arrowText(cursor.getString(5))
						.title(cursor.getString(6))
						.filename(cursor.getString(7))
						.description(cursor.getString(8))
						.sponsoredLogo(cursor.getString(9))
						.dayIndex(cursor.getInt(10))
						.phaseIndex(cursor.getInt(18))
						.typeName(cursor.getString(21))
						.groupName(cursor.getString(23))
						.isEndSection(false)
						.isStartSection(false)
						.build();
				
				setHolderViewType(timelineItem);

				
				// The phase check runs before the type filter below, so a skipped row can still
				// close a section and open a new one.
				if(cursor.getInt(18) != currentPhase){
			
					
					timelineItems.get((timelineItems.size()-1)).setEndSection(true);
					currentPhase = cursor.getInt(18);
					
					TimelineItem startSection = new TimelineItem.TimelineBuilder().phaseIndex(currentPhase).isStartSection(true).isEndSection(false).groupName("Hajj").build();
					
					timelineItems.add(startSection);
				}
				
				// Rows whose column 2 is 1 are left out, but they still count in the phase
				// tracking above.
				if(cursor.getInt(2) != 1){
					timelineItems.add(timelineItem);
				}
				
			}while(cursor.moveToNext());	
			
			// Marks whatever was added last as the section end; this can be a start marker if the
			// final phase held only skipped rows.
			timelineItems.get((timelineItems.size()-1)).setEndSection(true);
		}
		
		cursor.close();
		return timelineItems;	
	}
	
	/**
	 * Same sectioning as `getHajjTimeline`, except the group name is bound as a parameter and each
	 * "ONEVIDEO" item also records whether its video has already been downloaded.
	 */
	public ArrayList<TimelineItem> getUmrahTimeline(){
		ArrayList<TimelineItem>timelineItems = new ArrayList<TimelineItem>();
		String QUERY = "SELECT * FROM TIMELINE "
				+ "INNER JOIN PHASE, TYPE ON TIMELINE.PHASE_ID=PHASE.PK AND TIMELINE.TYPE_ID=TYPE.PK "
				+ "INNER JOIN PHASE_GROUP ON PHASE.PHASE_GROUP_ID=PHASE_GROUP.PK WHERE PHASE_GROUP.GROUP_NAME=? "
				+ "ORDER BY TIMELINE_INDEX ASC";
		
		Cursor cursor = database.rawQuery(QUERY, new String[]{String.valueOf("Umrah")});	
		
		int currentPhase = 0;
		
		cursor.moveToFirst();		
		if(cursor.isAfterLast() == false){
			TimelineItem startSectionItem = new TimelineItem.TimelineBuilder().phaseIndex(currentPhase).isStartSection(true).isEndSection(false).groupName("Umrah").build();
			
			timelineItems.add(startSectionItem);
			do{
				
				TimelineItem timelineItem = new TimelineItem.TimelineBuilder()
						.primaryKey(cursor.getInt(0))
						.timelineIndex(cursor.getInt(1))
						.typeId(cursor.getInt(2))
						.phaseId(cursor.getInt(3))
						.commonId(cursor.getString(4))
						.arrowText(cursor.getString(5))
						.title(cursor.getString(6))
						.filename(cursor.getString(7))
						.description(cursor.getString(8))
						.sponsoredLogo(cursor.getString(9))
						.dayIndex(cursor.getInt(10))
						.phaseIndex(cursor.getInt(18))
						.typeName(cursor.getString(21))
						.groupName(cursor.getString(23))
						.isEndSection(false)
						.isStartSection(false)
						.build();
				
				setHolderViewType(timelineItem);
				
				if(timelineItem.getTypeName().equals("ONEVIDEO")) {
					// Derives the local file name from the title, with spaces turned into
					// underscores and colons removed. For example, "Step 1: Ihram" becomes
					// "Step_1:_Ihram" and then "Step_1_Ihram.mp4".
					String filename = timelineItem.getTitle().replace(" ", "_").replace(":","")+".mp4";

					File file = new File(Environment.getExternalStorageDirectory() + "/Salam/" + filename);
					// A progress indicator is asked for only when the file is not yet in the Salam
					// folder on external storage.
					if(file.exists()) {
						timelineItem.setShowProgress(false);
					} else {
						timelineItem.setShowProgress(true);
					}
				}
				
				if(cursor.getInt(18) != currentPhase){
				
					
					timelineItems.get((timelineItems.size()-1)).setEndSection(true);
					currentPhase = cursor.getInt(18);
					
					TimelineItem startSection = new TimelineItem.TimelineBuilder().phaseIndex(currentPhase).isStartSection(true).isEndSection(false).groupName("Umrah").build();
					
					timelineItems.add(startSection);
				}
				
				if(cursor.getInt(2) != 1){
					timelineItems.add(timelineItem);
				}
				
			}while(cursor.moveToNext());
			
			timelineItems.get((timelineItems.size()-1)).setEndSection(true);
			
		}
		
		cursor.close();
		return timelineItems;	
	}
	
	/**
	 * Returns "" when no row matches; if several matched, the loop would keep the last title.
	 */
	public String getTitle(int timelineId){
		String title = "";
		
		// The id is concatenated into the SQL text, which is possible only because it is an int.
		String QUERY = "SELECT TITLE FROM TIMELINE WHERE PK="+timelineId;
		
		Cursor cursor = database.rawQuery(QUERY, null);		
		
		cursor.moveToFirst();		
		if(cursor.isAfterLast() == false){					
		
			do{
				title = cursor.getString(0);
			}while(cursor.moveToNext());
		}
		
		cursor.close();
		return title;	
		
	}

	/**
	 * Linear scan that returns the first item whose primary key equals `pk`, or null when none
	 * does.
	 */
	public static TimelineItem getTimelineItemForPk(List<TimelineItem> timelineItems, int pk) {
		for (TimelineItem timelineItem : timelineItems) {
			if (timelineItem.getPrimaryKey() == pk) {
				return timelineItem;
			}
		}

		return null;
	}
	
	/**
	 * Unlike the group timelines, sections here follow column 3, the phase id, starting from 1,
	 * and each section is closed by a separate end-marker item rather than by flagging the last
	 * item. For example, rows with phase ids 1, 2 give: start 1, item, end 1, start 2, item, end
	 * 2.
	 */
	public ArrayList<TimelineItem> getAllTimelineItems(){
		
		ArrayList<TimelineItem>timelineItems = new ArrayList<TimelineItem>();
		
		String QUERY ="SELECT * FROM TIMELINE ORDER BY TIMELINE_INDEX ASC";
		
		Cursor cursor = database.rawQuery(QUERY, null);		
		
		int currentPhase = 1;
		
		cursor.moveToFirst();
		if(cursor.isAfterLast() == false){
			TimelineItem startSectionItem = new TimelineItem.TimelineBuilder().phaseId(currentPhase).isStartSection(true).isEndSection(false).build();
			
			
			
			timelineItems.add(startSectionItem);
			
			do{
				
				TimelineItem timelineItem = new TimelineItem.TimelineBuilder()
						.primaryKey(cursor.getInt(0))
						.timelineIndex(cursor.getInt(1))
						.typeId(cursor.getInt(2))
						.phaseId(cursor.getInt(3))
						.commonId(cursor.getString(4))
						.arrowText(cursor.getString(5))
						.title(cursor.getString(6))
						.filename(cursor.getString(7))
						.isEndSection(false)
						.isStartSection(false)
						.build();
				
				if(cursor.getInt(3) != currentPhase){
				
					TimelineItem endSectionItem = new TimelineItem.TimelineBuilder().phaseId(currentPhase).isEndSection(true).isStartSection(false).build();
					currentPhase = cursor.getInt(3);
					
					timelineItems.add(endSectionItem);
					TimelineItem startSection = new TimelineItem.TimelineBuilder().phaseId(currentPhase).isStartSection(true).isEndSection(false).build();
					
					timelineItems.add(startSection);
				}
				
				// Rows with type id 1 or 10 are left out of the list but still trigger section
				// changes.
				if(cursor.getInt(2) != 1 && cursor.getInt(2) != 10){
					timelineItems.add(timelineItem);
				}
				
			}while(cursor.moveToNext());
			
			
			// Closes the last section even when every row in it was filtered out.
			TimelineItem endSection = new TimelineItem.TimelineBuilder().phaseId(currentPhase).isEndSection(true).isStartSection(false).build();
			
			timelineItems.add(endSection);
			
		}
		
		cursor.close();
		
		return timelineItems;
	}
	
	/**
	 * Returns the media rows for one timeline entry in `MEDIA_INDEX` order, or an empty list.
	 * Column 8 is not read; columns 9 to 11 supply the location title and coordinates.
	 */
	public ArrayList<MediaItem> getAllMediaItems(int timelineId){
		ArrayList<MediaItem> mediaItems = new ArrayList<MediaItem>();
		
		String QUERY ="SELECT * FROM MEDIA WHERE TIMELINE_ID="+timelineId+" ORDER BY MEDIA_INDEX ASC";
		
		Cursor cursor = database.rawQuery(QUERY, null);		
		
		cursor.moveToFirst();
		
		if(cursor.isAfterLast() == false){
			
			do{			
				
				MediaItem mediaItem = new MediaItem.MediaBuilder()
				.primaryKey(cursor.getInt(0))
				.typeId(cursor.getInt(1))
				.timelineId(cursor.getInt(2))
				.mediaIndex(cursor.getInt(3))
				.filename(cursor.getString(4))
				.title(cursor.getString(5))
				.url(cursor.getString(6))
				.sponsoredLogo(cursor.getString(7))
				.locationTitle(cursor.getString(9))
				.longitude(cursor.getFloat(10))
				.latitude(cursor.getFloat(11))
				.build();
				
				mediaItems.add(mediaItem);
				
				
			}while(cursor.moveToNext());
			
		}
		
		cursor.close();
		return mediaItems;		
	}
	
	/**
	 * Returns a fresh empty item when there is no matching row; with several rows, each one
	 * overwrites the same object, so the last row wins.
	 */
	public InfoListItem getInfoListItem(int timelineId){
		InfoListItem infoListItem = new InfoListItem();
		
		String QUERY = "SELECT * FROM INFO_LIST WHERE TIMELINE_ID="+timelineId;	
		Cursor cursor = database.rawQuery(QUERY, null);
		cursor.moveToFirst();
		
		
		if(cursor.isAfterLast() == false){			
			do{
			
				infoListItem.setPrimaryKey(cursor.getInt(0));
				infoListItem.setTitle(cursor.getString(1));
				infoListItem.setDescription(cursor.getString(2));
				infoListItem.setIcon(cursor.getString(3));
				infoListItem.setTimelineId(cursor.getInt(4));
				infoListItem.setFooter(cursor.getString(5));
				
			}while(cursor.moveToNext());
			
		}
		
		cursor.close();
		return infoListItem;
	}
	
	/**
	 * Only the first three columns of each INFO_LIST_ROW are mapped; the returned items carry no
	 * description, footer or timeline id.
	 */
	public ArrayList<InfoListItem> getTitlesForInfoList(int id){
		ArrayList<InfoListItem> titles = new ArrayList<InfoListItem>();
				
		String QUERY = "SELECT * FROM INFO_LIST_ROW WHERE INFO_LIST_ID="+id;
		
		Cursor cursor = database.rawQuery(QUERY, null);
		
		cursor.moveToFirst();
		
		if(cursor.isAfterLast() == false){
			
			do{
				InfoListItem infoListItem = new InfoListItem();
			
				infoListItem.setPrimaryKey(cursor.getInt(0));
				infoListItem.setTitle(cursor.getString(1));
				infoListItem.setIcon(cursor.getString(2));
				
				titles.add(infoListItem);
			}while(cursor.moveToNext());
			
		}
		
		cursor.close();
		
		return titles;
	}
	
	/**
	 * Returns null when the timeline entry has no linked dua. If several are linked, each row
	 * builds a new item, and the last one in query order is returned.
	 */
	public DuaItem getDuaById(int id){
		DuaItem duaItem = null;	
		
		// `SELECT *` over the three joined tables puts the DUA columns first, which is why
		// positions 0 to 5 map to the dua fields.
		String QUERY = "SELECT * FROM DUA "
				+ "JOIN TIMELINE_DUA ON TIMELINE_DUA.DUA_ID=DUA.PK "
				+ "JOIN TIMELINE ON TIMELINE.PK=TIMELINE_DUA.TIMELINE_ID "
				+ "WHERE TIMELINE.PK="+id;
		
		Cursor cursor = database.rawQuery(QUERY, null);		
		
		cursor.moveToFirst();	
		if(cursor.isAfterLast() == false){	
			
			do{								
					duaItem = new DuaItem.DuaBuilder()
						.primaryKey(cursor.getInt(0))
						.caption(cursor.getString(1))
						.arabic(cursor.getString(2))
						.nativeLanguage(cursor.getString(3))
						.spoken(cursor.getString(4))
						.filename(cursor.getString(5))
						.build();					

				
			}while(cursor.moveToNext());
			
		}
		
		cursor.close();
		return duaItem;
	}
	
	/**
	 * Same join as `getDuaById`, but keeps every linked dua in query order instead of only the
	 * last.
	 */
	public ArrayList<DuaItem> getDuasForSai(int id){
		ArrayList<DuaItem> duaItems = new ArrayList<DuaItem>();				
		
		String QUERY = "SELECT * FROM DUA "
				+ "JOIN TIMELINE_DUA ON TIMELINE_DUA.DUA_ID=DUA.PK "
				+ "JOIN TIMELINE ON TIMELINE.PK=TIMELINE_DUA.TIMELINE_ID "
				+ "WHERE TIMELINE.PK="+id;
		
		Cursor cursor = database.rawQuery(QUERY, null);		
		
		cursor.moveToFirst();	
		if(cursor.isAfterLast() == false){	
			
			do{								
					DuaItem duaItem = new DuaItem.DuaBuilder()
						.primaryKey(cursor.getInt(0))
						.caption(cursor.getString(1))
						.arabic(cursor.getString(2))
						.nativeLanguage(cursor.getString(3))
						.spoken(cursor.getString(4))
						.filename(cursor.getString(5))
						.build();					

				duaItems.add(duaItem);
				
			}while(cursor.moveToNext());
			
		}
		
		cursor.close();
		return duaItems;
	}
	
	public ArrayList<LocationItem> getHotelLocations(){
		ArrayList<LocationItem>locationItems = new ArrayList<LocationItem>();
		
		// Only locations whose type row is named 'Hotel' are returned; the first nine columns come
		// from LOCATION, because it is listed first.
		String QUERY = "SELECT * FROM LOCATION INNER JOIN LOCATION_TYPE ON LOCATION.TYPE_ID=LOCATION_TYPE.PK WHERE LOCATION_TYPE.TYPE_NAME='Hotel'";		
		Cursor cursor = database.rawQuery(QUERY, null);
		
		cursor.moveToFirst();	
		if(cursor.isAfterLast() == false){			
			do{
				
				LocationItem locationItem = new LocationItem.LocationBuilder()
						.primaryKey(cursor.getInt(0))
						.typeId(cursor.getInt(1))
						.categoryId(cursor.getInt(2))
						.longitude(cursor.getFloat(3))
						.latitude(cursor.getFloat(4))
						.title(cursor.getString(5))
						.description(cursor.getString(6))
						.iconFilename(cursor.getString(7))
						.purchased(cursor.getInt(8))
						.build();
				
				locationItems.add(locationItem);
				
			}while(cursor.moveToNext());
			
		}
		
		cursor.close();
		return locationItems;

	}
	
	public ArrayList<LocationItem> getAllLocations(){
		ArrayList<LocationItem>locationItems = new ArrayList<LocationItem>();
		
		// `NOT LIKE` with no wildcards acts as a not-equal test that SQLite applies
		// case-insensitively for ASCII, so locations whose category displays as 'Accommodation' in
		// any letter case are left out.
		String QUERY = "SELECT * FROM LOCATION INNER JOIN LOCATION_CATEGORY ON LOCATION.CATEGORY_ID=LOCATION_CATEGORY.PK WHERE LOCATION_CATEGORY.DISPLAY_NAME NOT LIKE 'Accommodation'";					
		Cursor cursor = database.rawQuery(QUERY, null);	
		
		cursor.moveToFirst();	
		if(cursor.isAfterLast() == false){			
			do{		
				
				LocationItem locationItem = new LocationItem.LocationBuilder()
						.primaryKey(cursor.getInt(0))
						.typeId(cursor.getInt(1))
						.categoryId(cursor.getInt(2))
						.longitude(cursor.getFloat(3))
						.latitude(cursor.getFloat(4))
						.title(cursor.getString(5))
						.description(cursor.getString(6))
						.iconFilename(cursor.getString(7))
						.purchased(cursor.getInt(8))
						.build();
				locationItems.add(locationItem);
				
			}while(cursor.moveToNext());
			
		}
		
		cursor.close();
		return locationItems;
	}
	
	/**
	 * Columns 0 to 8 are PHASE columns because PHASE comes first in `SELECT *`; the PHASE_GROUP
	 * columns after them are ignored.
	 */
	public ArrayList<PhaseItem> getUmrahPhases() {
		ArrayList<PhaseItem> phaseItems = new ArrayList<PhaseItem>();

		String QUERY = "SELECT * FROM PHASE "
						+"JOIN PHASE_GROUP ON PHASE.PHASE_GROUP_ID=PHASE_GROUP.PK "
						+"WHERE PHASE_GROUP.GROUP_NAME='Umrah'";
		Cursor cursor = database.rawQuery(QUERY, null);

		cursor.moveToFirst();
		if (cursor.isAfterLast() == false) {
			do {
				PhaseItem phaseItem = new PhaseItem.PhaseBuilder()
						.primaryKey(cursor.getInt(0))
						.phaseName(cursor.getString(1))
						.iconNormal(cursor.getString(2))
						.iconActive(cursor.getString(3))
						.iconHeader(cursor.getString(4))
						.iconFooter(cursor.getString(5))
						.iconRibbon(cursor.getString(6))
						.phaseIndex(cursor.getInt(7))
						.phaseGroupId(cursor.getInt(8))
						.build();

				phaseItems.add(phaseItem);

			} while (cursor.moveToNext());

		}

		cursor.close();
		return phaseItems;
	}

	public ArrayList<PhaseItem> getPhases() {
		ArrayList<PhaseItem> phaseItems = new ArrayList<PhaseItem>();

		// Every phase of every group, in whatever order SQLite returns them, since there is no
		// ORDER BY.
		String QUERY = "SELECT * FROM PHASE";

		Cursor cursor = database.rawQuery(QUERY, null);

		cursor.moveToFirst();
		if (cursor.isAfterLast() == false) {
			do {
				PhaseItem phaseItem = new PhaseItem.PhaseBuilder()
						.primaryKey(cursor.getInt(0))
						.phaseName(cursor.getString(1))
						.iconNormal(cursor.getString(2))
						.iconActive(cursor.getString(3))
						.iconHeader(cursor.getString(4))
						.iconFooter(cursor.getString(5))
						.iconRibbon(cursor.getString(6))
						.phaseIndex(cursor.getInt(7))
						.phaseGroupId(cursor.getInt(8))
						.build();

				phaseItems.add(phaseItem);

			} while (cursor.moveToNext());

		}

		cursor.close();
		return phaseItems;
	}

	public ArrayList<PhaseItem> getPhasesByPhaseGroupId(int phaseGroupId) {
		ArrayList<PhaseItem> phaseItems = new ArrayList<PhaseItem>();

		// The id is concatenated into the SQL text; a group with no phases gives an empty list.
		String QUERY = "SELECT * FROM PHASE WHERE PHASE_GROUP_ID = "+phaseGroupId;

		Cursor cursor = database.rawQuery(QUERY, null);

		cursor.moveToFirst();
		if (cursor.isAfterLast() == false) {
			do {
				PhaseItem phaseItem = new PhaseItem.PhaseBuilder()
						.primaryKey(cursor.getInt(0))
						.phaseName(cursor.getString(1))
						.iconNormal(cursor.getString(2))
						.iconActive(cursor.getString(3))
						.iconHeader(cursor.getString(4))
						.iconFooter(cursor.getString(5))
						.iconRibbon(cursor.getString(6))
						.phaseIndex(cursor.getInt(7))
						.phaseGroupId(cursor.getInt(8))
						.build();

				phaseItems.add(phaseItem);

			} while (cursor.moveToNext());

		}

		cursor.close();
		return phaseItems;
	}

	/**
	 * `LinkedHashMap` keeps the order in which the query returned the groups, keyed by column 0
	 * with column 1 as the name.
	 */
	public LinkedHashMap<Integer, String> getAllPhaseGroups() {
		LinkedHashMap<Integer, String> phaseGroups = new LinkedHashMap<Integer, String>();

		String QUERY = "SELECT * FROM PHASE_GROUP";

		Cursor cursor = database.rawQuery(QUERY, null);

		cursor.moveToFirst();
		if (!cursor.isAfterLast()) {
			do {
				   phaseGroups.put(cursor.getInt(0), cursor.getString(1));
			} while (cursor.moveToNext());

		}

		cursor.close();
		return phaseGroups;
	}
	
	public ArrayList<PhaseItem> getHajjPhases() {
		ArrayList<PhaseItem> phaseItems = new ArrayList<PhaseItem>();

		String QUERY = "SELECT * FROM PHASE "
						+"JOIN PHASE_GROUP ON PHASE.PHASE_GROUP_ID=PHASE_GROUP.PK "
						+"WHERE PHASE_GROUP.GROUP_NAME='Hajj'";
		Cursor cursor = database.rawQuery(QUERY, null);

		cursor.moveToFirst();
		if (cursor.isAfterLast() == false) {
			do {
				PhaseItem phaseItem = new PhaseItem.PhaseBuilder()
						.primaryKey(cursor.getInt(0))
						.phaseName(cursor.getString(1))
						.iconNormal(cursor.getString(2))
						.iconActive(cursor.getString(3))
						.iconHeader(cursor.getString(4))
						.iconFooter(cursor.getString(5))
						.iconRibbon(cursor.getString(6))
						.phaseIndex(cursor.getInt(7))
						.phaseGroupId(cursor.getInt(8))
						.build();

				phaseItems.add(phaseItem);

			} while (cursor.moveToNext());

		}

		cursor.close();
		return phaseItems;
	}
	
	/**
	 * Returns "" when the timeline entry has no media; with several media rows, the URL of the
	 * last one read is returned.
	 */
	public String getDownloadUrl(int timelineId) {
		String url = "";
		String QUERY = "SELECT URL FROM MEDIA WHERE TIMELINE_ID="+timelineId;
		
		Cursor cursor = database.rawQuery(QUERY, null);
		
		cursor.moveToFirst();
		if(cursor.isAfterLast() == false) {
			do {
				url = cursor.getString(0);
			} while(cursor.moveToNext());
		}
		
		cursor.close();
		return url;
	}
	
	/**
	 * Builds one `Video` per media row of the timeline entry and sets its progress-bar flag from
	 * whether the derived ".mp4" file already exists. The name uses the same
	 * spaces-to-underscores, colons-removed rule as `getUmrahTimeline`.
	 */
	public ArrayList<Video> getVideos(int timelineId) {
		ArrayList<Video> videos = new ArrayList<Video>();
		String QUERY = "SELECT FILENAME, TITLE, URL, VIDEO_THUMBNAIL FROM MEDIA WHERE TIMELINE_ID="+timelineId;
				
		Cursor cursor = database.rawQuery(QUERY, null);
		cursor.moveToFirst();
		
		if(cursor.isAfterLast() == false) {
			do {
				Video video = new Video(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3));
				String filename = video.getName().replace(" ", "_").replace(":","")+".mp4";
				
				File file = new File(Environment.getExternalStorageDirectory() + "/Salam/" + filename);
				if(file.exists()) {
					video.setShowProgressBar(false);
				} else {
					video.setShowProgressBar(true);
				}
				
				videos.add(video);
			} while(cursor.moveToNext());
		}
		
		cursor.close();
		return videos;
	}
	
	/**
	 * Maps each PERSONALDUA row to its key and text; an empty table gives an empty list.
	 */
	public ArrayList<PersonalDuaItem> getAllPersonalDuas(){
		ArrayList<PersonalDuaItem> personalDuas = new ArrayList<PersonalDuaItem>();
		
		String QUERY = "SELECT * FROM PERSONALDUA";
		
		Cursor cursor = database.rawQuery(QUERY, null);		
		cursor.moveToFirst();
		
		if(cursor.isAfterLast() == false){
				do {
					PersonalDuaItem personalDuaItem = new PersonalDuaItem.PersonalDuaBuilder()
							.primaryKey(cursor.getInt(0))
							.personalDua(cursor.getString(1))
							.build();
					
					personalDuas.add(personalDuaItem);							
					
				} while(cursor.moveToNext());					
			
		}
		
		cursor.close();
		return personalDuas;
	}
	
	/**
	 * Returns "" for an unknown type id.
	 */
	public String getTypeName(int typeId){
		String typeName = "";
		
		String QUERY = "SELECT TYPE_NAME FROM TYPE WHERE PK="+typeId;
		
		Cursor cursor = database.rawQuery(QUERY, null);		
		cursor.moveToFirst();
		
		if(cursor.isAfterLast() == false){			
				do{
					typeName = cursor.getString(0);
				} while(cursor.moveToNext());				
			
		}
		
		cursor.close();
		return typeName;
	}
	
	/**
	 * Prepends a synthetic "all" category with key 0 and the `R.string.all_category` label before
	 * the table rows, but only when the table has at least one row.
	 */
	public ArrayList<CategoryItem> getCategories() {
		ArrayList<CategoryItem> categories = new ArrayList<CategoryItem>();
		
		String QUERY = "SELECT * FROM LOCATION_CATEGORY";
		
		Cursor cursor = database.rawQuery(QUERY, null);
		cursor.moveToFirst();
		
		if(cursor.isAfterLast() == false) {
			
			CategoryItem allCategory = new CategoryItem();
			allCategory.setDisplayName(context.getResources().getString(R.string.all_category));
			allCategory.setPrimaryKey(0);
			allCategory.setIcon("icon_map_all.png");
			allCategory.setIconActive("icon_map_all_active.png");
			allCategory.setSelected(false);
			
			categories.add(allCategory);
			do {
				CategoryItem categoryItem = new CategoryItem();
				
				categoryItem.setPrimaryKey(cursor.getInt(0));
				categoryItem.setDisplayName(cursor.getString(1));
				categoryItem.setIcon(cursor.getString(2));
				categoryItem.setIconActive(cursor.getString(3));
				categoryItem.setSelected(false);
				
				categories.add(categoryItem);
				
			} while(cursor.moveToNext());
		}
		
		// Selects position 2, the second row from the table after the synthetic entry. This needs
		// at least two rows in LOCATION_CATEGORY; with fewer, `get(2)` throws
		// `IndexOutOfBoundsException`, and with an empty table the cursor is also left open.
		categories.get(2).setSelected(true);
		cursor.close();
		return categories;
	}
	
	/**
	 * Only the key and display name are set, so each place is returned as a `CategoryItem` with no
	 * icons.
	 */
	public ArrayList<CategoryItem> getPlaces() {
		ArrayList<CategoryItem> places = new ArrayList<CategoryItem>();
		
		String QUERY = "SELECT * FROM LOCATION_PLACE";
		
		Cursor cursor = database.rawQuery(QUERY, null);
		cursor.moveToFirst();
		
		if(cursor.isAfterLast() == false) {
			do {
				CategoryItem placeItem = new CategoryItem();
				
				placeItem.setPrimaryKey(cursor.getInt(0));
				placeItem.setDisplayName(cursor.getString(1));
				

				places.add(placeItem);
				
			} while(cursor.moveToNext());
		}

		
		cursor.close();
		return places;
	}
	
	/**
	 * Inner join, so a location whose category id has no LOCATION_CATEGORY row is not returned.
	 */
	public ArrayList<LocationItem> getLocationsForCategory(int categoryId) {
		ArrayList<LocationItem>locations = new ArrayList<LocationItem>();
		
		String QUERY = "SELECT * FROM LOCATION INNER JOIN LOCATION_CATEGORY ON LOCATION.CATEGORY_ID=LOCATION_CATEGORY.PK WHERE LOCATION.CATEGORY_ID="+categoryId;
				
		Cursor cursor = database.rawQuery(QUERY, null);		
		
		cursor.moveToFirst();	
		if(cursor.isAfterLast() == false){			
			do{
				
				LocationItem locationItem = new LocationItem.LocationBuilder()
						.primaryKey(cursor.getInt(0))
						.typeId(cursor.getInt(1))
						.categoryId(cursor.getInt(2))
						.longitude(cursor.getFloat(3))
						.latitude(cursor.getFloat(4))
						.title(cursor.getString(5))
						.description(cursor.getString(6))
						.iconFilename(cursor.getString(7))
						.purchased(cursor.getInt(8))
						.build();
						
						locations.add(locationItem);
				
			}while(cursor.moveToNext());
			
		}
		
		cursor.close();
		return locations;
	}
	
	public ArrayList<LocationItem> getLocationsForCategory(int categoryId, int placeId) {
		ArrayList<LocationItem>locations = new ArrayList<LocationItem>();
		String QUERY;
		
		// A zero id means "no filter" for that dimension: both nonzero filters on both, one
		// nonzero filters on that one only, and both zero returns every location.
		if(categoryId != 0 && placeId != 0) {
			QUERY = "SELECT * FROM LOCATION INNER JOIN LOCATION_CATEGORY ON LOCATION.CATEGORY_ID=LOCATION_CATEGORY.PK "
					+"INNER JOIN LOCATION_PLACE ON LOCATION.PLACE_ID=LOCATION_PLACE.PK "
					+"WHERE LOCATION.CATEGORY_ID="+categoryId+" AND LOCATION.PLACE_ID="+placeId;
		} else if(categoryId != 0) {
			QUERY = "SELECT * FROM LOCATION INNER JOIN LOCATION_CATEGORY ON LOCATION.CATEGORY_ID=LOCATION_CATEGORY.PK WHERE LOCATION.CATEGORY_ID="+categoryId;
		} else if(placeId != 0) {
			QUERY = "SELECT * FROM LOCATION INNER JOIN LOCATION_PLACE ON LOCATION.PLACE_ID=LOCATION_PLACE.PK WHERE LOCATION.PLACE_ID="+placeId;
		} else {
			QUERY = "SELECT * FROM LOCATION";
		}
		
		Cursor cursor = database.rawQuery(QUERY, null);		
		
		cursor.moveToFirst();	

		if(cursor.isAfterLast() == false){			
			do{
				
				LocationItem locationItem = new LocationItem.LocationBuilder()
						.primaryKey(cursor.getInt(0))
						.typeId(cursor.getInt(1))
						.categoryId(cursor.getInt(2))
						.longitude(cursor.getFloat(3))
						.latitude(cursor.getFloat(4))
						.title(cursor.getString(5))
						.description(cursor.getString(6))
						.iconFilename(cursor.getString(7))
						.purchased(cursor.getInt(8))
						.secondaryName(cursor.getString(10))
						.build();
					
						locations.add(locationItem);
				
			}while(cursor.moveToNext());
			
		}
		
		cursor.close();
		return locations;
	}
}
