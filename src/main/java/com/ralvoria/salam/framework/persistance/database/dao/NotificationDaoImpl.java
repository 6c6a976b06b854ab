/*
 * Implements the notification DAO on a Room database. Writes go through adapters built once in the
 * constructor and run inside transactions, either through Rx callables or directly in deleteAll.
 * Reads run a pooled query through a callable that RxRoom re-executes whenever the Notification
 * table changes, so subscribers see live data.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralvoria.salam.framework.data.local.Notification;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

public final class NotificationDaoImpl implements NotificationDao {
   final RoomDatabase database;
   final EntityInsertionAdapter<Notification> insertionAdapter;
   private final EntityDeletionOrUpdateAdapter<Notification> deletionAdapter;
   /**
    * This adapter is package-visible because UpdateNotificationCallable reaches it through this
    * DAO.
    */
   final EntityDeletionOrUpdateAdapter<Notification> updateAdapter;
   private final SharedSQLiteStatement deleteAllStatement;

   public NotificationDaoImpl(RoomDatabase database) {
      this.database = database;
      this.insertionAdapter = new NotificationInsertionAdapter(this, database);
      this.deletionAdapter = new NotificationDeletionAdapter(this, database);
      this.updateAdapter = new NotificationUpdateAdapter(this, database);
      this.deleteAllStatement = new NotificationDeleteAllStatement(this, database);
   }

   @Override
   public Single<List<Long>> insert(List<Notification> notifications) {
      return Single.fromCallable(new InsertNotificationsCallable(this, notifications));
   }

   @Override
   public Flowable<List<Notification>> getAll() {
      // The query has no arguments, hence 0. Sorting by id descending puts the highest ids first.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select * from Notification order by id desc", 0);
      // The table array names what to observe: any write to Notification makes the Flowable run
      // the callable again and emit a fresh list. The false flag means the read is not wrapped in
      // a transaction.
      return RxRoom.createFlowable(this.database, false, new String[]{"Notification"}, new NotificationQueryCallable(this, query));
   }

   @Override
   public Completable update(Notification notification) {
      // The update happens only on subscription and matches the stored row through the update
      // adapter.
      return Completable.fromCallable(new UpdateNotificationCallable(this, notification));
   }

   @Override
   public int deleteAll() {
      this.database.assertNotSuspendingTransaction();
      SupportSQLiteStatement statement = this.deleteAllStatement.acquire();
      this.database.beginTransaction();

      int deletedRows;
      try {
         // executeUpdateDelete returns the number of rows removed, for example 0 on an empty
         // table. The caller receives this count.
         deletedRows = statement.executeUpdateDelete();
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
         // Releasing in finally frees the shared statement for reuse even when the delete throws.
         this.deleteAllStatement.release(statement);
      }

      return deletedRows;
   }
}
