/*
 * Draws a single pointer bitmap on a circle centred in the view, turned by rotating the whole
 * canvas against the target angle given through updateData. Within 5 degrees either side of 0/360
 * it draws the north variant instead of the plain one. Width, height and mode must be set before
 * the first draw: the size fixes the centre and radius, and setModeCompassView loads the bitmaps
 * that onDraw dereferences.
 */
package com.ralvoria.salam.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.ralvoria.salam.R;

public class CompassView extends View {
    /**
     * Recomputed on each draw from the set size; public, so other code can read the last radius.
     */
    public float radius;

    private Paint paint;
    private Bitmap pointerBitmap;
    private Bitmap pointerNorthBitmap;
    private Paint paintTarget;
    /**
     * Angle in degrees; onDraw rotates against it and uses it to pick the north bitmap.
     */
    private float positionTarget = 0f;
    private Matrix matrix;
    private RectF mCircleBounds;
    private Paint arcBackgroundPaint;
    private int compassViewWidth;
    private int compassViewHeight;

    public CompassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(2f);
        paint.setTextSize(25f);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.GREEN);
        paint.setAntiAlias(true);

        paintTarget = new Paint();
        paintTarget.setAntiAlias(true);
        paintTarget.setStrokeWidth(2f);
        paintTarget.setTextSize(25f);
        paintTarget.setStyle(Paint.Style.STROKE);
        paintTarget.setColor(Color.RED);

        matrix = new Matrix();

        mCircleBounds = new RectF();

        arcBackgroundPaint = new Paint();
        arcBackgroundPaint.setColor(Color.BLUE);
        arcBackgroundPaint.setStyle(Paint.Style.STROKE);
        arcBackgroundPaint.setStrokeWidth(2f);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        int xPoint = compassViewWidth / 2;
        int yPoint = compassViewHeight / 2;

        // Example: 400x300 gives min(200, 150) * 0.88 = 132.
        radius = (float) (Math.min(xPoint, yPoint) * 0.88);

        // The canvas turns by the negative angle around the centre, so a bitmap drawn at the top
        // of the circle ends up at -positionTarget degrees.
        canvas.rotate(-positionTarget, xPoint, yPoint);

        mCircleBounds.set(xPoint - radius, yPoint - radius,
                xPoint + radius, yPoint + radius);

        float bitmapLeft = xPoint - pointerBitmap.getWidth() / 2;
        // Centres the bitmap on the top point of the circle: top is the circle's top edge minus
        // half the bitmap height.
        float bitmapTop = yPoint - radius - (pointerBitmap.getHeight() / 2);

        // North variant between 355 and 5 degrees: 358 or 3 draws pointerNorthBitmap, 10 draws
        // pointerBitmap.
        if (positionTarget >=355 || positionTarget <=5){
            canvas.drawBitmap(pointerNorthBitmap, bitmapLeft, bitmapTop, paint);
        }else {
            canvas.drawBitmap(pointerBitmap, bitmapLeft, bitmapTop, paint);
        }


    }

    /**
     * Stores the new angle and asks for a redraw.
     */
    public void updateData(float data) {
        positionTarget = data;
        invalidate();
    }

    public void setCompassViewHeight(int compassViewHeight) {
        this.compassViewHeight = compassViewHeight;
    }

    public void setCompassViewWidth(int compassViewWidth) {
        this.compassViewWidth = compassViewWidth;
    }

    /**
     * Decodes the plain and north pointer bitmaps for night or day; this must run before the first
     * onDraw.
     */
    public void setModeCompassView(boolean isNightMode){
        if (isNightMode){
            pointerBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pointer_night_blank);
            pointerNorthBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pointer_night);
        }else {
            pointerBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pointer_blank);
            pointerNorthBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pointer_blue);

        }
    }
}
