/*
 * Draws a pointer bitmap that sits on a circle around the centre of the parent area and turns
 * about that centre by a given number of degrees. The caller sets the parent width and height,
 * loads the bitmap with setModePointerView, and only then calls calculateDimensions, which reads
 * the bitmap's size to place it. After that, updatePointerDegree changes only the rotation and
 * redraws, while onDraw reuses the placement computed last.
 */
package com.ralvoria.salam.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.ralvoria.salam.R;

public class PointerPrayerView extends View {

    private Paint paint;

    private RectF mCircleBounds;

    private Bitmap bitmapPointer;
    private float bitmapTop;
    private float bitmapLeft;

    private int parentWidth;
    private int parentHeight;

    private int xPoint;
    private int yPoint;
    /**
     * Rotation in degrees about the parent centre. At 0 the pointer sits straight above the
     * centre, and larger values turn it clockwise on screen.
     */
    private float pointerDegree;

    private float rectLeft;
    private float rectTop;
    private float rectRight;
    private float rectBottom;

    public PointerPrayerView(Context context) {
        super(context);
        init();
    }

    public PointerPrayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PointerPrayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public PointerPrayerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        paint = new Paint();
        paint.setAntiAlias(true);
        mCircleBounds = new RectF();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Rotating the canvas rather than the bitmap keeps the placement from calculateDimensions
        // fixed, so only the angle has to change between frames.
        canvas.rotate(pointerDegree, xPoint, yPoint);
        mCircleBounds.set(rectLeft, rectTop, rectRight, rectBottom);
        canvas.drawBitmap(bitmapPointer, bitmapLeft, bitmapTop, paint);
    }

    public void calculateDimensions() throws Exception {

        // The pointer rotates around the centre of the parent, placed on a circle of 0.88 of the larger half-size
        xPoint = parentWidth / 2;
        yPoint = parentHeight / 2;
        int circleRadius = Math.max(xPoint, yPoint);

        float radius = (float) (circleRadius * 0.88);


        // Example: a 400x600 parent gives centre (200, 300) and radius 300 * 0.88 = 264. A 40x60
        // bitmap is then placed at left 180 and top 300 - 264 - 30 = 6, centred on the top of the
        // circle. The halved bitmap sizes are integer divisions.
        bitmapLeft = xPoint - bitmapPointer.getWidth() / 2;
        bitmapTop = (yPoint - radius - bitmapPointer.getHeight() / 2);

        rectLeft = xPoint - radius;
        rectTop = yPoint - radius;
        rectRight = xPoint + radius;
        rectBottom = yPoint + radius;

        invalidate();
    }

    public void setParentWidth(int parentWidth) {
        this.parentWidth = parentWidth;
    }

    public void setParentHeight(int parentHeight) {
        this.parentHeight = parentHeight;
    }


    public void updatePointerDegree(float pointerDegree) {
        this.pointerDegree = pointerDegree;
        invalidate();
    }

    public void setModePointerView(boolean isNightMode) {
        if (isNightMode) {
            this.bitmapPointer = BitmapFactory.decodeResource(getResources(), R.drawable.pointer_prayer_night);
        } else {
            this.bitmapPointer = BitmapFactory.decodeResource(getResources(), R.drawable.pointer_prayer);
        }
        this.invalidate();
    }
}
