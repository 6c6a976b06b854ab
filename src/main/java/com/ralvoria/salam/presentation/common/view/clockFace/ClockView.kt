/*
 * Compound clock view that inflates its own layout and updates child views found through a lazily
 * built ID-to-view cache. A caller sets the active look, the Gregorian and Hijri date labels, and
 * the Kaaba arrow rotation and bearing text. It also posts HandsUpdater to the UI thread to move
 * the hands. HandsUpdater writes the `seconds` field and reads child views through the same cache.
 */
package com.ralvoria.salam.presentation.common.view.clockFace

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.icu.text.SimpleDateFormat
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources.ResourceIds
import com.ralvoria.salam.R
import com.ralvoria.salam.presentation.common.utils.AlarmAndDateUtils.addDaysToDate
import com.ralvoria.salam.presentation.common.utils.AlarmAndDateUtils.islamicLocale
import java.util.Calendar
import java.util.HashMap

class ClockView : RelativeLayout {
    /**
     * Holds -1 until HandsUpdater first runs, then the second of the latest update; the internal
     * setter lets only this module change it.
     */
    var seconds = -1
        internal set
    /**
     * Created on the first findCachedView call, so each ID is looked up in the view tree at most
     * once.
     */
    private var viewCache: HashMap<Int, View>? = null

    constructor(context: Context) : super(context) {
        inflateLayout()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateLayout()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) :
            super(context, attrs, defStyle) {
        inflateLayout()
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) :
            super(context, attrs, defStyleAttr, defStyleRes) {
        inflateLayout()
    }

    /**
     * Every constructor calls this, so the child views exist as soon as construction finishes.
     * Passing `true` attaches them directly under this layout.
     */
    private fun inflateLayout() {
        LayoutInflater.from(context).inflate(R.layout.quibla_clock_view, this, true)
    }

    /**
     * Swaps the drawables of both the clock background and the Kaaba arrow together, so the two
     * always show the same state.
     */
    fun setActive(active: Boolean) {
        if (active) {
            (findCachedView(ResourceIds.mainClockBkg) as ImageView).setImageResource(R.drawable.watch_background_active)
            (findCachedView(ResourceIds.kabaaArrow) as ImageView).setImageResource(R.drawable.kaaba_arrow_active)
        } else {
            (findCachedView(ResourceIds.mainClockBkg) as ImageView).setImageResource(R.drawable.watch_background)
            (findCachedView(ResourceIds.kabaaArrow) as ImageView).setImageResource(R.drawable.kaaba_arrow)
        }
    }

    /**
     * The Gregorian label uses today's date, the default locale and the pattern "MMM dd". The
     * Hijri label formats the date from addDaysToDate(language, offset) with "dd MMM" and the
     * locale from islamicLocale(language).
     */
    fun updateDates(offset: Int, language: String) {
        val currentDay = Calendar.getInstance().time
        val hijriDate = addDaysToDate(language, offset)
        val sdf = SimpleDateFormat("MMM dd")
        val sdfIslamic = SimpleDateFormat("dd MMM", islamicLocale(language))
        val dateStr = sdf.format(currentDay)
        val islamicDate = sdfIslamic.format(hijriDate)

        (findCachedView(ResourceIds.gregorianDay) as TextView).text = dateStr
        (findCachedView(ResourceIds.hijriDay) as TextView).text = islamicDate
    }

    /**
     * Requires this view to be hosted by an Activity context; otherwise the cast throws
     * ClassCastException.
     */
    fun updateHands() {
        (context as Activity).runOnUiThread(HandsUpdater(this))
    }

    /**
     * The container is rotated by the negated angle. The bearing text keeps one decimal, so 118.26
     * becomes "118.3°". String.format uses the default locale, so the decimal separator can vary.
     */
    fun updateKaaba(qiblaBearing: Float, angle: Float) {
        (findCachedView(ResourceIds.kabaaArrowContainer) as ConstraintLayout).rotation = -angle
        val bearingStr = String.format("%.1f\u00b0", qiblaBearing)
        (findCachedView(ResourceIds.kaabaDegree) as TextView).text = bearingStr
    }

    /**
     * Throws NullPointerException if the ID is not in the inflated layout. Once found, a view is
     * cached and reused even if the layout later changes.
     */
    fun findCachedView(id: Int): View? {
        val cache = viewCache ?: HashMap<Int, View>().also { viewCache = it }
        return cache.getOrPut(
            id,
            { findViewById<View>(id)!! }
        )
    }
}
