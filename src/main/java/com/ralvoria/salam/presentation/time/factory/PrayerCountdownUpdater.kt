/*
 * A Runnable that writes one countdown snapshot into the fragment's cached views: the prayer name
 * and time, plus either the countdown with seconds and the prayer icon, or a placeholder.
 */
package com.ralvoria.salam.presentation.time.factory

import android.widget.ImageView
import android.widget.TextView
import app.resources.ResourceIds
import com.ralvoria.salam.presentation.common.utils.AppUtils
import com.ralvoria.salam.presentation.common.utils.UiUtils.loadDrawableByName
import com.ralvoria.salam.presentation.common.view.clockFace.ClockView
import com.ralvoria.salam.presentation.constants.AppConstants

class PrayerCountdownUpdater(private val fragment: TimeFragment2, private val prayerName: String, private val prayerIndex: Int, private val countdownTime: String, private val prayerTime: String) :
    Runnable {
    override fun run() {
        (fragment.findCachedViewById(ResourceIds.prayerName) as TextView).text = prayerName

        // An index of -1 means there is no next prayer, so the icon is left unchanged and the
        // countdown shows dashes.
        if (prayerIndex != -1) {
            val clockView = fragment.findCachedViewById(ResourceIds.clockView) as ClockView
            // Seconds remaining in the current minute of the countdown
            val secondsLeft = 59 - clockView.seconds

            (fragment.findCachedViewById(ResourceIds.timeUntilPrayer) as TextView).text =
                AppUtils.toLocalDigits(String.format("%s:%02d", countdownTime, secondsLeft))
            val imageView = fragment.findCachedViewById(ResourceIds.prayerIcon) as ImageView

            // The index must lie within AppConstants.prayerNames, because it selects the drawable
            // name.
            imageView.setImageDrawable(loadDrawableByName(fragment.activity, AppConstants.prayerNames[prayerIndex]))
        } else {
            (fragment.findCachedViewById(ResourceIds.timeUntilPrayer) as TextView).text = "--:--:--"
        }

        (fragment.findCachedViewById(ResourceIds.prayerTime) as TextView).text =
            AppUtils.toLocalDigits(prayerTime)
    }
}
