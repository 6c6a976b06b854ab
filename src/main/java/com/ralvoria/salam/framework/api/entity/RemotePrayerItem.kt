/*
 * One prayer entry with a nullable type code and date-time string.
 */
package com.ralvoria.salam.framework.api.entity

data class RemotePrayerItem(val type: Int?, val dateTime: String?)
