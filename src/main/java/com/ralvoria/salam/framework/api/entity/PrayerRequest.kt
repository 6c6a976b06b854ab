/*
 * Prayer request record in which every field may be null and only seen can be reassigned.
 */
package com.ralvoria.salam.framework.api.entity

data class PrayerRequest(val id: Int?, val dua: String?, var seen: Int?, val createdAtISO: String?)
