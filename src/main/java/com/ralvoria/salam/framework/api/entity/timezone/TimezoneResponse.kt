/*
 * Holds two Long offsets and two timezone strings, all mutable.
 */
package com.ralvoria.salam.framework.api.entity.timezone

data class TimezoneResponse(
    var dstOffset: Long,
    var rawOffset: Long,
    var timeZoneId: String,
    var timeZoneName: String
)
