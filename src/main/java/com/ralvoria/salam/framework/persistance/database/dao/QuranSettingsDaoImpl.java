/*
 * Implements the Quran settings DAO on Room. Insert and update build callables that run inside
 * transactions when their Completables are subscribed. getAll returns a live Flowable of every
 * settings row, re-emitted after each change to the QuranSettings table.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;

import com.ralvoria.salam.framework.data.local.QuranSettings;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.List;

public final class QuranSettingsDaoImpl implements ChecklistDao {
   final RoomDatabase database;
   final EntityInsertionAdapter<QuranSettings> insertionAdapter;
   private final EntityDeletionOrUpdateAdapter<QuranSettings> deletionAdapter;
   /**
    * This adapter is package-visible so that UpdateQuranSettingsCallable can use it through this
    * DAO.
    */
   final EntityDeletionOrUpdateAdapter<QuranSettings> updateAdapter;

   public QuranSettingsDaoImpl(RoomDatabase database) {
      this.database = database;
      this.insertionAdapter = new QuranSettingsInsertionAdapter(this, database);
      this.deletionAdapter = new QuranSettingsDeletionAdapter(this, database);
      this.updateAdapter = new QuranSettingsUpdateAdapter(this, database);
   }

   @Override
   public Completable insert(QuranSettings settings) {
      return Completable.fromCallable(new QuranSettingsInsertCallable(this, settings));
   }

   @Override
   public Completable update(QuranSettings settings) {
      return Completable.fromCallable(new UpdateQuranSettingsCallable(this, settings));
   }

   @Override
   public Flowable<List<QuranSettings>> getAll() {
      // The query takes no arguments, so the count is 0, and it has no WHERE clause, so every
      // user's row is returned.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM QuranSettings", 0);
      // Listing QuranSettings makes any write to that table trigger a new query and emission.
      // Release of the query is left to the callable.
      return RxRoom.createFlowable(this.database, false, new String[]{"QuranSettings"}, new QuranSettingsQueryCallable(this, query));
   }
}
