/*
 * Custom view that draws a Kaaba marker on a circle and turns the whole canvas against the current
 * azimuth. setAzimuth stores the heading and invalidates the view, which triggers onDraw. onDraw
 * recomputes the radius from the view size, rotates the canvas about the center and draws the
 * active or inactive bitmap at the top of the circle.
 */
package com.ralvoria.salam.presentation.common.view.clockFace

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.ralvoria.salam.R
import kotlin.math.max

class CompassView(context: Context, attrs: AttributeSet) : View(context, attrs) {
    private var bounds: RectF? = null

    /**
     * Both bitmaps are decoded once at construction and kept for the life of the view.
     */
    private val bitmapInactive: Bitmap = BitmapFactory.decodeResource(resources, R.drawable.kaaba_inactive)
    private val bitmapActive: Bitmap = BitmapFactory.decodeResource(resources, R.drawable.kaaba_active)

    private var azimuth: Float = 0f
    /**
     * Public, but onDraw overwrites it on every draw.
     */
    var radius: Float = 0f

    private var greenPaint: Paint? = null
    private var redPaint: Paint? = null

    init {
        initPaints()
    }

    private fun initPaints() {
        greenPaint = Paint().also { it ->
            it?.apply {
                isAntiAlias = true
                isFilterBitmap = true
                isDither = true
                strokeWidth = 2f
                textSize = 25f
                style = Paint.Style.STROKE
                color = Color.GREEN
                isAntiAlias = true
            }
        }

        redPaint = Paint().also {
            it?.apply {
                isAntiAlias = true
                isFilterBitmap = true
                isDither = true
                strokeWidth = 2f
                textSize = 25f
                style = Paint.Style.STROKE
                color = Color.RED
            }
        }

        bounds = RectF()
    }

    override fun onDraw(canvas: Canvas) {
        val x = width / 2
        val y = height / 2
        // For a 400×600 view, x=200 and y=300, so radius = 300 × 0.88 = 264.
        radius = (max(x, y) * .88).toFloat()

        val rotation = -this.azimuth

        // Rotating by the negated azimuth makes the marker, drawn at the top, move against the
        // heading; at azimuth 90 it appears on the left.
        canvas.rotate(rotation, x.toFloat(), y.toFloat())

        bounds?.set(
            x - radius,
            y - radius,
            x + radius,
            y + radius,
        )

        // Centers the bitmap horizontally and on the circle's top edge. Both bitmaps use the
        // inactive one's size, so they should have the same dimensions.
        val xb = x - bitmapInactive.width / 2.0f
        val yb = y - radius - bitmapInactive.height / 2.0f

        // The Kaaba marker is shown as active when the heading is within 5 degrees of north
        if (azimuth >= 355 || azimuth <= 5) {
            canvas.drawBitmap(bitmapActive, xb, yb, greenPaint)
        } else {
            canvas.drawBitmap(bitmapInactive, xb, yb, greenPaint)
        }
    }

    /**
     * The stored value is compared against 355 and 5 in onDraw, so it is expected in degrees from
     * 0 to 360.
     */
    fun setAzimuth(azimuth: Float) {
        this.azimuth = azimuth
        invalidate()
    }
}
