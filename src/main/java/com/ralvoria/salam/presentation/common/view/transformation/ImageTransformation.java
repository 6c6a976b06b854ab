/*
 * A Glide bitmap transformation that blurs by shrinking the source to an eighth of each side with
 * filtered scaling, then enlarging it back. The result keeps the source's own size, not outWidth
 * and outHeight. All instances are equal, share one hash and write the same bytes to the disk
 * cache key, so Glide treats them as one transformation when it caches results.
 */
package com.ralvoria.salam.presentation.common.view.transformation;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * The blur of ImageLoader.loadImage (CacheImageView.setImageDrawableWithBlur): the image is scaled
 * down by SAMPLING with filtering and back up to its size.
 */
public class ImageTransformation extends BitmapTransformation {

    private static final String ID = "com.ralvoria.salam.presentation.common.view.transformation.ImageTransformation";

    private static final int SAMPLING = 8;

    public ImageTransformation(Context context) {
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Integer division floors and max keeps at least one pixel. A 1000x600 source becomes
        // 125x75, while a 5x5 source becomes 1x1 before it is scaled back up.
        int width = Math.max(1, toTransform.getWidth() / SAMPLING);
        int height = Math.max(1, toTransform.getHeight() / SAMPLING);
        Bitmap small = Bitmap.createScaledBitmap(toTransform, width, height, true);
        return Bitmap.createScaledBitmap(small, toTransform.getWidth(), toTransform.getHeight(), true);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ImageTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(Charset.forName("UTF-8")));
    }
}
