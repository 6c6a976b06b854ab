/*
 * Picasso transformation: cuts the centred square out of the source, paints it through a clamped
 * bitmap shader into a circle of the same size, and returns that new bitmap. It recycles the
 * source and the intermediate square when they are separate from the result.
 */
package com.ralvoria.salam.views;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.squareup.picasso.Transformation;

/**
 * Picasso transformation that crops an image to the largest centred circle.
 */
public class CircleTransform implements Transformation {

    @Override
    public Bitmap transform(Bitmap source) {
        int size = Math.min(source.getWidth(), source.getHeight());
        // Centring offsets: a 300x200 source gives size 200, x 50, y 0.
        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;

        Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);
        // createBitmap can return the source itself when the crop covers it all; recycling it then
        // would destroy the bitmap still in use.
        if (squared != source) {
            source.recycle();
        }

        // getConfig can be null for some formats, so ARGB_8888 is used to keep transparency
        // outside the circle.
        Bitmap.Config config = squared.getConfig() != null ? squared.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap result = Bitmap.createBitmap(size, size, config);

        Paint paint = new Paint();
        paint.setShader(new BitmapShader(squared, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);

        float radius = size / 2f;
        new Canvas(result).drawCircle(radius, radius, radius, paint);

        // The shader has already drawn it into result, so the square is no longer needed.
        squared.recycle();
        return result;
    }

    @Override
    public String key() {
        // Picasso caches results under this key, so it must differ between transformations that
        // draw differently.
        return "circle";
    }
}
