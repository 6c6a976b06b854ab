/*
 * Wraps one PrayerRequest; the reference is read-only, but the request's seen field stays mutable.
 */
package app.presentation.dua

import com.ralvoria.salam.framework.api.entity.PrayerRequest

class PrayerRequestWrapper(val prayerRequest : PrayerRequest)
