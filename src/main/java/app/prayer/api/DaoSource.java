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
 * Each getter returns the DAO of its declared type, so select by that type. For example,
 * getAlarmDao yields a ChecklistDao, getLocationDao a RingtoneDao and getRingtoneDao an EventsDao.
 */
public interface DaoSource {

    ChecklistDao getAlarmDao();

    PillarSettingsDao getPageDao();

    NotificationCountDao getAyahDao();

    UserProfileDao getUserDao();

    MapSettingsDao getSettingsDao();

    BookmarkDao getTimeDao();

    RingtoneDao getLocationDao();

    UserLocationDao getNoteDao();

    PillarDao getPrayerDao();

    /**
     * clear takes no arguments and returns nothing, so callers get no signal of completion or
     * failure through this interface.
     */
    void clear();

    OfflineAnalyticsDao getEventDao();

    EventsDao getRingtoneDao();

    RemotePrayerDao getBookmarkDao();

    EventSettingsDao getPlanDao();

    NotificationDao getCacheDao();

    MyDuaDataSource getSurahDao();

    QuoteDao getQuranDao();

    PlannerDao getCountryDao();

}
