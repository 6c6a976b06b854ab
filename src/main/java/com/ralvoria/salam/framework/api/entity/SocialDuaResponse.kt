/*
 * Pairs one SocialDua value with a list of PrayerRequestUser entries.
 */
package com.ralvoria.salam.framework.api.entity

class SocialDuaResponse(
    val socialDuaList:SocialDua,
    val requests:List<PrayerRequestUser>


)
