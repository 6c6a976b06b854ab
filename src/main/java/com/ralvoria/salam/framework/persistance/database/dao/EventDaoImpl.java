/*
 * Implements the events DAO on a Room database. Row writes go through adapters that the
 * constructor builds once, and reads bind their arguments to pooled queries that query callables
 * run inside RxJava Singles. Inserts happen in one transaction when the returned Single is
 * subscribed, while deleteAll runs at once on the calling thread.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralvoria.salam.framework.data.local.Event;

import io.reactivex.Single;

import java.util.List;

public final class EventDaoImpl implements EventsDao {
   final RoomDatabase database;
   final EntityInsertionAdapter<Event> insertionAdapter;
   private final EntityDeletionOrUpdateAdapter<Event> deletionAdapter;
   private final EntityDeletionOrUpdateAdapter<Event> updateAdapter;
   private final SharedSQLiteStatement deleteAllStatement;

   public EventDaoImpl(RoomDatabase database) {
      this.database = database;
      // Each helper keeps this DAO so that it and its callables can reach the shared database and
      // insertionAdapter fields.
      this.insertionAdapter = new EventInsertionAdapter(this, database);
      this.deletionAdapter = new EventDeletionAdapter(this, database);
      this.updateAdapter = new EventUpdateAdapter(this, database);
      this.deleteAllStatement = new DeleteAllEventsStatement(this, database);
   }

   @Override
   public Single<List<Long>> insert(List<Event> events) {
      // Nothing is written until subscription. The callable then inserts every event in one
      // transaction and emits the new row ids in list order.
      return Single.fromCallable(new InsertEventsCallable(this, events));
   }

   @Override
   public Single<List<Event>> getByYearAndLanguage(String startDate, String lang) {
      // The pattern puts wildcards around the argument, so a row matches when startDate appears
      // anywhere inside ce_start_date. For example, a year string matches every start date that
      // contains it. The 2 is the placeholder count and must match the binds below.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Events WHERE ce_start_date LIKE '%'||?||'%' and lang=?", 2);
      // A null argument is bound as SQL NULL. Both LIKE and lang=? then evaluate to NULL, so no
      // rows come back and the filter is not skipped.
      if (startDate == null) {
         query.bindNull(1);
      } else {
         query.bindString(1, startDate);
      }

      if (lang == null) {
         query.bindNull(2);
      } else {
         query.bindString(2, lang);
      }

      return RxRoom.createSingle(new EventListAltQuery(this, query));
   }

   @Override
   public void deleteAll() {
      // Room rejects this blocking call while a suspending transaction is open.
      this.database.assertNotSuspendingTransaction();
      SupportSQLiteStatement statement = this.deleteAllStatement.acquire();
      this.database.beginTransaction();

      try {
         statement.executeUpdateDelete();
         this.database.setTransactionSuccessful();
      } finally {
         // Ending the transaction commits only if setTransactionSuccessful was reached and rolls
         // back otherwise. The release in finally returns the cached statement so later calls can
         // reuse it even after a failure.
         this.database.endTransaction();
         this.deleteAllStatement.release(statement);
      }

   }

   @Override
   public Single<List<Event>> getByLanguage(String lang) {
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Events WHERE lang=?", 1);
      if (lang == null) {
         query.bindNull(1);
      } else {
         query.bindString(1, lang);
      }

      return RxRoom.createSingle(new EventListQuery(this, query));
   }

   @Override
   public Single<Event> getByParentEventAndLanguage(String parentEvent, String lang) {
      // Both filters are equality tests, so a null for either argument matches no row.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Events WHERE parent_event=? AND lang=?", 2);
      if (parentEvent == null) {
         query.bindNull(1);
      } else {
         query.bindString(1, parentEvent);
      }

      if (lang == null) {
         query.bindNull(2);
      } else {
         query.bindString(2, lang);
      }

      return RxRoom.createSingle(new EventSingleQuery(this, query));
   }
}
