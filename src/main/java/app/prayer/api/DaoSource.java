/*
 * Declares seventeen no-argument getters, one for each imported persistence type, plus a clear
 * method. The interface holds no state and fixes no order of calls, so whether a getter hands back
 * a shared or a new object is left to each implementation.
 */
package app.prayer.api;

import com.ralvoria.salam.framework.persistance.database.dao.BookmarkDao;
import com.ralvoria.salam.framework.persistance.database.dao.ChecklistDao;
import com.ralvoria.salam.framework.persistance.database.dao.EventsDao;
import com.ralvoria.salam.framework.persistance.database.dao.EventSettingsDao;
import com.ralvoria.salam.framework.persistance.database.dao.MapSettingsDao;
import com.ralvoria.salam.framework.persistance.database.dao.MyDuaDataSource;
import com.ralvoria.salam.framework.persistance.database.dao.NotificationCountDao;
import com.ralvoria.salam.framework.persistance.database.dao.NotificationDao;
import com.ralvoria.salam.framework.persistance.database.dao.OfflineAnalyticsDao;
import com.ralvoria.salam.framework.persistance.database.dao.PillarDao;
import com.ralvoria.salam.framework.persistance.database.dao.PillarSettingsDao;
import com.ralvoria.salam.framework.persistance.database.dao.PlannerDao;
import com.ralvoria.salam.framework.persistance.database.dao.QuoteDao;
import com.ralvoria.salam.framework.persistance.database.dao.RemotePrayerDao;
import com.ralvoria.salam.framework.persistance.database.dao.RingtoneDao;
import com.ralvoria.salam.framework.persistance.database.dao.UserLocationDao;
import com.ralvoria.salam.framework.persistance.database.dao.UserProfileDao;

/**
 * Each getter returns the DAO its name gives.
 */
public interface DaoSource {

    /**
     * No getter takes a user, path or database argument, so any such choice lies wholly with the
     * implementing class.
     */
    ChecklistDao getChecklistDao();

    PillarSettingsDao getPillarSettingsDao();

    NotificationCountDao getNotificationCountDao();

    UserProfileDao getUserProfileDao();

    MapSettingsDao getMapSettingsDao();

    BookmarkDao getBookmarkDao();

    RingtoneDao getRingtoneDao();

    UserLocationDao getUserLocationDao();

    PillarDao getPillarDao();

    /**
     * clear takes no arguments and returns nothing, so callers get no signal of completion or
     * failure through this interface.
     */
    void clear();

    OfflineAnalyticsDao getOfflineAnalyticsDao();

    EventsDao getEventsDao();

    RemotePrayerDao getRemotePrayerDao();

    EventSettingsDao getEventSettingsDao();

    NotificationDao getNotificationDao();

    /**
     * MyDuaDataSource is the only return type not ending in Dao, though it comes from the same dao
     * package as the rest.
     */
    MyDuaDataSource getMyDuaDataSource();

    QuoteDao getQuoteDao();

    PlannerDao getPlannerDao();

}
