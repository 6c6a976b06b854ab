/*
 * Inserts a batch of events in one transaction and returns their new row ids. EventDaoImpl wraps
 * it in Single.fromCallable, so it runs on the subscribing thread.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import java.util.List;
import java.util.concurrent.Callable;

class InsertEventsCallable implements Callable<List<Long>> {
   final EventDaoImpl dao;
   final List events;

   InsertEventsCallable(EventDaoImpl dao, List events) {
      this.dao = dao;
      this.events = events;
   }

   @Override
   public List<Long> call() throws Exception {
      this.dao.database.beginTransaction();

      List ids;
      try {
         // The ids come back in the same order as the events list.
         ids = this.dao.insertionAdapter.insertAndReturnIdsList(this.events);
         this.dao.database.setTransactionSuccessful();
      } finally {
         // If any insert throws, setTransactionSuccessful is skipped and endTransaction rolls back
         // the whole batch.
         this.dao.database.endTransaction();
      }

      return ids;
   }
}
