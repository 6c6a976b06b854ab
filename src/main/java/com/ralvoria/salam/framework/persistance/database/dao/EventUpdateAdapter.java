/*
 * Fills the UPDATE statement that writes all fifteen columns of an event back to the row with the
 * same id. The update adapter calls bind once per entity. Each bind position must equal the
 * position of its placeholder in createQuery, so moving a column in one place but not the other
 * would write values into the wrong columns.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralvoria.salam.framework.data.local.Event;

class EventUpdateAdapter extends EntityDeletionOrUpdateAdapter<Event> {
   final EventDaoImpl dao;

   EventUpdateAdapter(EventDaoImpl dao, RoomDatabase database) {
      super(database);
      this.dao = dao;
   }

   @Override
   public void bind(SupportSQLiteStatement statement, Event event) {
      // Every string field follows the same pattern: a null field is bound with bindNull so that
      // the column is stored as SQL NULL instead of being passed to bindString.
      String value = event.id;
      if (value == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, value);
      }

      value = event.title;
      if (value == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, value);
      }

      value = event.description;
      if (value == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, value);
      }

      value = event.image;
      if (value == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, value);
      }

      value = event.ce_start_date;
      if (value == null) {
         statement.bindNull(5);
      } else {
         statement.bindString(5, value);
      }

      value = event.ce_end_date;
      if (value == null) {
         statement.bindNull(6);
      } else {
         statement.bindString(6, value);
      }

      value = event.ah_start_date;
      if (value == null) {
         statement.bindNull(7);
      } else {
         statement.bindString(7, value);
      }

      value = event.ah_start;
      if (value == null) {
         statement.bindNull(8);
      } else {
         statement.bindString(8, value);
      }

      value = event.ah_end_date;
      if (value == null) {
         statement.bindNull(9);
      } else {
         statement.bindString(9, value);
      }

      value = event.ah_end;
      if (value == null) {
         statement.bindNull(10);
      } else {
         statement.bindString(10, value);
      }

      // Position 11 is lang, the column that EventDaoImpl's reads filter on, so a null here makes
      // the event invisible to those lang=? queries.
      value = event.lang;
      if (value == null) {
         statement.bindNull(11);
      } else {
         statement.bindString(11, value);
      }

      value = event.created_at;
      if (value == null) {
         statement.bindNull(12);
      } else {
         statement.bindString(12, value);
      }

      value = event.updated_at;
      if (value == null) {
         statement.bindNull(13);
      } else {
         statement.bindString(13, value);
      }

      value = event.parent_event;
      if (value == null) {
         statement.bindNull(14);
      } else {
         statement.bindString(14, value);
      }

      value = event.published;
      if (value == null) {
         statement.bindNull(15);
      } else {
         statement.bindString(15, value);
      }

      // id for the WHERE clause
      value = event.id;
      // Position 16 is the placeholder after the fifteen SET values. Because the same id is also
      // written back through SET `id`, the matched row keeps its key. A null id matches no row, so
      // nothing is updated.
      if (value == null) {
         statement.bindNull(16);
      } else {
         statement.bindString(16, value);
      }

   }

   @Override
   public String createQuery() {
      // OR ABORT makes SQLite undo only this statement if a constraint fails, and the caller's
      // transaction stays open. For example, one event yields 16 arguments, because its id is
      // counted twice.
      return "UPDATE OR ABORT `Events` SET `id` = ?,`title` = ?,`description` = ?,`image` = ?,`ce_start_date` = ?,`ce_end_date` = ?,`ah_start_date` = ?,`ah_start` = ?,`ah_end_date` = ?,`ah_end` = ?,`lang` = ?,`created_at` = ?,`updated_at` = ?,`parent_event` = ?,`published` = ? WHERE `id` = ?";
   }
}
