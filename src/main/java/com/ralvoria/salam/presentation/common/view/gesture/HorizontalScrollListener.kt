/*
 * Reports a scroll as handled only when it is long and clearly more horizontal than vertical.
 */
package com.ralvoria.salam.presentation.common.view.gesture

import android.view.GestureDetector
import android.view.MotionEvent
import kotlin.math.abs

class HorizontalScrollListener : GestureDetector.SimpleOnGestureListener() {

    /**
     * Example: distanceX 60 and distanceY 20 gives true, since 60 > 50 and 60 > 40; distanceX 60
     * and distanceY 40 gives false.
     */
    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ) =
        abs(distanceX) > 50 && abs(distanceX) > 2 * abs(distanceY)
}
