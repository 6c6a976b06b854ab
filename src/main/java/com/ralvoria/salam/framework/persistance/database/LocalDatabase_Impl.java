/*
 * Implements the abstract LocalDatabase on Room. It tells Room which 19 tables to watch for
 * changes and builds the SQLite open helper whose open callback runs LocalDatabaseSchemaDelegate.
 * It also hands out one DAO per type, created on first request with this database as its argument
 * and then reused. Every DAO getter takes the same lock on this object. clearAllTables empties the
 * same 19 tables inside one transaction, and three package-private methods give the schema
 * delegate access to protected RoomDatabase state.
 */
package com.ralvoria.salam.framework.persistance.database;

import android.os.Build;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.ralvoria.salam.framework.persistance.database.dao.BookmarkDao;
import com.ralvoria.salam.framework.persistance.database.dao.AyahDao;
import com.ralvoria.salam.framework.persistance.database.dao.EventsDao;
import com.ralvoria.salam.framework.persistance.database.dao.EventDaoImpl;
import com.ralvoria.salam.framework.persistance.database.dao.EventSettingsDao;
import com.ralvoria.salam.framework.persistance.database.dao.EventSettingsDaoImpl;
import com.ralvoria.salam.framework.persistance.database.dao.MapSettingsDao;
import com.ralvoria.salam.framework.persistance.database.dao.MapSettingsDaoImpl;
import com.ralvoria.salam.framework.persistance.database.dao.MyDuaDao;
import com.ralvoria.salam.framework.persistance.database.dao.MyDuaDataSource;
import com.ralvoria.salam.framework.persistance.database.dao.NotificationCountDao;
import com.ralvoria.salam.framework.persistance.database.dao.EventDao;
import com.ralvoria.salam.framework.persistance.database.dao.NotificationDao;
import com.ralvoria.salam.framework.persistance.database.dao.NotificationDaoImpl;
import com.ralvoria.salam.framework.persistance.database.dao.OfflineAnalyticsDao;
import com.ralvoria.salam.framework.persistance.database.dao.OfflineEventDaoImpl;
import com.ralvoria.salam.framework.persistance.database.dao.PillarDao;
import com.ralvoria.salam.framework.persistance.database.dao.PillarDaoImpl;
import com.ralvoria.salam.framework.persistance.database.dao.PillarSettingsDao;
import com.ralvoria.salam.framework.persistance.database.dao.PillarSettingsDaoImpl;
import com.ralvoria.salam.framework.persistance.database.dao.PlannerDao;
import com.ralvoria.salam.framework.persistance.database.dao.PlannerDaoImpl;
import com.ralvoria.salam.framework.persistance.database.dao.QuoteDao;
import com.ralvoria.salam.framework.persistance.database.dao.QuoteDaoImpl;
import com.ralvoria.salam.framework.persistance.database.dao.ChecklistDao;
import com.ralvoria.salam.framework.persistance.database.dao.QuranSettingsDaoImpl;
import com.ralvoria.salam.framework.persistance.database.dao.RemotePrayerDao;
import com.ralvoria.salam.framework.persistance.database.dao.RemotePrayerDaoImpl;
import com.ralvoria.salam.framework.persistance.database.dao.RingtoneDao;
import com.ralvoria.salam.framework.persistance.database.dao.RingtoneDaoImpl;
import com.ralvoria.salam.framework.persistance.database.dao.UserLocationDao;
import com.ralvoria.salam.framework.persistance.database.dao.UserLocationDaoImpl;
import com.ralvoria.salam.framework.persistance.database.dao.UserProfileDao;
import com.ralvoria.salam.framework.persistance.database.dao.UserProfileDaoImpl;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

public final class LocalDatabase_Impl extends LocalDatabase {
  /**
   * Each DAO field is volatile so that an instance written inside a synchronized block is seen
   * fully built by threads reading it on the unsynchronized fast path; null means not yet created.
   */
  private volatile RingtoneDao ringtoneDao;

  private volatile MyDuaDataSource myDuaDataSource;

  private volatile PillarDao pillarDao;

  private volatile PillarSettingsDao pillarSettingsDao;

  private volatile BookmarkDao bookmarkDao;

  private volatile PlannerDao plannerDao;

  private volatile QuoteDao quoteDao;

  /**
   * Backs checklistDao(), which fills it with a QuranSettingsDaoImpl.
   */
  private volatile ChecklistDao quranSettingsDao;

  private volatile UserLocationDao userLocationDao;

  private volatile OfflineAnalyticsDao offlineAnalyticsDao;

  private volatile EventsDao eventDao;

  private volatile EventSettingsDao eventSettingsDao;

  private volatile UserProfileDao userProfileDao;

  private volatile NotificationDao notificationDao;

  /**
   * Backs notificationCountDao(), which fills it with an EventDao instance.
   */
  private volatile NotificationCountDao notificationCountDao;

  private volatile MapSettingsDao mapSettingsDao;

  private volatile RemotePrayerDao remotePrayerDao;

  /**
   * Double-checked lazy creation, repeated by every DAO getter in this class: the first null check
   * skips locking once the DAO exists, and the second, under the lock on this, stops two threads
   * that both saw null from each building an instance.
   */
  @Override
  protected ChecklistDao checklistDao() {
    if (quranSettingsDao != null) {
      return quranSettingsDao;
    } else {
      synchronized(this) {
        // Re-check under the lock, because another thread may have created the DAO between the
        // first check and acquiring the lock.
        if(quranSettingsDao == null) {
          quranSettingsDao = new QuranSettingsDaoImpl(this);
        }
        return quranSettingsDao;
      }
    }
  }

  @Override
  protected RemotePrayerDao remotePrayerDao() {
    if (remotePrayerDao != null) {
      return remotePrayerDao;
    } else {
      synchronized(this) {
        if(remotePrayerDao == null) {
          remotePrayerDao = new RemotePrayerDaoImpl(this);
        }
        return remotePrayerDao;
      }
    }
  }

  @Override
  protected RingtoneDao ringtoneDao() {
    if (ringtoneDao != null) {
      return ringtoneDao;
    } else {
      synchronized(this) {
        if(ringtoneDao == null) {
          ringtoneDao = new RingtoneDaoImpl(this);
        }
        return ringtoneDao;
      }
    }
  }

  @Override
  protected UserLocationDao userLocationDao() {
    if (userLocationDao != null) {
      return userLocationDao;
    } else {
      synchronized(this) {
        if(userLocationDao == null) {
          userLocationDao = new UserLocationDaoImpl(this);
        }
        return userLocationDao;
      }
    }
  }

  @Override
  protected UserProfileDao userProfileDao() {
    if (userProfileDao != null) {
      return userProfileDao;
    } else {
      synchronized(this) {
        if(userProfileDao == null) {
          userProfileDao = new UserProfileDaoImpl(this);
        }
        return userProfileDao;
      }
    }
  }

  // LocalDatabaseSchemaDelegate is not a RoomDatabase subclass, so it reaches these protected
  // members of RoomDatabase through the three methods below.
  List<RoomDatabase.Callback> callbacks() {
    // Returns RoomDatabase's callback list field itself, not a copy, so the caller sees exactly
    // the callbacks Room registered.
    return mCallbacks;
  }

  void setDatabase(SupportSQLiteDatabase database) {
    // Stores the opened connection in RoomDatabase's mDatabase field, where RoomDatabase keeps the
    // live database.
    mDatabase = database;
  }

  void initInvalidationTracker(SupportSQLiteDatabase database) {
    // Forwards to RoomDatabase.internalInitInvalidationTracker so the tracker from
    // createInvalidationTracker is attached to this opened database.
    internalInitInvalidationTracker(database);
  }

  @Override
  public void clearAllTables() {
    // Room throws here when called on the main thread; the deletes, checkpoint and VACUUM below
    // all block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // defer_foreign_keys is used only from Lollipop (API 21); older releases instead switch
    // foreign keys off entirely around the transaction.
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // These 19 tables must match the list given to InvalidationTracker below: a table missing
      // here keeps its rows, and one missing there stops notifying observers.
      _db.execSQL("DELETE FROM `LocalUser`");
      _db.execSQL("DELETE FROM `Bookmarks`");
      _db.execSQL("DELETE FROM `CompletedChecklist`");
      _db.execSQL("DELETE FROM `Planner`");
      _db.execSQL("DELETE FROM `Quotes`");
      _db.execSQL("DELETE FROM `MyDua`");
      _db.execSQL("DELETE FROM `QuranSettings`");
      _db.execSQL("DELETE FROM `UsersLocation`");
      _db.execSQL("DELETE FROM `OfflineAnalytics`");
      _db.execSQL("DELETE FROM `Events`");
      _db.execSQL("DELETE FROM `EventSettings`");
      _db.execSQL("DELETE FROM `Pillars`");
      _db.execSQL("DELETE FROM `PillarSettings`");
      _db.execSQL("DELETE FROM `UserProfile`");
      _db.execSQL("DELETE FROM `Notification`");
      _db.execSQL("DELETE FROM `NotificationCount`");
      _db.execSQL("DELETE FROM `MapSettings`");
      _db.execSQL("DELETE FROM `RemotePrayers`");
      _db.execSQL("DELETE FROM `Ringtones`");
      // Without this mark, endTransaction in the finally block rolls every delete back.
      super.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure, so foreign keys are switched back on even if a DELETE
      // throws.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // Copies the write-ahead log into the main database file; the returned cursor is only
      // closed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it is skipped while a caller's outer transaction is
      // still open; otherwise it rebuilds the file to release the pages the deletes freed.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: no FTS shadow tables and no views are tracked, only the 19 plain tables
    // named.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "LocalUser","Bookmarks","CompletedChecklist","Planner","Quotes","MyDua","QuranSettings","UsersLocation","OfflineAnalytics","Events","EventSettings","Pillars","PillarSettings","UserProfile","Notification","NotificationCount","MapSettings","RemotePrayers","Ringtones");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper runs the schema delegate when the database is created, opened or migrated,
    // and checks the stored schema against these identity hashes.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new LocalDatabaseSchemaDelegate(this, 11), "cf50db7705d29fc4c44d640f42d3ba9e", "410ff13af4979247be697bc4d8c8e673");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the Room configuration, so the builder chooses the concrete SQLite
    // helper, not this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Public, unlike most getters here; cached with the same double-checked pattern.
   */
  @Override
  public PillarSettingsDao getPillarSettingsDao() {
    if (pillarSettingsDao != null) {
      return pillarSettingsDao;
    } else {
      synchronized(this) {
        if(pillarSettingsDao == null) {
          pillarSettingsDao = new PillarSettingsDaoImpl(this);
        }
        return pillarSettingsDao;
      }
    }
  }

  /**
   * Public; the MyDuaDataSource handed out is a MyDuaDao, created once and reused.
   */
  @Override
  public MyDuaDataSource getMyDuaDataSource() {
    if (myDuaDataSource != null) {
      return myDuaDataSource;
    } else {
      synchronized(this) {
        if(myDuaDataSource == null) {
          myDuaDataSource = new MyDuaDao(this);
        }
        return myDuaDataSource;
      }
    }
  }

  /**
   * Returns an AyahDao as the BookmarkDao, cached like the others.
   */
  @Override
  protected BookmarkDao bookmarkDao() {
    if (bookmarkDao != null) {
      return bookmarkDao;
    } else {
      synchronized(this) {
        if(bookmarkDao == null) {
          bookmarkDao = new AyahDao(this);
        }
        return bookmarkDao;
      }
    }
  }

  @Override
  protected EventsDao eventDao() {
    if (eventDao != null) {
      return eventDao;
    } else {
      synchronized(this) {
        if(eventDao == null) {
          eventDao = new EventDaoImpl(this);
        }
        return eventDao;
      }
    }
  }

  @Override
  protected EventSettingsDao eventSettingsDao() {
    if (eventSettingsDao != null) {
      return eventSettingsDao;
    } else {
      synchronized(this) {
        if(eventSettingsDao == null) {
          eventSettingsDao = new EventSettingsDaoImpl(this);
        }
        return eventSettingsDao;
      }
    }
  }

  @Override
  protected MapSettingsDao mapSettingsDao() {
    if (mapSettingsDao != null) {
      return mapSettingsDao;
    } else {
      synchronized(this) {
        if(mapSettingsDao == null) {
          mapSettingsDao = new MapSettingsDaoImpl(this);
        }
        return mapSettingsDao;
      }
    }
  }

  @Override
  protected NotificationCountDao notificationCountDao() {
    if (notificationCountDao != null) {
      return notificationCountDao;
    } else {
      synchronized(this) {
        if(notificationCountDao == null) {
          notificationCountDao = new EventDao(this);
        }
        return notificationCountDao;
      }
    }
  }

  @Override
  protected NotificationDao notificationDao() {
    if (notificationDao != null) {
      return notificationDao;
    } else {
      synchronized(this) {
        if(notificationDao == null) {
          notificationDao = new NotificationDaoImpl(this);
        }
        return notificationDao;
      }
    }
  }

  @Override
  protected OfflineAnalyticsDao offlineAnalyticsDao() {
    if (offlineAnalyticsDao != null) {
      return offlineAnalyticsDao;
    } else {
      synchronized(this) {
        if(offlineAnalyticsDao == null) {
          offlineAnalyticsDao = new OfflineEventDaoImpl(this);
        }
        return offlineAnalyticsDao;
      }
    }
  }

  @Override
  protected PlannerDao plannerDao() {
    if (plannerDao != null) {
      return plannerDao;
    } else {
      synchronized(this) {
        if(plannerDao == null) {
          plannerDao = new PlannerDaoImpl(this);
        }
        return plannerDao;
      }
    }
  }

  @Override
  protected QuoteDao quoteDao() {
    if (quoteDao != null) {
      return quoteDao;
    } else {
      synchronized(this) {
        if(quoteDao == null) {
          quoteDao = new QuoteDaoImpl(this);
        }
        return quoteDao;
      }
    }
  }

  /**
   * Public; builds a PillarDaoImpl on first call and reuses it afterwards.
   */
  @Override
  public PillarDao getPillarDao() {
    if (pillarDao != null) {
      return pillarDao;
    } else {
      synchronized(this) {
        if(pillarDao == null) {
          pillarDao = new PillarDaoImpl(this);
        }
        return pillarDao;
      }
    }
  }
}
