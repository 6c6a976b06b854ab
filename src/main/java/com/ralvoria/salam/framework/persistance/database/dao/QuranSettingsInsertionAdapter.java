/*
 * Writes a new QuranSettings row: createQuery gives the nine-column INSERT and bind fills each
 * placeholder from the entity's getters in column order. Text fields fall back to NULL, numeric
 * ones are bound directly and the boolean is stored as an integer.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralvoria.salam.framework.data.local.QuranSettings;

class QuranSettingsInsertionAdapter extends EntityInsertionAdapter<QuranSettings> {
    final QuranSettingsDaoImpl dao;

    QuranSettingsInsertionAdapter(QuranSettingsDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        // INSERT OR ABORT turns a uniqueness violation, such as a repeated id, into a constraint
        // exception rather than replacing the stored row.
        return "INSERT OR ABORT INTO `QuranSettings` (`id`,`userId`,`color`,`fontSize`,`opacity`,`hasBorder`,`borderColor`,`alignmentType`,`fontType`) VALUES (?,?,?,?,?,?,?,?,?)";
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
        // opacity is the only floating-point column and is bound as a double.
        stmt.bindDouble(5, entity.getOpacity());
        // SQLite has no boolean type, so hasBorder is stored as 1 for true and 0 for false.
        stmt.bindLong(6, (long) (entity.isHasBorder() ? 1 : 0));
        stmt.bindLong(7, entity.getBorderColor());
        stmt.bindLong(8, entity.getAlignmentType());
        stmt.bindLong(9, entity.getFontType());
    }
}
