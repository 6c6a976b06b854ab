/*
 * Exercises the Room database through its DAOs: user duas, bookmarks, user locations, and the
 * migration chain from schema version 7. Each test calls open(), which builds the database with
 * every migration registered, and the @After hook closes whatever db then holds. Writes are
 * Completables or Singles that are subscribed on the io scheduler and awaited. Reads of Flowables
 * take only their first emission with blockingFirst. The migration test creates the current
 * schema, rewrites the file with plain SQLite into an older shape, and then reopens it so that
 * Room must migrate it.
 */
package com.ralvoria.salam.framework.persistance.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;

import com.ralvoria.salam.framework.data.local.Bookmark;
import com.ralvoria.salam.framework.data.local.MyDua;
import com.ralvoria.salam.framework.data.local.UserLocation;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The app's Room database, built as PresentationModule builds it, and the DAOs the jobs use. Room
 * refuses the main thread (the test's), so writes run on the io scheduler as the app's executor does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocalDatabaseTest {

  private Context context;
  /**
   * Set by open() and closed after each test; the migration test nulls it between its two opens so
   * the first instance is not closed twice.
   */
  private LocalDatabase db;

  @Before
  public void setUp() {
    context = RuntimeEnvironment.getApplication();
  }

  @After
  public void close() {
    // Null when a test never opened the database.
    if (db != null) db.close();
  }

  /** PresentationModule.provideDaoSource. */
  private LocalDatabase open() {
    // The file name must match the one the migration test reopens with plain SQLite; Room chains
    // these migrations from the version recorded in the file up to the current one.
    db = Room.databaseBuilder(context, LocalDatabase.class, "salam.db")
        .addMigrations(LocalDatabase.migration1To2, LocalDatabase.migration2To3, LocalDatabase.migration3To4,
            LocalDatabase.migration4To5, LocalDatabase.migration5To6, LocalDatabase.migration6To7,
            LocalDatabase.migration7To8, LocalDatabase.migration8To9, LocalDatabase.migration9To10,
            LocalDatabase.migration10To11)
        .build();
    return db;
  }

  @Test
  public void myDuasAreListedNewestFirstEditedCountedAndDeleted() {
    open();
    // The two duas differ only in their long values (1000 against 2000), which gives the
    // newest-first listing something to order by.
    MyDua older = new MyDua("For my parents", null, "text", 1000L, 1000L);
    MyDua newer = new MyDua("For the ummah", null, "text", 2000L, 2000L);
    db.getMyDuaDataSource().insert(older).subscribeOn(Schedulers.io()).blockingAwait();
    db.getMyDuaDataSource().insert(newer).subscribeOn(Schedulers.io()).blockingAwait();

    List<MyDua> all = db.getMyDuaDataSource().getAll().blockingFirst();
    assertEquals(2, all.size());
    // The dua inserted second, with the larger values, must come first.
    assertEquals(newer.getId(), all.get(0).getId());
    older.setMyDuaText("For my parents and children");
    db.getMyDuaDataSource().update(older).subscribeOn(Schedulers.io()).blockingAwait();
    // getById is awaited with blockingGet, so like the writes it is subscribed on io.
    assertEquals("For my parents and children", db.getMyDuaDataSource().getById(older.getId()).subscribeOn(Schedulers.io()).blockingGet().getMyDuaText());

    db.getMyDuaDataSource().delete(newer).subscribeOn(Schedulers.io()).blockingAwait();
    // count emits an Integer, hence the boxed expected value.
    assertEquals(Integer.valueOf(1), db.getMyDuaDataSource().count().blockingFirst());
  }

  @Test
  public void theLastReadBookmarkComesFirstAndIsRemovedAlone() {
    open();
    // The first argument is the last-read flag: this is an ordinary bookmark on page 30, inserted
    // before the last-read one on page 5.
    db.getBookmarkDao().insert(new Bookmark(false, 2, "Juz 2", 30, "Al-Baqarah", 150)).subscribeOn(Schedulers.io()).blockingAwait();
    db.getBookmarkDao().insert(new Bookmark(true, 1, "Juz 1", 5, "Al-Baqarah", 20)).subscribeOn(Schedulers.io()).blockingAwait();

    List<Bookmark> all = db.getBookmarkDao().getAll().blockingFirst();
    // The last-read bookmark is listed first even though it was inserted second.
    assertTrue(all.get(0).isLastRead());
    assertEquals(5, all.get(0).getPage());
    // getPages lists only the ordinary bookmark's page, not the last-read page 5.
    assertEquals(List.of(30), db.getBookmarkDao().getPages().blockingFirst());

    // Only the flagged row goes; the page-30 bookmark must survive.
    db.getBookmarkDao().deleteLastRead().subscribeOn(Schedulers.io()).blockingAwait();
    all = db.getBookmarkDao().getAll().blockingFirst();
    assertEquals(1, all.size());
    assertFalse(all.get(0).isLastRead());
  }

  @Test
  public void aNewLocationReplacesTheActiveOne() {
    open();
    // The first location is automatic (last argument true), as a device fix would be.
    db.getUserLocationDao().insertLocation(new UserLocation(39.8262, 21.4225, "Mecca", "SA", "Saudi Arabia", "Asia/Riyadh", true))
        .subscribeOn(Schedulers.io()).blockingAwait();
    // Clearing the active flag before the next insert leaves a single active row for
    // getActiveLocation to find.
    db.getUserLocationDao().deactivateAllLocations().subscribeOn(Schedulers.io()).blockingAwait();
    // A manually chosen city (last argument false), which must become the active one.
    db.getUserLocationDao().insertLocation(new UserLocation(39.6111, 24.4686, "Medina", "SA", "Saudi Arabia", "Asia/Riyadh", false))
        .subscribeOn(Schedulers.io()).blockingAwait();

    UserLocation active = db.getUserLocationDao().getActiveLocation().subscribeOn(Schedulers.io()).blockingGet();
    assertEquals("Medina", active.getCityName());
    assertFalse(active.isAutomatic());
  }

  /**
   * A database as version 7 left it (no Ringtones or RemotePrayers, no prayerCityName), with a
   * last-read bookmark and a location, is brought to the current version by the migrations and keeps
   * its rows; Room checks the migrated schema against the entities.
   */
  @Test
  public void migrationsBringAVersion7DatabaseToTheCurrentSchema() {
    // Opening a writable connection makes Room create the file with the current schema, which raw
    // SQL then winds back.
    open().getOpenHelper().getWritableDatabase();
    db.close();
    // Nulled so the @After hook does not close the connection again.
    db = null;

    // Plain SQLite, outside Room, so the statements below are not checked against the entities.
    SQLiteDatabase old = SQLiteDatabase.openDatabase(context.getDatabasePath("salam.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
    old.execSQL("DROP TABLE Ringtones");
    old.execSQL("DROP TABLE RemotePrayers");
    old.execSQL("ALTER TABLE UsersLocation DROP COLUMN prayerCityName");
    old.execSQL("INSERT INTO Bookmarks (id, isLastRead, juzId, juzName, page, surahText, userId, verseId) VALUES ('b1', 1, 1, 'Juz 1', 5, 'Al-Fatiha', NULL, 1)");
    old.execSQL("INSERT INTO UsersLocation (id, userId, longitude, latitude, cityName, countryIso, countryName, timezone, isAutomatic, isLocationActive)"
        + " VALUES ('l1', NULL, 39.8, 21.4, 'Mecca', 'SA', 'Saudi Arabia', 'Asia/Riyadh', 1, 1)");
    // Recording version 7 makes the next open run every migration from 7 upward.
    old.setVersion(7);
    old.close();

    open();
    UserLocation location = db.getUserLocationDao().getActiveLocation().subscribeOn(Schedulers.io()).blockingGet();
    assertEquals("Mecca", location.getCityName());
    // The migrated location row has no prayerCityName value.
    assertNull(location.getPrayerCityName());
    Bookmark bookmark = db.getBookmarkDao().getAll().blockingFirst().get(0);
    assertFalse("9 to 10 clears the last-read flag", bookmark.isLastRead());
    // RemotePrayers exists again after migration and starts empty.
    try (Cursor c = db.getOpenHelper().getWritableDatabase().query("SELECT cityName FROM RemotePrayers")) {
      assertEquals(0, c.getCount());
    }
  }
}
