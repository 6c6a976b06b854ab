/*
 * Room DAO that bulk-inserts remote prayers, reads those whose time falls inside a window, and
 * clears the table, with DateTime parameters going through Converters.
 */
package com.ralvoria.salam.framework.persistance.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.TypeConverters
import com.ralvoria.salam.framework.data.local.Converters
import com.ralvoria.salam.framework.data.local.RemotePrayer
import io.reactivex.Completable
import io.reactivex.Single
import org.joda.time.DateTime

@Dao
@TypeConverters(Converters::class)
interface RemotePrayerDao{
    @Insert
    fun insertAll(prayers: List<RemotePrayer>) : Completable

    /**
     * BETWEEN includes both ends; when nothing matches, the Single emits an empty list.
     */
    @Query("SELECT * FROM RemotePrayers WHERE dateTime BETWEEN :todayStart AND :todayEnd")
    fun getPrayersBetween( todayStart: DateTime,  todayEnd: DateTime): Single<List<RemotePrayer>>

    /**
     * Runs synchronously on the caller's thread, unlike the Rx-returning methods.
     */
    @Query("DELETE FROM RemotePrayers")
    fun deleteAll()
}
