/*
 * Inserts a batch of notifications in one transaction and returns their new row ids.
 * NotificationDaoImpl wraps it in Single.fromCallable, so it runs only when subscribed.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import java.util.List;
import java.util.concurrent.Callable;

class InsertNotificationsCallable implements Callable<List<Long>> {
   final NotificationDaoImpl dao;
   final List notifications;

   InsertNotificationsCallable(NotificationDaoImpl dao, List notifications) {
      this.dao = dao;
      this.notifications = notifications;
   }

   @Override
   public List<Long> call() throws Exception {
      this.dao.database.beginTransaction();

      List ids;
      try {
         ids = this.dao.insertionAdapter.insertAndReturnIdsList(this.notifications);
         this.dao.database.setTransactionSuccessful();
      } finally {
         // If any insert throws, the success flag is never set, so ending the transaction rolls
         // back every row of the batch.
         this.dao.database.endTransaction();
      }

      return ids;
   }
}
