/*
 * Supplies the SQL for a shared, reusable statement that empties the Events table; EventDaoImpl
 * acquires it in deleteAll and releases it afterwards.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DeleteAllEventsStatement extends SharedSQLiteStatement {
   final EventDaoImpl dao;

   DeleteAllEventsStatement(EventDaoImpl dao, RoomDatabase database) {
      super(database);
      this.dao = dao;
   }

   @Override
   public String createQuery() {
      return "DELETE FROM Events";
   }
}
