/*
 * Overwrites all four columns of the NotificationCount row that has the entity's id.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralvoria.salam.framework.data.local.NotificationCount;

class NotificationCountUpdateAdapter extends EntityDeletionOrUpdateAdapter<NotificationCount> {
    NotificationCountUpdateAdapter(EventDao eventDao, RoomDatabase database) {
        super(database);
        this.dao = eventDao;
    }

    public String createQuery() {
        // Unlike the insert, no nullif is applied here, so an entity with id 0 updates only a row
        // whose id is literally 0.
        return "UPDATE OR ABORT `NotificationCount` SET `id` = ?,`notificationCount` = ?,`generalCount` = ?,`socialCount` = ? WHERE `id` = ?";
    }

    public void bind(SupportSQLiteStatement supportSQLiteStatement, NotificationCount notificationCount) {
        supportSQLiteStatement.bindLong(1, notificationCount.getId());
        supportSQLiteStatement.bindLong(2, notificationCount.getNotificationCount());
        supportSQLiteStatement.bindLong(3, notificationCount.getGeneralCount());
        supportSQLiteStatement.bindLong(4, notificationCount.getSocialCount());
        // The fifth parameter is the WHERE key, bound from the same getId. For example, id 3 gives
        // SET id = 3 ... WHERE id = 3.
        supportSQLiteStatement.bindLong(5, notificationCount.getId());
    }

    final EventDao dao;
}
