/*
 * Deletes one Notification row matched by id. Only the id is bound, so any Notification object
 * carrying the right id removes that row whatever its other fields hold.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralvoria.salam.framework.data.local.Notification;

class NotificationDeletionAdapter extends EntityDeletionOrUpdateAdapter<Notification> {
    final NotificationDaoImpl dao;

    NotificationDeletionAdapter(NotificationDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `Notification` WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Notification entity) {
        // The id is bound as an integer to the single WHERE placeholder; if no row has that id,
        // the delete affects zero rows and no error is raised.
        stmt.bindLong(1, entity.getId());
    }
}
