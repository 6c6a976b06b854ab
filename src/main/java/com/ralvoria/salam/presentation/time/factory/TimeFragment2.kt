/*
 * Shows the prayer-time screen with a clock and a qibla compass. Rotation-vector events store the
 * device azimuth and ask the presenter to update the qibla. updateCompass then turns azimuth and
 * bearing into a heading, snaps near-aligned headings to zero and vibrates once per alignment.
 * Lifecycle and visibility changes go to the injected presenter. The other methods fill the clock,
 * location name and image, and countdown, and open the location and permission dialogs.
 * sensorManager is set only in onViewCreated, so registerSensors registers nothing before that.
 */
package com.ralvoria.salam.presentation.time.factory

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.resources.ResourceIds
import com.google.android.material.snackbar.Snackbar
import com.ralvoria.salam.R
import com.ralvoria.salam.presentation.BaseFragment
import com.ralvoria.salam.presentation.common.utils.AppUtils
import com.ralvoria.salam.presentation.common.view.clockFace.ClockView
import com.ralvoria.salam.presentation.common.view.clockFace.CompassView
import javax.inject.Inject

class TimeFragment2 : BaseFragment(), TimeView,
    SensorEventListener {


    private var presenter: PrayerView? = null
    /**
     * This is a 3x3 matrix: a nine-element array makes getRotationMatrixFromVector fill the 3x3
     * form, which getOrientation then reads.
     */
    private val rotationMatrix = FloatArray(9)
    private var rotation: Float = 0.toFloat()
    /**
     * getOrientation writes azimuth, pitch and roll in radians here, and only index 0 is used.
     */
    private var orientationAngles = FloatArray(3)
    private var sensorManager: SensorManager? = null
    /**
     * Degrees from 0 up to 360, written on each sensor event and read by updateCompass.
     */
    private var azimuth: Float = 0.toFloat()
    private var heading: Int = 0
    private var vibrator: Vibrator? = null
    /**
     * A latch so each alignment vibrates only once. updateCompass clears it when the heading
     * leaves the aligned window.
     */
    private var vibrated: Boolean = false
    private var listener: TimeFragmentListener? = null
    /**
     * onRequestPermissionsResult acts only on results carrying this code.
     */
    private val permissionRequestCode = 200
    private val locationPermissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)

    fun getPresenter(): PrayerView? {
        return presenter
    }

    /**
     * Returns null when the fragment has no view, either before onCreateView or after the view is
     * destroyed.
     */
    fun findCachedViewById(id: Int): View? = view?.findViewById(id)

    override fun onSyncUpdateRequired() {

    }

    /**
     * Vibrate once then turn the value of vibrated on
     */
    private fun vibrateOnce() {
        if (!vibrated) {
            // Vibrates for 100 ms. Nothing happens while vibrator is still null, which is the case
            // before registerSensors runs.
            vibrator?.vibrate(100)
            vibrated = true
        }

    }

    override fun stopSensors() {
        // Unregisters this listener from every sensor it was registered for, then stops any
        // running vibration.
        sensorManager?.unregisterListener(this)
        vibrator?.cancel()
    }

    override fun registerSensors() {
        // Registers at game rate. On a device without a rotation-vector sensor, getDefaultSensor
        // returns null and no events arrive.
        sensorManager?.registerListener(
            this,
            sensorManager?.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR),
            SensorManager.SENSOR_DELAY_GAME
        )
        vibrator = context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }

    override fun setupLocationButton() {
        view!!.findViewById<LinearLayout>(ResourceIds.locationButton)!!
            .setOnClickListener(ViewClickListener(this))
    }

    override fun trackLocationClick() {
        analytics.trackLocationClick()
    }

    /**
     * Examples: azimuth 2 and bearing 359 give -357, which counts as aligned; after the shift this
     * becomes 3, drawn as 0 with the clock active. Azimuth 10 and bearing 358 give -348, which is
     * not aligned and is drawn as 12. toInt truncates toward zero, so -4.9 becomes -4 and counts
     * as aligned.
     */
    override fun updateCompass(qiblaBearing: Float) {

        // Heading relative to the given bearing
        heading = (azimuth - qiblaBearing).toInt()

        // Vibrate once when the compass is aligned
        if (heading in -4..4 || heading > 355 || heading < -355) {
            // Vibration needs both this fragment and its parent to report visible. With no parent
            // fragment, the comparison is false and no vibration happens.
            if (parentFragment?.userVisibleHint == true && userVisibleHint) {
                vibrateOnce()
            }
        } else {
            // Leaving the window re-arms the single vibration for the next alignment.
            vibrated = false
        }

        // Shift negative headings by a full turn
        if (heading < 0)
            // After the shift, the window above matches the 356..4 window used below.
            heading += 360

        val compassView = view!!.findViewById<CompassView>(ResourceIds.compassView)!!
        // Headings in the aligned window are drawn as exactly 0, and the clock receives the same
        // snapped value alongside the raw bearing.
        compassView.setAzimuth((if (heading > 355 || heading < 5) 0 else heading).toFloat())

        val clockView = view!!.findViewById<ClockView>(ResourceIds.clockView)!!
        clockView.updateKaaba(qiblaBearing, (if (heading > 355 || heading < 5) 0 else heading).toFloat())
        if (heading > 355 || heading < 5) {
            clockView.setActive(true)
        } else {
            clockView.setActive(false)
        }
    }

    override fun showLocationMethodDialog() {
        val dialog =
            AlertDialog
                .Builder(context)
                .setMessage(resources.getText(R.string.select_method_for_location))
                .setPositiveButton(
                    resources.getText(R.string.autoLoc),
                    PositiveClickListener(
                        this
                    )
                )
                .setNegativeButton(resources.getText(R.string.manual), NegativeClickListener(this))
                .create()

        // Attached before show() so the listener runs when the dialog appears.
        dialog.setOnShowListener(ButtonColorListener(dialog));
        dialog.show()
    }

    /**
     * Ask the user to open the GPS settings
     */
    override fun showGpsSettingsDialog() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        builder.setTitle(getString(R.string.gps_settings_title))
        builder.setMessage(getString(R.string.gps_settings_message))

        builder.setPositiveButton(R.string.settings, LocationSettingsListener(this))
        builder.setNegativeButton(R.string.feedback_dialog_cancel, CancelClickListener)
        builder.show()
    }

    override fun updateClock(dayOffset: Int, language: String) {
        val clockView = view!!.findViewById<ClockView>(ResourceIds.clockView)!!
        clockView.updateDates(dayOffset, language)
    }

    /**
     * Open the manual location screen
     */
    override fun openManualLocation() {
        this.navigator.openManualLocation(activity, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_day, container, false)
        this.rotation = AppUtils.getScreenWidth(activity).toFloat()
        return view
    }

    override fun onPause() {
        super.onPause()
        presenter?.onPause()
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result is checked, which matches the single permission requested. A
        // denial or another request code leaves the presenter untouched.
        if (requestCode == permissionRequestCode && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            presenter?.onRetry()
        }
    }

    override fun onResume() {
        super.onResume()
        presenter?.onResume()
    }

    override fun onSensorChanged(event: SensorEvent) {

        var rotationVector = event.values

        // Use at most the first four values of the rotation vector
        if (rotationVector.size > 4) {
            // Extra entries beyond the four quaternion components, such as the heading accuracy
            // some devices report, are dropped before the matrix is built.
            val truncatedRotationVector = FloatArray(4)
            System.arraycopy(rotationVector, 0, truncatedRotationVector, 0, 4)
            rotationVector = truncatedRotationVector
        }
        // An exception here is printed and that reading is skipped, so azimuth keeps its last
        // value.
        try {

            // Update rotation matrix, which is needed to update orientation
            SensorManager.getRotationMatrixFromVector(rotationMatrix, rotationVector)

            // Azimuth in degrees, normalized to the range 0..360
            val degrees = Math.toDegrees(SensorManager.getOrientation(rotationMatrix, orientationAngles)[0].toDouble())
            // getOrientation yields -180..180 degrees, so -90 becomes 270 while 45 stays 45.
            this.azimuth = ((degrees + 360) % 360).toFloat()

            // The presenter is asked to update on every sensor event, at game rate.
            getPresenter()?.updateQibla()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        sensorManager = activity?.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        getPresenter()?.apply {
            clearView()
        }

    }

    override fun requestPermission() {
        // The answer arrives in onRequestPermissionsResult with code 200.
        requestPermissions(locationPermissions, permissionRequestCode)
    }

    override fun showGpsNotAvailable() {
        view?.let {
            // The indefinite snackbar stays until dismissed. Its action is handled by
            // SnackbarDismissListener, which receives the snackbar, and nothing is shown when the
            // view is gone.
            val snackbar = Snackbar.make(it, getString(R.string.gps_not_available), Snackbar.LENGTH_INDEFINITE)
            snackbar.setAction(R.string.ok, SnackbarDismissListener(snackbar)).show()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // onBecameVisible runs before super updates the hint, so userVisibleHint still holds the
        // old value during that call. Hiding the fragment does not notify the presenter.
        if (isVisibleToUser) {
            presenter?.onBecameVisible()
        }
        super.setUserVisibleHint(isVisibleToUser)
    }

    override fun setLocationName(name: String?) {
        view!!.findViewById<TextView>(ResourceIds.locationName)!!.text = name
    }

    override fun setLocationImage(name: String?) {
        val mDrawableName = name
        // The given name is used as a drawable resource name in the activity's package.
        val resID = resources.getIdentifier(mDrawableName, "drawable", activity?.packageName)
        try {
            // getIdentifier returns 0 when no such drawable exists
            view!!.findViewById<ImageView>(ResourceIds.locationImage)!!
                .setImageResource(if (resID != 0) resID else R.drawable.default_code)
        } catch (e: Resources.NotFoundException) {
            // Falls back to the same default image when setting the resource throws
            // NotFoundException.
            view!!.findViewById<ImageView>(ResourceIds.locationImage)!!
                .setImageResource(R.drawable.default_code)
        }
    }

    override fun updateClockHands() {
        val clockView = view!!.findViewById<ClockView>(ResourceIds.clockView)!!
        clockView.updateHands()
    }

    /**
     * Method injection; presenter stays null until this runs, so every presenter call is
     * null-safe.
     */
    @Inject
    fun setPresenter(presenter: PrayerView?) {
        this.presenter = presenter
    }

    private fun setListener(listener: TimeFragmentListener?) {
        this.listener = listener
    }

    override fun updateCountdown(
        countdown: String,
        prayerNameText: String,
        prayerTimeText: String,
        i: Int
    ) {
        // Runs on the UI thread through the activity, so the update is dropped when no activity is
        // attached. The updater takes name, index, countdown and time in that order, unlike this
        // method's parameters.
        activity?.runOnUiThread(
            PrayerCountdownUpdater(
                this,
                prayerNameText,
                i,
                countdown,
                prayerTimeText
            )
        )
    }

    override fun trackLocationChange(oldCityName: String?, newCityName: String?) {
        analytics.trackLocationChange(oldCityName, newCityName, true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    interface TimeFragmentListener

    companion object {

        /**
         * The listener is set on the instance, not stored in the fragment's arguments bundle.
         */
        fun newInstance(listener: TimeFragmentListener): TimeFragment2 {
            val fragment = TimeFragment2()
            fragment.setListener(listener)
            return fragment
        }
    }

}
