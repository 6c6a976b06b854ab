/*
 * Deletes the NotificationCount row whose id matches the given entity. The query is compiled once,
 * and bind fills its single parameter for each entity.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralvoria.salam.framework.data.local.NotificationCount;

class NotificationCountDeleteAdapter extends EntityDeletionOrUpdateAdapter<NotificationCount> {
    NotificationCountDeleteAdapter(EventDao eventDao, RoomDatabase database) {
        super(database);
        this.dao = eventDao;
    }

    public String createQuery() {
        return "DELETE FROM `NotificationCount` WHERE `id` = ?";
    }

    public void bind(SupportSQLiteStatement supportSQLiteStatement, NotificationCount notificationCount) {
        // The id is bound as a long with no null check.
        supportSQLiteStatement.bindLong(1, notificationCount.getId());
    }

    final EventDao dao;
}
