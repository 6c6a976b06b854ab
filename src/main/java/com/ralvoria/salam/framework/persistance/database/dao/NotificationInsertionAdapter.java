/*
 * Writes a new Notification row: createQuery gives the seven-column INSERT and bind fills the
 * placeholders from the entity's getters in column order. Numeric fields are bound directly, while
 * the text fields are bound as NULL when absent.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralvoria.salam.framework.data.local.Notification;

class NotificationInsertionAdapter extends EntityInsertionAdapter<Notification> {
    final NotificationDaoImpl dao;

    NotificationInsertionAdapter(NotificationDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        // INSERT OR ABORT fails the insert with a constraint exception when it breaks a uniqueness
        // rule, for example a repeated id, rather than overwriting the existing row.
        return "INSERT OR ABORT INTO `Notification` (`id`,`notificationType`,`notificationData`,`updatedAt`,`updatedAtIso`,`status`,`smallIcon`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Notification entity) {
        // id, notificationType and status come from numeric getters and are bound with bindLong
        // without a null check; only the string fields need the null branches below.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getNotificationType());
        // bindString rejects null, so each absent text value is written as SQL NULL instead.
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
    }
}
