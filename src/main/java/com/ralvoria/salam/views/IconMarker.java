package com.ralvoria.salam.views;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

/**
 * Map marker of a friend: the friend's picture in a circle on the marker background.
 */
public class IconMarker {

    /**
     * Draws image, cropped to a circle, in the top of the background drawable; title is the
     * marker's name and is not drawn.
     */
    public Bitmap drawMarker(Bitmap image, String title, int backgroundRes, Resources resources) {
        Bitmap background = BitmapFactory.decodeResource(resources, backgroundRes);
        Bitmap marker = background.copy(Bitmap.Config.ARGB_8888, true);
        if (image == null) {
            return marker;
        }
        Canvas canvas = new Canvas(marker);

        // The picture fills a circle as wide as the background, less a margin.
        float margin = marker.getWidth() * 0.1f;
        float diameter = marker.getWidth() - 2 * margin;
        float scale = diameter / Math.min(image.getWidth(), image.getHeight());

        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate(margin - (image.getWidth() * scale - diameter) / 2f, margin - (image.getHeight() * scale - diameter) / 2f);
        BitmapShader shader = new BitmapShader(image, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shader.setLocalMatrix(matrix);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(shader);
        canvas.drawCircle(margin + diameter / 2f, margin + diameter / 2f, diameter / 2f, paint);
        return marker;
    }
}
