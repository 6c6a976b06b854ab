/*
 * Room insert adapter for PillarSettings. createQuery supplies a five-column INSERT OR ABORT, and
 * bind fills parameters 1 to 5 from one entity in that same column order. subPillars is first
 * turned into a string by Converters.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralvoria.salam.framework.data.local.Converters;
import com.ralvoria.salam.framework.data.local.PillarSettings;

class PillarSettingsInsertAdapter extends EntityInsertionAdapter<PillarSettings> {
  final PillarSettingsDaoImpl dao;

  PillarSettingsInsertAdapter(PillarSettingsDaoImpl dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public void bind(SupportSQLiteStatement statement, PillarSettings value) {
    // Parameter indexes are 1-based and must follow the column list in createQuery. Reordering
    // either side would still run but would store values in the wrong columns.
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
    // Whatever string Converters returns, null included, is what gets stored. The read callables
    // turn it back with Converters.subPillarsFromString, so the two conversions must stay in step.
    _tmp = Converters.stringFromSubPillars(value.subPillars);
    if (_tmp == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, _tmp);
    }
  }

  @Override
  public String createQuery() {
    // OR ABORT makes a constraint conflict fail this statement with an exception and leaves
    // existing rows untouched.
    return "INSERT OR ABORT INTO `PillarSettings` (`id`,`label`,`analyticsName`,`icon`,`subPillars`) VALUES (?,?,?,?,?)";
  }
}
