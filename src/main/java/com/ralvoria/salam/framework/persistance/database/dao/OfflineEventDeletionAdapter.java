/*
 * Deletes one OfflineEvent row by its numeric id, which bind writes into the single placeholder.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralvoria.salam.framework.data.local.OfflineEvent;

class OfflineEventDeletionAdapter extends EntityDeletionOrUpdateAdapter<OfflineEvent> {
  final OfflineEventDaoImpl dao;

  OfflineEventDeletionAdapter(OfflineEventDaoImpl dao, RoomDatabase db) {
    super(db);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `OfflineAnalytics` WHERE `id` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, OfflineEvent value) {
    // getId is bound directly as a long, with no null branch.
    stmt.bindLong(1, value.getId());
  }
}
