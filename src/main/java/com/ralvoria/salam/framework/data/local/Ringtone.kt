/*
 * Room entity pairing a caller-supplied string key with a nullable ringtone path.
 */
package com.ralvoria.salam.framework.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Ringtones")
data class Ringtone (@PrimaryKey val id: String,
                     val ringtonePath: String?) {

}
