/*
 * Runs the parent's circle crop, then strokes a white ring on the same bitmap. The ring width
 * scales with the image and is never under 1 px.
 */
package com.ralvoria.salam.views;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * Picasso transformation that crops an image to the largest centred circle and rings it with a
 * white border.
 */
public class CircleTransformBorder extends CircleTransform {

    private static final float BORDER_FRACTION = 0.04f;

    @Override
    public Bitmap transform(Bitmap source) {
        Bitmap result = super.transform(source);
        int size = result.getWidth();
        float radius = size / 2f;
        // Example: a 200 px circle gets an 8 px ring; below 25 px the 1 px minimum applies.
        float border = Math.max(1f, size * BORDER_FRACTION);

        Paint borderPaint = new Paint();
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(border);
        borderPaint.setAntiAlias(true);
        // A stroke is centred on its path, so pulling the radius in by half the width keeps the
        // whole ring inside the bitmap.
        new Canvas(result).drawCircle(radius, radius, radius - border / 2f, borderPaint);
        return result;
    }

    @Override
    public String key() {
        // A key distinct from "circle" keeps Picasso from serving a plain circle from cache for a
        // bordered request, or the reverse.
        return "circleBorder";
    }
}
