/*
 * Presenter for the prayer-time screen. onResume subscribes a location observer, registers
 * sensors, refreshes the clock and starts a one-second timer, and onPause undoes each step. Every
 * tick draws the clock hands and the next-prayer countdown from prayers. loadLocation runs a chain
 * in which each stage starts only when the previous one reports back: resolve the location, save
 * it, then update the settings, hand on the prayers and fetch remote prayer times. The fetched
 * times are then saved together with the city name and calculation method. currentLocation, filled
 * by requestLocation, feeds the qibla bearing.
 */
package com.ralvoria.salam.presentation.time.factory

import android.location.Location
import app.network.rx.ErrorHandlingObserver
import app.network.task.LocationRepository.LocationCallback
import app.prayer.api.MessageCallback
import com.ralvoria.salam.framework.api.entity.RemotePrayerResponse
import com.ralvoria.salam.framework.data.local.RemotePrayer
import com.ralvoria.salam.framework.data.local.UserLocation
import com.ralvoria.salam.framework.data.prayer.PrayerItem
import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback
import com.ralvoria.salam.presentation.constants.AppConstants
import io.reactivex.observers.DisposableObserver
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import java.util.TimeZone
import java.util.Timer
import java.util.TimerTask

class PrayerPresenter(
    val view: TimeView,
    val interactor: TimePresenter,
    val logger: MessageCallback
) : PrayerView {

    var lastLocation: Location? = null
    /**
     * Once this is set, requestLocation stops asking for updates and updateQibla starts computing
     * bearings.
     */
    var currentLocation: Location? = null

    /**
     * loadLocation reads only the city name from this, as the previous name for tracking.
     */
    var userLocation: UserLocation? = null

    /**
     * Parses the remote prayer timestamps, which carry milliseconds and a numeric UTC offset.
     */
    private val dateFormatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
    /**
     * Read by TickTask on the timer thread; while it is null, the countdown shows placeholders.
     */
    var prayers: List<PrayerItem>? = null
    private var locationListener: DisposableObserver<UserLocation>? = null

    private var timer: Timer? = null

    private fun stopTimer() {
        if (null != timer)
            // A cancelled Timer cannot be scheduled again, which is why startTimer always builds a
            // new one.
            timer!!.cancel()
    }

    private fun startTimer() {
        timer = Timer()
        val tickTask = TickTask()
        if (null != timer)
            // A zero delay draws the first tick at once, then a tick follows every 1000 ms at a
            // fixed rate.
            timer!!.scheduleAtFixedRate(tickTask, 0, 1000)
    }

    override fun onRetry() {
        requestLocation()
    }

    /**
     * onPause must balance these steps: the subscription, sensors and timer started here are
     * released there.
     */
    override fun onResume() {
        locationListener = LocationSubscriber(this)
        if(locationListener != null){
            interactor.subscribeLocation(locationListener!!)
        }
        view.registerSensors()
        view.updateClock(interactor.getDayAdjustment(), interactor.getLanguage())
        startTimer()
    }

    override fun onPause() {
        if (null != locationListener) {
            interactor.unsubscribeLocation(locationListener!!)
            // Clearing the field stops a second onPause from unsubscribing the same observer
            // again.
            locationListener = null
        }
        view.stopSensors()
        stopTimer()
    }

    // Refreshes the clock and the next-prayer countdown every second
    private inner class TickTask : TimerTask() {
        /**
         * Runs on the Timer's background thread, not the UI thread.
         */
        override fun run() {
            view.updateClockHands()
            if (prayers != null) {
                // The local copy is needed because prayers is a mutable property and cannot be
                // smart-cast after the null check.
                val list = prayers
                if (list != null) {
                    val p = interactor.getNextPrayer(list)
                    val countdown = interactor.formatTimeUntilNextPrayer(list)
                    view.updateCountdown(
                        countdown,
                        p.prayerName,
                        p.prayerTime,
                        p.position
                    )
                }
            } else {
                // A position of -1 is the value PrayerCountdownUpdater treats as having no next
                // prayer.
                view.updateCountdown("--:--", "----", "--:--", -1)
            }
        }
    }

    /**
     * Does nothing once currentLocation is known. Otherwise the first emitted location is copied
     * into a Location under the provider name "clockLocation", and provider or permission failures
     * go to PermissionDialogListener.
     */
    fun requestLocation() {
        if (currentLocation == null) {
            interactor.requestLocationUpdates(object : Observer<UserLocation> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(userLocation: UserLocation) {
                    currentLocation = Location("clockLocation")
                    currentLocation?.latitude = userLocation.latitude
                    currentLocation?.longitude = userLocation.longitude
                }

                override fun onError(e: Throwable) {
                    logger.showError(e)
                }

                override fun onComplete() {

                }
            },
                PermissionDialogListener(this)
            )
        }
    }

    override fun onManualLocationSelect() {
        view.openManualLocation()
    }

    override fun onBecameVisible() {
        requestLocation()
    }

    override fun onLocationClick() {
        view.showLocationMethodDialog()
        view.trackLocationClick()
    }

    override fun updateQibla() {
        if(currentLocation != null){
            // bearingTo gives degrees east of true north in the range -180 to 180.
            var bearing = currentLocation!!.bearingTo(AppConstants.meccaLocation)
            // Normalize the bearing to the 0..360 range
            bearing = (bearing + 360) % 360
            // For example, -45 becomes (315) % 360 = 315, while 100 becomes 460 % 360 = 100.
            view.updateCompass(bearing)
        }
    }

    /**
     * Unlike requestLocation, this always asks for a fresh location and persists it, whether or
     * not currentLocation is set.
     */
    override fun loadLocation() {
        interactor.requestLocationUpdates(object : Observer<UserLocation> {
            override fun onSubscribe(d: Disposable) {

            }

            override fun onNext(location: UserLocation) {
                // Captured before saving, so that tracking can report the old and new city names.
                val name = userLocation?.cityName ?: ""
                interactor.saveLocationAsync(location, object : EmptyCallback() {
                    // The settings update, the prayer hand-off and the remote fetch all wait until
                    // the repository save succeeds; a failed save only logs an error.
                    override fun onComplete() {
                        super.onComplete()
                        view.trackLocationChange(name, location.cityName)
                        interactor.saveLocation(location)
                        interactor.schedulePrayerAlarms(location)
                        interactor.fetchPrayerTimes(
                            location.latitude,
                            location.longitude,
                            "",
                            location.countryIso,
                            object : ErrorHandlingObserver<RemotePrayerResponse>() {
                                override fun handleErrorCode(code: Int) {
                                    // Only code 1009 triggers clearing the stored data; other codes
                                    // are ignored here.
                                    if (code == 1009) {
                                        interactor.clearAllData(object : EmptyCallback() {
                                            override fun onError(e: Throwable) {
                                                logger.showError(e)
                                            }
                                        })
                                    }
                                }

                                override fun onNext(t: RemotePrayerResponse) {
                                    // The response's city name is stored on the location before it
                                    // is saved, and it is reused for each RemotePrayer below.
                                    location.prayerCityName = t.cityName
                                    interactor.saveUserLocation(
                                        location,
                                        object : EmptyCallback() {
                                            override fun onError(e: Throwable) {
                                                logger.showError(e)
                                            }
                                        })
                                    interactor.setCalculationMethod(t.methodName)
                                    interactor.setCalculationMethodVerified(t.isVerified)
                                    val items = t.prayers
                                    val prayers = ArrayList<RemotePrayer>()
                                    // Each entry pairs an id with a timestamp string, which is
                                    // parsed into a RemotePrayer.
                                    for ((id, value) in items) {
                                        val prayer = RemotePrayer(
                                            id,
                                            dateFormatter.parseDateTime(value).withZone(DateTimeZone.forTimeZone(TimeZone.getTimeZone(location.timezone))),
                                            location.prayerCityName
                                        )
                                        prayers.add(prayer)
                                    }
                                    interactor.savePrayers(prayers, object : EmptyCallback() {
                                        override fun onError(e: Throwable) {
                                            logger.showError(e)
                                        }
                                    })
                                }
                            })
                    }

                    override fun onError(e: Throwable) {
                        logger.showError(e)
                    }
                })
            }

            override fun onError(e: Throwable) {
                logger.showError(e)
            }

            override fun onComplete() {

            }
        }, object : LocationCallback {
            // No location provider is enabled, so the user is offered the GPS settings dialog.
            override fun onNoProviders() {
                view.showGpsSettingsDialog()
            }

            override fun onGpsUnavailable() {
                view.showGpsNotAvailable()
            }

            // Permission problems lead to a permission request rather than an error log.
            override fun onPermissionDenied() {
                view.requestPermission()
            }
        })
    }

    /**
     * Resets the location button and name to placeholders and redraws the clock hands.
     */
    override fun clearView() {
        view.setupLocationButton()
        view.setLocationName("----")
        view.updateClockHands()
    }
}
