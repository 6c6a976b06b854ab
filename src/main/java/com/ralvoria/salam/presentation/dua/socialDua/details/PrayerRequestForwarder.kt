/*
 * Function object that passes each request it is invoked with to the adapter listener's
 * onPrayerRequestClick.
 */
package com.ralvoria.salam.presentation.dua.socialDua.details

import com.ralvoria.salam.framework.api.entity.PrayerRequest

internal class PrayerRequestForwarder(
    private val adapter: PrayerRequestUserAdapter
) : (PrayerRequest) -> Unit {
    override fun invoke(request: PrayerRequest) {
        adapter.listener.onPrayerRequestClick(request)
    }
}
