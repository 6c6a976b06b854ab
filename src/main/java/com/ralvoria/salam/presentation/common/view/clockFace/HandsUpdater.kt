/*
 * Runnable that reads the current time and sets rotation animations on the clock's hour, minute
 * and second hand views. ClockView.updateHands posts it to the UI thread. It stores the current
 * second in ClockView.seconds. It finds the hands through ClockView.findCachedView.
 */
package com.ralvoria.salam.presentation.common.view.clockFace

import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import app.resources.ResourceIds
import com.ralvoria.salam.presentation.common.utils.UiUtils
import java.util.Calendar

internal class HandsUpdater(private val clock: ClockView) : Runnable {
    override fun run() {
        val calendar = Calendar.getInstance()
        // Written back to the clock so that the value is shared with it.
        clock.seconds = calendar.get(Calendar.SECOND)
        val minute: Int = calendar.get(Calendar.MINUTE)
        // Each minute is 6 degrees, so minute 30 gives 180.
        val minuteAngle = 6.0f * minute
        val hourAngle: Float = UiUtils.hourToAngle(calendar.get(Calendar.HOUR_OF_DAY), minute)

        // Hour Hand

        val rotateHours = RotateAnimation(
            hourAngle,
            hourAngle,
            Animation.RELATIVE_TO_SELF,
            .5f,
            Animation.RELATIVE_TO_SELF,
            .5f,
        )
        // The start and end angles are the same, so this animation only holds the hand at
        // hourAngle. fillAfter keeps that rotation once the 1000 ms finish.
        rotateHours.interpolator = LinearInterpolator()
        rotateHours.duration = 1000.toLong()
        rotateHours.fillAfter = true

        (clock.findCachedView(ResourceIds.handHours) as ImageView).animation = rotateHours

        // Minute Hand

        val rotateMinutes = RotateAnimation(
            minuteAngle,
            minuteAngle,
            Animation.RELATIVE_TO_SELF,
            .5f,
            Animation.RELATIVE_TO_SELF,
            .5f,
        )
        // Like the hour hand, the minute hand is held at a fixed angle, not swept.
        rotateMinutes.interpolator = LinearInterpolator()
        rotateMinutes.duration = 1000.toLong()
        rotateMinutes.fillAfter = true

        (clock.findCachedView(ResourceIds.handMinutes) as ImageView).animation = rotateMinutes

        // Seconds Hand

        val rotateSeconds = RotateAnimation(
            ((clock.seconds - 1) * 6).toFloat(),
            (clock.seconds * 6).toFloat(),
            Animation.RELATIVE_TO_SELF,
            .5f,
            Animation.RELATIVE_TO_SELF,
            .5f,
        )
        // The second hand sweeps 6 degrees over one second: second 15 goes from 84 to 90, and
        // second 0 goes from -6 to 0, which lines up with 354.
        rotateSeconds.interpolator = LinearInterpolator()
        rotateSeconds.duration = 1000.toLong()
        rotateSeconds.fillAfter = true

        (clock.findCachedView(ResourceIds.handSeconds) as ImageView).animation = rotateSeconds
    }
}
