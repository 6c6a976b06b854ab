/*
 * Deletes one QuranSettings row matched by its text id; no other field of the entity is used, so
 * only the id decides which row goes.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralvoria.salam.framework.data.local.QuranSettings;

class QuranSettingsDeletionAdapter extends EntityDeletionOrUpdateAdapter<QuranSettings> {
    final QuranSettingsDaoImpl dao;

    QuranSettingsDeletionAdapter(QuranSettingsDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `QuranSettings` WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, QuranSettings entity) {
        // A null id binds NULL, and since `id` = NULL is never true in SQL, an entity with a null
        // id deletes no row.
        if (entity.getId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, entity.getId());
        }
    }
}
