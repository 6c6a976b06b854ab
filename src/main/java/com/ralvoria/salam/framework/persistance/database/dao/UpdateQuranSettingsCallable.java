/*
 * Writes one QuranSettings object back through the DAO's update adapter inside a transaction.
 * QuranSettingsDaoImpl wraps it in a Completable, so nothing runs until subscription.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import com.ralvoria.salam.framework.data.local.QuranSettings;

import java.util.concurrent.Callable;

class UpdateQuranSettingsCallable implements Callable<Void> {
   final QuranSettingsDaoImpl dao;
   final QuranSettings settings;

   UpdateQuranSettingsCallable(QuranSettingsDaoImpl dao, QuranSettings settings) {
      this.dao = dao;
      this.settings = settings;
   }

   @Override
   public Void call() throws Exception {
      this.dao.database.beginTransaction();

      try {
         this.dao.updateAdapter.handle(this.settings);
         // The commit depends on reaching this line, so an exception in handle leads
         // endTransaction to roll back. Returning null suits the Void result that Completable
         // ignores.
         this.dao.database.setTransactionSuccessful();
      } finally {
         this.dao.database.endTransaction();
      }

      return null;
   }
}
