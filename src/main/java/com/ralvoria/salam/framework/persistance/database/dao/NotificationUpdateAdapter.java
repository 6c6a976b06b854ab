/*
 * Rewrites an existing Notification row from an entity. createQuery gives an UPDATE that sets all
 * seven columns and locates the row by id; bind fills the seven SET placeholders in column order
 * and then binds the id once more for the WHERE clause.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralvoria.salam.framework.data.local.Notification;

class NotificationUpdateAdapter extends EntityDeletionOrUpdateAdapter<Notification> {
    final NotificationDaoImpl dao;

    NotificationUpdateAdapter(NotificationDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        // UPDATE OR ABORT makes a change that would break a uniqueness rule fail with a constraint
        // exception instead of being resolved some other way.
        return "UPDATE OR ABORT `Notification` SET `id` = ?,`notificationType` = ?,`notificationData` = ?,`updatedAt` = ?,`updatedAtIso` = ?,`status` = ?,`smallIcon` = ? WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Notification entity) {
        // Numeric fields bind directly with bindLong; text fields below fall back to NULL when the
        // getter returns null.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getNotificationType());
        if (entity.getNotificationData() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, entity.getNotificationData());
        }
        if (entity.getUpdatedAt() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, entity.getUpdatedAt());
        }
        if (entity.getUpdatedAtIso() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, entity.getUpdatedAtIso());
        }
        stmt.bindLong(6, entity.getStatus());
        if (entity.getSmallIcon() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, entity.getSmallIcon());
        }
        // Placeholder 8 feeds the WHERE clause with the same id as placeholder 1, so the row is
        // found by the entity's id and its id is rewritten to that same value. An id with no
        // stored row updates nothing.
        stmt.bindLong(8, entity.getId());
    }
}
