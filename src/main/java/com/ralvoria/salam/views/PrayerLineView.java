/*
 * Draws a stroked arc, 4dp wide in the prayer line colour, inside a square centred on the parent
 * area. The caller sets the parent width and height, then calls calculateDimensions to fix the
 * square. After that, the angle setters only change which part of the circle is drawn.
 */
package com.ralvoria.salam.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.ralvoria.salam.R;
import com.ralvoria.salam.util.Utils;

public class PrayerLineView extends View {

    private Paint paint;
    private RectF oval;
    /**
     * Android arc angles start at the 3 o'clock position and grow clockwise. These defaults draw
     * from 10 to 60 degrees until the angles are set.
     */
    private float startAngle = 10;
    private float sweepAngle = 50;


    private int parentWidth;
    private int parentHeight;

    private float rectLeft;
    private float rectTop;
    private float rectRight;
    private float rectBottom;

    public PrayerLineView(Context context) {
        super(context);
        init();
    }

    public PrayerLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PrayerLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public PrayerLineView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        paint = new Paint();

        paint.setStrokeWidth(Utils.convertDpToPixel(4, getContext()));

        paint.setColor(getResources().getColor(R.color.prayer_line_color));
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        oval = new RectF();
    }

    @Override
    protected void onDraw(Canvas canvas) {

        oval.set(rectLeft, rectTop, rectRight, rectBottom);
        canvas.drawArc(oval, startAngle, sweepAngle, false, paint);

    }

    public void calculateDimensions() {


        int xPoint = parentWidth / 2;
        int yPoint = parentHeight / 2;
        int circleRadius = Math.max(xPoint, yPoint);
        float radius = (float) (circleRadius * 0.88);

        // Widen the radius by 1dp
        radius += Utils.convertDpToPixel(1, getContext());

        // The square is shrunk on each side by half the gap between centre x and radius. Example:
        // a 400x400 parent gives centre 200 and radius 176 plus 1dp, say 178px. That is a
        // difference of 11, so the square spans 33 to 367, a drawn radius of 167. When the radius
        // exceeds centre x, the difference is negative and the square grows instead.
        float rectAndClockDifference = (xPoint - radius) / 2;
        rectLeft = xPoint - radius + rectAndClockDifference;
        rectTop = yPoint - radius + rectAndClockDifference;
        rectRight = xPoint + radius - rectAndClockDifference;
        rectBottom = yPoint + radius - rectAndClockDifference;
        invalidate();
    }

    /**
     * Unlike updateSweepAngle, this does not redraw; the new sweep appears on the next invalidate.
     */
    public void setSweepAngle(float sweepAngle) {
        this.sweepAngle = sweepAngle;
    }

    public void setStartAngle(float startAngle, boolean animateLine) {
        this.startAngle = startAngle;
        /*When animating, the animation takes care of redrawing; otherwise redraw here*/
        if (!animateLine)
            invalidate();
    }

    public void updateSweepAngle(float angle) {
        sweepAngle = angle;
        invalidate();
    }

    public float getSweepAngle() {
        return sweepAngle;
    }

    public void setParentHeight(int parentHeight) {
        this.parentHeight = parentHeight;
    }

    public void setParentWidth(int parentWidth) {
        this.parentWidth = parentWidth;
    }
}
