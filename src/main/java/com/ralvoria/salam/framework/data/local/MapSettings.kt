/*
 * Room entity storing map settings as one string; the null-id constructor lets Room generate the
 * key on insert.
 */
package com.ralvoria.salam.framework.data.local

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity
data class MapSettings (@PrimaryKey(autoGenerate = true) var id: Long?,
                        var mapSettingsData: String
) {
    @Ignore constructor(mapSettingsData: String) : this (null,mapSettingsData)
}
