package com.ralvoria.salam.framework.api.entity

/**
 * All user fields are nullable, but duas is declared non-null and may be empty. Removing a
 * handled request edits duas in place.
 */
data class PrayerRequestUser(val userImage: String?, val userName: String?, val userEmail: String?, val isWesalamUser: Boolean?, val userId: Int?, val duas: MutableList<PrayerRequest>)
