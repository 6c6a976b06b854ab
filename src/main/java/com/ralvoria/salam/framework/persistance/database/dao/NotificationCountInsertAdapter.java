/*
 * Inserts one NotificationCount row holding its id and three counters.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralvoria.salam.framework.data.local.NotificationCount;

class NotificationCountInsertAdapter extends EntityInsertionAdapter<NotificationCount> {
    NotificationCountInsertAdapter(EventDao eventDao, RoomDatabase database) {
        super(database);
        this.dao = eventDao;
    }

    public String createQuery() {
        // nullif(?, 0) stores NULL when the bound id is 0 and keeps any other id, so nullif(5, 0)
        // gives 5 and nullif(0, 0) gives NULL. Whatever the column does with NULL then decides the
        // stored id.
        return "INSERT OR ABORT INTO `NotificationCount` (`id`,`notificationCount`,`generalCount`,`socialCount`) VALUES (nullif(?, 0),?,?,?)";
    }

    public void bind(SupportSQLiteStatement supportSQLiteStatement, NotificationCount notificationCount) {
        // The bind order follows the column list: id, notificationCount, generalCount,
        // socialCount.
        supportSQLiteStatement.bindLong(1, notificationCount.getId());
        supportSQLiteStatement.bindLong(2, notificationCount.getNotificationCount());
        supportSQLiteStatement.bindLong(3, notificationCount.getGeneralCount());
        supportSQLiteStatement.bindLong(4, notificationCount.getSocialCount());
    }

    final EventDao dao;
}
