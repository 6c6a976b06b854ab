/*
 * Room entity for the RemotePrayers table, one row per prayer type, date-time and city name, with
 * DateTime values stored through Converters.
 */
package com.ralvoria.salam.framework.data.local

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import org.joda.time.DateTime

@Entity(tableName = "RemotePrayers")
@TypeConverters(Converters::class)
data class RemotePrayer(@PrimaryKey(autoGenerate = true) val id: Long?,
                        val type: Int?,
                        val dateTime: DateTime?,
                        val cityName: String?) {

    /**
     * Passing a null id lets Room auto-generate the key when the row is inserted.
     */
    @Ignore constructor(type: Int?, dateTime: DateTime?, cityName: String?) : this (null,type,dateTime,cityName)

}
