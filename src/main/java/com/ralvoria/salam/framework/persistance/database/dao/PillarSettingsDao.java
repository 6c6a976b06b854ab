/*
 * Declares PillarSettings access: bulk insert, clearing the table, and reads that join each
 * PillarSettings row to its Pillars row by id. The reads take label, analyticsName and icon from
 * Pillars and subPillars from PillarSettings.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.ralvoria.salam.framework.data.local.PillarSettings;

import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.Single;

@Dao
public interface PillarSettingsDao {
    @Insert
    Single<List<Long>> insertAll(final List<PillarSettings> list);

    @Query("DELETE FROM PillarSettings")
    void deleteAll();

    /**
     * The INNER JOIN drops settings whose id has no matching Pillars row.
     */
    @Query("SELECT ps.id, p.label, p.analyticsName, p.icon, ps.subPillars FROM PillarSettings ps INNER JOIN Pillars p on p.id = ps.id")
    Single<List<PillarSettings>> getAll();

    @Query("SELECT ps.id, p.label, p.analyticsName, p.icon, ps.subPillars FROM PillarSettings ps INNER JOIN Pillars p on p.id = ps.id")
    Flowable<List<PillarSettings>> getAllFlowable();
}
