/*
 * Turns an Event into one new row of the Events table for Room's insert path. createQuery supplies
 * the INSERT statement with fifteen placeholders, and bind fills them from the entity's fields,
 * one field per placeholder, in the order of the column list. Room compiles the query once and
 * calls bind before each execution, so the column list and the bind indices must always change
 * together.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralvoria.salam.framework.data.local.Event;

class EventInsertionAdapter extends EntityInsertionAdapter<Event> {
    final EventDaoImpl dao;

    EventInsertionAdapter(EventDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        // INSERT OR ABORT makes an insert that breaks a uniqueness constraint, such as a repeated
        // key, fail with a constraint exception instead of replacing the stored row. The order of
        // the column list fixes which placeholder index each field must use in bind.
        return "INSERT OR ABORT INTO `Events` (`id`,`title`,`description`,`image`,`ce_start_date`,`ce_end_date`,`ah_start_date`,`ah_start`,`ah_end_date`,`ah_end`,`lang`,`created_at`,`updated_at`,`parent_event`,`published`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Event entity) {
        if (entity.id == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, entity.id);
        }
        if (entity.title == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, entity.title);
        }
        if (entity.description == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, entity.description);
        }
        if (entity.image == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, entity.image);
        }
        if (entity.ce_start_date == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, entity.ce_start_date);
        }
        if (entity.ce_end_date == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, entity.ce_end_date);
        }
        if (entity.ah_start_date == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, entity.ah_start_date);
        }
        if (entity.ah_start == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, entity.ah_start);
        }
        if (entity.ah_end_date == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, entity.ah_end_date);
        }
        if (entity.ah_end == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindString(10, entity.ah_end);
        }
        if (entity.lang == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindString(11, entity.lang);
        }
        if (entity.created_at == null) {
            stmt.bindNull(12);
        } else {
            stmt.bindString(12, entity.created_at);
        }
        if (entity.updated_at == null) {
            stmt.bindNull(13);
        } else {
            stmt.bindString(13, entity.updated_at);
        }
        if (entity.parent_event == null) {
            stmt.bindNull(14);
        } else {
            stmt.bindString(14, entity.parent_event);
        }
        // published is bound as text like every other column, so whatever string the entity holds
        // is stored unchanged.
        if (entity.published == null) {
            stmt.bindNull(15);
        } else {
            stmt.bindString(15, entity.published);
        }
    }
}
