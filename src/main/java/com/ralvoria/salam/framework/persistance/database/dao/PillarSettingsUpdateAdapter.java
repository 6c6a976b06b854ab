/*
 * Room update adapter that rewrites all five columns of the PillarSettings row matched by id.
 * createQuery gives the UPDATE, and bind fills parameters 1 to 5 with the new values and parameter
 * 6 with the id for the WHERE clause.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralvoria.salam.framework.data.local.Converters;
import com.ralvoria.salam.framework.data.local.PillarSettings;

class PillarSettingsUpdateAdapter extends EntityDeletionOrUpdateAdapter<PillarSettings> {
  final PillarSettingsDaoImpl dao;

  PillarSettingsUpdateAdapter(PillarSettingsDaoImpl dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    // The id is both set at parameter 1 and matched at parameter 6, and both values come from the
    // same entity, so the row keeps its id. OR ABORT fails the statement on a constraint conflict.
    return "UPDATE OR ABORT `PillarSettings` SET `id` = ?,`label` = ?,`analyticsName` = ?,`icon` = ?,`subPillars` = ? WHERE `id` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, PillarSettings value) {
    if (value.getId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, value.getId());
    }
    if (value.getLabel() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, value.getLabel());
    }
    if (value.getAnalyticsName() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, value.getAnalyticsName());
    }
    if (value.getIcon() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, value.getIcon());
    }
    final String _tmp;
    _tmp = Converters.stringFromSubPillars(value.subPillars);
    if (_tmp == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, _tmp);
    }
    // Parameter 6 feeds WHERE id = ?. A null id matches no row, so nothing is updated.
    if (value.getId() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, value.getId());
    }
  }
}
