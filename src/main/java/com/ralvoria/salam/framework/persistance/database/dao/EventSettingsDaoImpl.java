/*
 * Room-style data access for the EventSettings table. The constructor builds insert, delete,
 * update and delete-all statement helpers bound to the given database. Insert and update return
 * Completables that do nothing until subscribed; each then runs its own transaction through a
 * small Callable that reads this object's package-visible fields. The id lookup returns a Flowable
 * that Room re-runs and emits again whenever the EventSettings table changes.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;

import com.ralvoria.salam.framework.data.local.EventSettings;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.List;

public final class EventSettingsDaoImpl implements EventSettingsDao {
  /**
   * Package-visible, like insertAdapter and updateAdapter, so EventSettingsInsertCallable and
   * EventSettingsUpdateCallable can open transactions and reach the adapters.
   */
  final RoomDatabase database;

  final EntityInsertionAdapter<EventSettings> insertAdapter;

  private final EntityDeletionOrUpdateAdapter<EventSettings> deleteAdapter;

  final EntityDeletionOrUpdateAdapter<EventSettings> updateAdapter;

  private final SharedSQLiteStatement deleteAllStatement;

  public EventSettingsDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertAdapter = new EventSettingsInsertionAdapter(this, __db);
    this.deleteAdapter = new EventSettingsDeletionAdapter(this, __db);
    this.updateAdapter = new EventSettingsUpdateAdapter(this, __db);
    this.deleteAllStatement = new EventSettingsDeleteAllStatement(this, __db);
  }

  @Override
  public Completable update(EventSettings settings) {
    return Completable.fromCallable(new EventSettingsUpdateCallable(this, settings));
  }

  @Override
  public Completable insert(EventSettings settings) {
    return Completable.fromCallable(new EventSettingsInsertCallable(this, settings));
  }

  @Override
  public Flowable<List<EventSettings>> getEventSettingsById(String eventId) {
    final String _sql = "SELECT * FROM EventSettings WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null eventId binds SQL NULL, and `id = NULL` is never true in SQL, so a null id yields an
    // empty list rather than an error.
    if (eventId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventId);
    }
    // false means the query is not wrapped in a transaction; the table name list tells Room which
    // table's changes make the Flowable emit again.
    return RxRoom.createFlowable(database, false, new String[]{"EventSettings"}, new EventSettingsQuery(this, _statement));
  }
}
