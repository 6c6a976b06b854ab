/*
 * Declares the app's Room database: nineteen entity tables at schema version 11. Room generates a
 * subclass that implements the fourteen abstract DAO methods. Each public get...Dao method
 * satisfies DaoSource by returning the matching generated DAO, so callers deal only with
 * DaoSource. The static Migration fields form a chain from version 1 to 11 that moves an installed
 * database forward one step at a time, and clear wipes the rows of every table through Room.
 */
package com.ralvoria.salam.framework.persistance.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

import app.prayer.api.DaoSource;

import com.ralvoria.salam.framework.data.local.Bookmark;
import com.ralvoria.salam.framework.data.local.CompletedChecklist;
import com.ralvoria.salam.framework.data.local.Event;
import com.ralvoria.salam.framework.data.local.EventSettings;
import com.ralvoria.salam.framework.data.local.LocalUser;
import com.ralvoria.salam.framework.data.local.MapSettings;
import com.ralvoria.salam.framework.data.local.MyDua;
import com.ralvoria.salam.framework.data.local.Notification;
import com.ralvoria.salam.framework.data.local.NotificationCount;
import com.ralvoria.salam.framework.data.local.OfflineEvent;
import com.ralvoria.salam.framework.data.local.Pillar;
import com.ralvoria.salam.framework.data.local.PillarSettings;
import com.ralvoria.salam.framework.data.local.Planner;
import com.ralvoria.salam.framework.data.local.Quote;
import com.ralvoria.salam.framework.data.local.QuranSettings;
import com.ralvoria.salam.framework.data.local.RemotePrayer;
import com.ralvoria.salam.framework.data.local.Ringtone;
import com.ralvoria.salam.framework.data.local.UserLocation;
import com.ralvoria.salam.framework.data.local.UserProfile;
import com.ralvoria.salam.framework.persistance.database.dao.BookmarkDao;
import com.ralvoria.salam.framework.persistance.database.dao.ChecklistDao;
import com.ralvoria.salam.framework.persistance.database.dao.EventsDao;
import com.ralvoria.salam.framework.persistance.database.dao.EventSettingsDao;
import com.ralvoria.salam.framework.persistance.database.dao.MapSettingsDao;
import com.ralvoria.salam.framework.persistance.database.dao.NotificationCountDao;
import com.ralvoria.salam.framework.persistance.database.dao.NotificationDao;
import com.ralvoria.salam.framework.persistance.database.dao.OfflineAnalyticsDao;
import com.ralvoria.salam.framework.persistance.database.dao.PlannerDao;
import com.ralvoria.salam.framework.persistance.database.dao.QuoteDao;
import com.ralvoria.salam.framework.persistance.database.dao.RemotePrayerDao;
import com.ralvoria.salam.framework.persistance.database.dao.RingtoneDao;
import com.ralvoria.salam.framework.persistance.database.dao.UserLocationDao;
import com.ralvoria.salam.framework.persistance.database.dao.UserProfileDao;

/**
 * Room compares the opened schema with these entities. Changing an entity requires raising
 * version, and raising it requires a Migration path from 11 to the new number, or Room fails on
 * open.
 */
@Database(entities = {
        LocalUser.class, Bookmark.class, CompletedChecklist.class,
        Planner.class, Quote.class, MyDua.class,
        QuranSettings.class, UserLocation.class, OfflineEvent.class,
        Event.class, EventSettings.class, Pillar.class, PillarSettings.class,
        UserProfile.class, Notification.class, NotificationCount.class, MapSettings.class, RemotePrayer.class, Ringtone.class}, version = 11)
public abstract class LocalDatabase
        extends RoomDatabase
        implements DaoSource {

    // Room picks migrations by their start and end versions, not by field names. A database at
    // version 8 runs migration8To9, migration9To10 and migration10To11, in that order. These
    // fields take effect only once they are passed to the Room database builder.
    public static final Migration migration1To2 = new CreateEventsTablesMigration(1, 2);
    public static final Migration migration2To3 = new CreatePillarsAndUserProfileMigration(2, 3);
    public static final Migration migration3To4 = new CreateNotificationTablesMigration(3, 4);
    public static final Migration migration4To5 = new AddUserNameMigration(4, 5);
    public static final Migration migration5To6 = new AddNotificationIsoDateAndQuranSettingsMigration(5, 6);
    public static final Migration migration6To7 = new CreateMapSettingsMigration(6, 7);
    public static final Migration migration7To8 = new CreateRemotePrayersMigration(7, 8);
    public static final Migration migration8To9 = new Migration8To9(8, 9);
    // This step changes only bookmark data, not any table's structure, so the schema Room
    // validates is the same before and after it.
    public static final Migration migration9To10 = new Migration9To10(9, 10);
    public static final Migration migration10To11 = new AddPrayerCityNameMigration(10, 11);

    // Public getters implement DaoSource by delegating to the Room-generated DAO methods
    // below.
    @Override
    public RingtoneDao getRingtoneDao() {
        return ringtoneDao();
    }

    @Override
    public EventSettingsDao getEventSettingsDao() {
        return eventSettingsDao();
    }

    // clearAllTables deletes the rows of every entity table but keeps the schema and version; Room
    // rejects the call on the main thread.
    @Override
    public void clear() {
        this.clearAllTables();
    }

    @Override
    public NotificationCountDao getNotificationCountDao() {
        return notificationCountDao();
    }

    @Override
    public NotificationDao getNotificationDao() {
        return notificationDao();
    }

    @Override
    public ChecklistDao getChecklistDao() {
        return checklistDao();
    }

    @Override
    public OfflineAnalyticsDao getOfflineAnalyticsDao() {
        return offlineAnalyticsDao();
    }

    @Override
    public EventsDao getEventsDao() {
        return eventDao();
    }

    @Override
    public PlannerDao getPlannerDao() {
        return plannerDao();
    }

    @Override
    public UserProfileDao getUserProfileDao() {
        return userProfileDao();
    }

    @Override
    public BookmarkDao getBookmarkDao() {
        return bookmarkDao();
    }

    @Override
    public UserLocationDao getUserLocationDao() {
        return userLocationDao();
    }

    @Override
    public RemotePrayerDao getRemotePrayerDao() {
        return remotePrayerDao();
    }

    @Override
    public MapSettingsDao getMapSettingsDao() {
        return mapSettingsDao();
    }

    @Override
    public QuoteDao getQuoteDao() {
        return quoteDao();
    }

    // Room's generated subclass implements these. Being protected, they are reachable from outside
    // only through the DaoSource getters above.
    protected abstract QuoteDao quoteDao();

    protected abstract RemotePrayerDao remotePrayerDao();

    protected abstract RingtoneDao ringtoneDao();

    protected abstract UserLocationDao userLocationDao();

    protected abstract UserProfileDao userProfileDao();

    protected abstract BookmarkDao bookmarkDao();

    protected abstract ChecklistDao checklistDao();

    protected abstract EventsDao eventDao();

    protected abstract EventSettingsDao eventSettingsDao();

    protected abstract MapSettingsDao mapSettingsDao();

    protected abstract NotificationCountDao notificationCountDao();

    protected abstract NotificationDao notificationDao();

    protected abstract OfflineAnalyticsDao offlineAnalyticsDao();

    protected abstract PlannerDao plannerDao();
}
