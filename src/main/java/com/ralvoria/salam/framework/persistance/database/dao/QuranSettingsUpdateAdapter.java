/*
 * Rewrites an existing QuranSettings row from an entity: createQuery gives an UPDATE setting all
 * nine columns and matching the row by id, and bind fills the nine SET values in column order
 * followed by the id again for the WHERE clause.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralvoria.salam.framework.data.local.QuranSettings;

class QuranSettingsUpdateAdapter extends EntityDeletionOrUpdateAdapter<QuranSettings> {
    final QuranSettingsDaoImpl dao;

    QuranSettingsUpdateAdapter(QuranSettingsDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        // UPDATE OR ABORT makes an update that breaks a uniqueness rule fail with a constraint
        // exception.
        return "UPDATE OR ABORT `QuranSettings` SET `id` = ?,`userId` = ?,`color` = ?,`fontSize` = ?,`opacity` = ?,`hasBorder` = ?,`borderColor` = ?,`alignmentType` = ?,`fontType` = ? WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, QuranSettings entity) {
        if (entity.getId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, entity.getId());
        }
        if (entity.getUserId() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, entity.getUserId());
        }
        stmt.bindLong(3, entity.getColor());
        stmt.bindLong(4, entity.getFontSize());
        stmt.bindDouble(5, entity.getOpacity());
        // hasBorder is stored as 1 or 0, matching the way the insert adapter writes it.
        stmt.bindLong(6, (long) (entity.isHasBorder() ? 1 : 0));
        stmt.bindLong(7, entity.getBorderColor());
        stmt.bindLong(8, entity.getAlignmentType());
        stmt.bindLong(9, entity.getFontType());
        // Placeholder 10 repeats the id for the WHERE clause, so the row keeps its id. A null id
        // binds NULL, and `id` = NULL never matches, so such an entity updates no row.
        if (entity.getId() == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindString(10, entity.getId());
        }
    }
}
