/*
 * Updates one notification inside a transaction through the DAO's update adapter.
 * NotificationDaoImpl wraps it in Completable.fromCallable, so the write runs on subscription.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import com.ralvoria.salam.framework.data.local.Notification;

import java.util.concurrent.Callable;

class UpdateNotificationCallable implements Callable<Void> {
   final NotificationDaoImpl dao;
   final Notification notification;

   UpdateNotificationCallable(NotificationDaoImpl dao, Notification notification) {
      this.dao = dao;
      this.notification = notification;
   }

   @Override
   public Void call() throws Exception {
      this.dao.database.beginTransaction();

      try {
         this.dao.updateAdapter.handle(this.notification);
         // If the update throws, the success flag stays unset and endTransaction rolls the write
         // back. The callable returns null because Completable only signals completion.
         this.dao.database.setTransactionSuccessful();
      } finally {
         this.dao.database.endTransaction();
      }

      return null;
   }
}
