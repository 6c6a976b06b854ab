/*
 * Binds an event's id to the one placeholder of a DELETE that matches rows by id. The deletion
 * adapter calls bind once for each entity it is given.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralvoria.salam.framework.data.local.Event;

class EventDeletionAdapter extends EntityDeletionOrUpdateAdapter<Event> {
   final EventDaoImpl dao;

   EventDeletionAdapter(EventDaoImpl dao, RoomDatabase database) {
      super(database);
      this.dao = dao;
   }

   @Override
   public void bind(SupportSQLiteStatement statement, Event event) {
      String id = event.id;
      // When the id is null it is bound as NULL, and `id` = NULL is never true, so no row is
      // deleted.
      if (id == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, id);
      }

   }

   @Override
   public String createQuery() {
      return "DELETE FROM `Events` WHERE `id` = ?";
   }
}
