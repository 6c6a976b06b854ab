/*
 * Runs the splash screen. It starts the splash animation and sets a daily alarm for the alarm
 * scheduler service, then hands control to the injected presenter. The presenter calls back
 * through the SplashView methods to check location permission, show dialogs, save default duas,
 * report offline events and open the next screen. Permission results and manual-location results
 * go back to the presenter, matched by request codes 200 and 0.
 */
package com.ralvoria.salam.presentation.splash

import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.app.AlertDialog
import android.app.PendingIntent
import android.content.Context
import android.content.DialogInterface.OnClickListener
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.provider.Settings
import android.widget.ImageView
import app.network.rx.BaseObserver
import app.prayer.api.LocationSource
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.ralvoria.salam.R
import com.ralvoria.salam.framework.data.local.MyDua
import com.ralvoria.salam.framework.data.local.OfflineEvent
import com.ralvoria.salam.framework.services.AlarmSchedulerService
import com.ralvoria.salam.presentation.BaseActivity
import com.ralvoria.salam.presentation.common.utils.AppUtils
import com.ralvoria.salam.presentation.common.utils.NetworkUtils
import com.ralvoria.salam.presentation.common.utils.AlarmAndDateUtils
import com.ralvoria.salam.presentation.splash.dialog.ForceUpdateDialog
import org.joda.time.DateTime
import java.io.IOException
import java.util.concurrent.Callable
import javax.inject.Inject

class SplashActivity : BaseActivity(), SplashView {

    @set:Inject
    lateinit var presenter: SplashPresenter

    @set:Inject
    lateinit var locationManager: LocationSource

    /**
     * Fetches the advertising id through the presenter, then the Firebase instance token, and
     * registers the device when a token arrives (with no advertising id the interactor picks an id).
     */
    private fun loadAdvertisingId() {
        // The presenter passes this Callable and observer to the interactor, which hands them to
        // the repository's runAsync, so the lookup runs off the calling thread.
        presenter.fetchAdId(
            Callable {
                try {
                    val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(this)
                    return@Callable adInfo.id
                } catch (e: IOException) {
                    errorReporter.showError(e)
                } catch (e: GooglePlayServicesNotAvailableException) {
                    errorReporter.showError(e)
                } catch (e: GooglePlayServicesRepairableException) {
                    errorReporter.showError(e)
                }

                // Reached only when one of the three lookups above threw; the error is already
                // reported and an empty id is returned (Rx passes no null on).
                return@Callable ""
            },
            object : BaseObserver<String>() {
                override fun onNext(adsId: String) {
                    // The Firebase token is requested only after an ad id, which may be empty, has
                    // been emitted, so a failed id lookup still leads to registration.
                    FirebaseInstanceId.getInstance().instanceId
                        .addOnCompleteListener(object : OnCompleteListener<InstanceIdResult> {
                            override fun onComplete(task: Task<InstanceIdResult>) {
                                if (!task.isSuccessful) {
                                    errorReporter.showError(task.exception)
                                    return
                                }

                                val token = task.result?.token
                                if (token != null) {
                                    // An empty adsId reaches SplashInteractorImpl.registerDevice,
                                    // which then stores a random UUID if no unique id is saved
                                    // yet; the app version is sent as the string "423".
                                    presenter.registerDevice(token, adsId, 423.toString())
                                }
                            }
                        })
                }

                override fun onError(e: Throwable) {
                    errorReporter.showError(e)
                }
            })
    }

    override fun openManualLocation() {
        navigator.openManualLocationForResult(this, 0)
    }

    override fun showGpsSettingsDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.gps_settings_title))
        builder.setMessage(getString(R.string.gps_settings_message))
        // The positive button only opens the system location settings; the flow does not move on
        // until something else calls the presenter.
        builder.setPositiveButton(R.string.settings, OnClickListener { dialog, which ->
            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        })
        // Cancelling skips location setup and opens the main screen with isFirstRun set to true.
        builder.setNegativeButton(R.string.feedback_dialog_cancel, OnClickListener { dialog, which ->
            dialog?.cancel()
            navigator.openMain(this, intent, true)
        })
        builder.show()
    }

    override fun trackOfflineEvents(allEvents: List<OfflineEvent>?) {
        // When offline nothing is tracked and the presenter is not told, so onContentReady is
        // reached only with a network connection.
        if (NetworkUtils.isNetworkConnected(this)) {
            // A null list counts as no events, and the presenter is still told the content is
            // ready.
            if (allEvents != null) {
                for (event in allEvents) {
                    analytics.track(event)
                }
            }
            presenter.onContentReady()
        }
    }

    override fun insertDefaultDuas() {
        // Two predefined duas share one title: the first points at a bundled asset image with
        // media type "image", and the second has empty media fields.
        val duas = ArrayList<MyDua>()
        var clock = DateTime()
        // Both timestamp arguments get the same moment from that entry's own DateTime.
        duas.add(MyDua(getString(R.string.predefined_image_dua),
            "file:///android_asset/prod/media/My-Dua-template2.jpg", "image",
            clock.getMillis(), clock.getMillis()))

        clock = DateTime()
        duas.add(MyDua(getString(R.string.predefined_image_dua), "", "",
            clock.getMillis(), clock.getMillis()))

        // Saved through the presenter, which hands the list to the interactor's saveDuas with its
        // own observer.
        presenter.saveDuas(duas)
    }

    override fun openNextScreen(isFirstRun: Boolean) {
        // The launch intent is passed on so the main screen receives whatever extras started the
        // splash.
        val intent = getIntent()
        navigator.openMain(this, intent, isFirstRun)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only an OK result from the screen opened in openManualLocation moves the flow on; cancels
        // are dropped.
        if (resultCode == Activity.RESULT_OK && requestCode == 0) {
            presenter.onLocationEnabled()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A force update dialog restored by the system comes back without its listener.
        (supportFragmentManager.findFragmentByTag("ForceUpdateDialogFragment") as ForceUpdateDialog?)?.setListener(ForceUpdateListener(this))
        setContentView(R.layout.activity_splash)

        // The layout must contain splashImg with an Animatable drawable; otherwise the !! or the
        // cast throws here and onCreate fails.
        val animatedSplash = findViewById<ImageView>(R.id.splashImg)!!
        val animatable = animatedSplash.drawable as Animatable
        animatable.start()

        // Daily repeating alarm that reschedules the prayer alarms
        val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // The first firing is millisUntilTomorrow() from now, then once every INTERVAL_DAY.
        // Request code 50 with FLAG_UPDATE_CURRENT reuses the same PendingIntent, so calling
        // onCreate again replaces this alarm rather than adding a second one.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + AlarmAndDateUtils.millisUntilTomorrow(),
            AlarmManager.INTERVAL_DAY, PendingIntent.getService(this, 50,
                Intent(this, AlarmSchedulerService::class.java), PendingIntent.FLAG_UPDATE_CURRENT))

        // Called last, after the view and the dialog listener are set up, because the presenter
        // may call view methods at once.
        presenter.onCreate()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // 200 is the code used by checkLocationPermission. An empty grantResults, as when the
        // request is interrupted, counts as a denial.
        if (requestCode == 200) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                presenter.onPermissionGranted()
            } else {
                presenter.onPermissionDenied()
            }
        }
    }

    override fun checkLocationPermission() {
        // Only the first entry is checked; locationPermissions holds just fine location.
        if (!AppUtils.hasPermission(this, locationPermissions[0])) {
            requestPermissions(locationPermissions, 200)
        } else {
            presenter.onPermissionGranted()
        }

        // Runs whether or not a permission request is still pending, so device registration does
        // not wait for the user's answer.
        loadAdvertisingId()
    }

    override fun showForceUpdateDialog() {
        val updateDialogFragment = ForceUpdateDialog.newInstance()
        updateDialogFragment.setListener(ForceUpdateListener(this))
        // This tag must match the one onCreate searches for, or a recreated dialog loses its
        // listener.
        updateDialogFragment.show(supportFragmentManager, "ForceUpdateDialogFragment")
    }

    override fun restartApp() {
        // The splash opens again in a cleared task and this instance finishes, so the whole
        // startup flow runs again from onCreate.
        navigator.openSplashAndClearTask(this)
        finish()
    }

    companion object {
        private val locationPermissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)

        fun createIntent(context: Context): Intent {
            // CLEAR_TOP together with NEW_TASK lets callers without an activity context start the
            // splash and removes any activities above an existing splash.
            return Intent(context, SplashActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }
    }
}
