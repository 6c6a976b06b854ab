/*
 * Reacts to the user's current location by asking the repository for remote prayer times, when
 * needed, with a SyncPrayerResponseCallback that saves the result through the service.
 */
package com.ralvoria.salam.framework.services

import com.ralvoria.salam.framework.data.local.UserLocation
import common.async.callback.ResultCallback
import org.joda.time.DateTime

class LocationCallback(internal val service: SyncService)
    : ResultCallback<UserLocation>() {
    override fun onSuccess(userLocation: UserLocation) {
        service.apply {
            // Fetches when the stored sync date is not today's date, or when the location has no
            // prayer city yet.
            if (contentManager.getRemotePrayersDateSync() != dateFormatter.print(DateTime())
                || userLocation.prayerCityName == null)
                contentManager.fetchPrayers(userLocation.latitude,userLocation.longitude,
                    userLocation.prayerCityName ?: "", userLocation.countryIso,
                    SyncPrayerResponseCallback(this@LocationCallback,userLocation))
        }
    }

    override fun onError(e: Throwable) {
        service.logger.showError(e)
    }
}
