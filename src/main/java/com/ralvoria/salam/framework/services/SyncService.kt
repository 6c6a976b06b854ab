/*
 * Background service that, for each intent, injects its dependencies, then asks the repository for
 * events and starts a sync. Results come back through a chain of callbacks that all hold this
 * service. SyncResponseCallback calls fetchLocation and broadcastSyncSuccess. LocationCallback may
 * request prayer times. SyncPrayerResponseCallback passes them to savePrayers. The callbacks share
 * contentManager, logger and dateFormatter through the service.
 */
package com.ralvoria.salam.framework.services

import android.content.Intent
import app.repository.DataRepository
import app.prayer.api.MessageCallback
import com.ralvoria.salam.framework.api.entity.RemotePrayerResponse
import com.ralvoria.salam.framework.api.entity.SyncResponse
import com.ralvoria.salam.framework.data.local.RemotePrayer
import com.ralvoria.salam.framework.data.local.UserLocation
import dagger.android.AndroidInjection
import dagger.android.DaggerIntentService
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import java.util.TimeZone
import javax.inject.Inject

class SyncService : DaggerIntentService("SyncService") {

    @Inject lateinit var logger: MessageCallback
    @Inject lateinit var contentManager: DataRepository
    /**
     * Internal because LocationCallback also formats today's date with it.
     */
    internal val dateFormatter = DateTimeFormat.forPattern("yyyy-MM-dd")
    /**
     * Parses each prayer time, which carries milliseconds and a numeric zone offset such as +0300.
     */
    private val dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ")

    internal fun fetchLocation() {
        contentManager.getCurrentLocation(LocationCallback(this))
    }

    override fun onHandleIntent(intent: Intent?) {
        // contentManager and logger are lateinit, so they must be injected before the calls below
        // use them.
        AndroidInjection.inject(this)
        contentManager.apply {
            getEvents(EventsListCallback(this@SyncService))
            sync(SyncResponseCallback(this@SyncService))
        }
    }

    internal fun savePrayers(response: RemotePrayerResponse, location: UserLocation) {
        contentManager.apply {
            response.apply {
                setRemoteCalculationMethod(methodName)
                // A missing verified flag is stored as false.
                setCalculationMethodVerified(isVerified ?: false)
            }
            // Today's date string. LocationCallback compares it with getRemotePrayersDateSync() to decide
            // whether to refetch.
            setRemotePrayersDateSync(dateFormatter.print(DateTime()))
            val prayers = ArrayList<RemotePrayer>()
            // Entries with a null time are skipped. Each other time is parsed and then moved to
            // the location's time zone, keeping the same instant. An unrecognised timezone id
            // gives GMT.
            response.prayers.forEach { (prayerId, time) ->
                time?.let {
                    prayers.add(
                        RemotePrayer(prayerId,
                            dateTimeFormatter.parseDateTime(time).withZone(
                                DateTimeZone.forTimeZone(TimeZone.getTimeZone(location.timezone))
                            ), response.cityName))
                }
            }
            insertPrayers(prayers,PrayersErrorCallback(this@SyncService))
            // Storing the response's city name means the next LocationCallback sees prayerCityName
            // set.
            location.apply { prayerCityName = response.cityName }
            updateLocation(location,LocationErrorCallback(this@SyncService))
        }
    }

    internal fun broadcastSyncSuccess(response: SyncResponse) {
        Intent(SYNC_SUCCESS_BROADCAST).apply {
            // Receivers are told an update is required only when the response carries a non-null
            // query.
            putExtra(SYNC_UPDATE_REQUIRED,response.query != null)
            sendBroadcast(this)
        }
    }

    /**
     * The action and extra key are shared with BaseFragment and SyncBroadcastReceiver.
     */
    companion object {
        const val SYNC_SUCCESS_BROADCAST = "sync_success_broadcast"
        const val SYNC_UPDATE_REQUIRED = "sync_update_required"
    }
}
