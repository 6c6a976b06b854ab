package com.ralvoria.salam.views;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.squareup.picasso.Transformation;

/**
 * Picasso transformation that crops an image to the largest centred circle and rings it with a
 * white border.
 */
public class CircleTransformBorder implements Transformation {

    private static final float BORDER_FRACTION = 0.04f;

    @Override
    public Bitmap transform(Bitmap source) {
        int size = Math.min(source.getWidth(), source.getHeight());
        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;

        Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);
        if (squared != source) {
            source.recycle();
        }

        Bitmap.Config config = squared.getConfig() != null ? squared.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap result = Bitmap.createBitmap(size, size, config);
        Canvas canvas = new Canvas(result);

        float radius = size / 2f;
        float border = Math.max(1f, size * BORDER_FRACTION);

        Paint paint = new Paint();
        paint.setShader(new BitmapShader(squared, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        canvas.drawCircle(radius, radius, radius - border, paint);

        Paint borderPaint = new Paint();
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(border);
        borderPaint.setAntiAlias(true);
        canvas.drawCircle(radius, radius, radius - border / 2f, borderPaint);

        squared.recycle();
        return result;
    }

    @Override
    public String key() {
        return "circleBorder";
    }
}
