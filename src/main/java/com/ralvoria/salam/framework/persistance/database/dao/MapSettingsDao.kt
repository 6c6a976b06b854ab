/*
 * Room DAO for the MapSettings table: the insert and update methods return RxJava Completables,
 * and the read takes only the first row.
 */
package com.ralvoria.salam.framework.persistance.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.ralvoria.salam.framework.data.local.MapSettings
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface MapSettingsDao{

    @Insert
    fun insertSettings(settings:MapSettings): Completable

    /**
     * When the table has no row, Room makes this Single fail with EmptyResultSetException instead
     * of emitting null.
     */
    @Query("SELECT * FROM MapSettings LIMIT 1")
    fun getSettings(): Single<MapSettings>

    @Query("DELETE FROM MapSettings")
    fun deleteAll(): Int

    @Update
    fun updateSettings(settings: MapSettings):Completable
}
