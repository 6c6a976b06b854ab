/*
 * Prayer times result: method, city, optional verified flag and list of prayer entries.
 */
package com.ralvoria.salam.framework.api.entity

class RemotePrayerResponse(val methodName: String, val isVerified: Boolean?, val prayers: List<RemotePrayerItem>, val cityName: String)
