/*
 * Loads images into views with Glide, and prepares image files and view snapshots as bitmaps.
 * Names without a full address resolve either against the app's assets or against a storage base
 * URL, read once from a system property with a built-in default. Every Glide load here caches all
 * resource forms on disk. compressImageFile and viewToBitmap work without Glide.
 */
package com.ralvoria.salam.presentation.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ralvoria.salam.R;
import com.ralvoria.salam.presentation.common.view.transformation.ImageTransformation;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageLoader {
    /**
     * getInstance creates this on its first call and keeps it for the life of the process.
     */
    private static ImageLoader instance;
    private static final String STORAGE_URL = System.getProperty("salam.storage.url", "https://storage.example/images/mobile/");

    public static ImageLoader getInstance() {
        if(instance == null) {
            instance = new ImageLoader();
        }
        return instance;
    }

    public void loadImage(Context context, String imageName, ImageView imageView, boolean fromAssets) {
        String path = fromAssets ? ("file:///android_asset/" + imageName) :
                (STORAGE_URL + imageName);
        final GlideRequest<Drawable> glideRequest = GlideUtils.getGlideRequests(context)
                .load(path);
        // transform changes this builder in place, and the options applied next are merged with
        // the transformation rather than replacing it.
        glideRequest.transform(new ImageTransformation(context));
        glideRequest.apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.placeholder))
                .into(imageView);
    }

    public void loadProfileImage(Context context, String imageName, ImageView imageView, boolean fromBackend) {
        // A null or empty name shows the profile placeholder itself instead of starting a network
        // load.
        if (imageName != null && !imageName.isEmpty()) {
            // fromBackend means imageName is already a complete URL and is used as is.
            final String url = fromBackend ? imageName : STORAGE_URL + imageName;
            Glide.with(context).load(url)
                    .apply(RequestOptions.circleCropTransform())
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.profile_image_placeholder))
                    .into(imageView);
        } else {
            Glide.with(context).load(R.drawable.profile_image_placeholder)
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                    .into(imageView);
        }

    }

    public void loadImageWithLog(Context context, String imageName, ImageView imageView, boolean fromAssets) {
        String path = fromAssets ? ("file:///android_asset/" + imageName) :
                (STORAGE_URL + imageName);
        // Logs the resolved path under the tag Loading image, then makes the same load as
        // loadImage without the ImageTransformation.
        Log.d("Loading image", path);
        Glide.with(context).load(path)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.placeholder))
                .into(imageView);
    }


    public void loadImageDefault(Context context, String path, ImageView imageView) {
        // path goes to Glide unchanged, so it must be a full address, a file path or another model
        // Glide can load.
        Glide.with(context).load(path)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.placeholder))
                .into(imageView);
    }

    public void loadQuranImage(Context context, int pageNum, ImageView imageView) {
        // Pages are asset files named by number: page 12 loads quran_images/12.jpg from the
        // assets.
        String path = "file:///android_asset/quran_images/" + pageNum + ".jpg";
        Glide.with(context).load(path)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.placeholder))
                        .into(imageView);
    }

    public void loadBitmapInto(Context context, String path, CustomViewTarget<ImageView, Bitmap> imageView) {
        // The custom target receives the decoded Bitmap itself, not a Drawable that Glide sets on
        // the view.
        Glide.with(context).asBitmap().load(STORAGE_URL + path).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
        .into(imageView);
    }

    public void loadThumbnail(Context context, String imagePath, RequestListener<Bitmap> requestListener) {
        // submit decodes at 30 by 45 dp, converted to pixels; the returned future is not kept, so
        // the result reaches only requestListener.
        Glide.with(context).asBitmap().load(STORAGE_URL + imagePath).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
        .listener(requestListener)
        .submit(((int) AppUtils.dpToPx(30.0F, context)), (int) AppUtils.dpToPx(45.0F, context));
    }

    /**
     * Rewrites the file in place: the image is decoded, turned upright by its EXIF orientation,
     * re-encoded and written back over the original bytes, and the same File is returned.
     */
    public File compressImageFile(File file) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        final FileInputStream fileInputStream = new FileInputStream(file);
        final ExifInterface exif;
        try {
            // The InputStream constructor of ExifInterface exists from API 24, so older releases
            // read the tags by path.
            exif = Build.VERSION.SDK_INT > 23 ? new ExifInterface(fileInputStream)
                    : new ExifInterface(file.getAbsolutePath());
        } finally {
            fileInputStream.close();
        }
        // A missing tag reads as 1, the normal orientation; flipped orientations match no case and
        // leave the bitmap as decoded.
        final int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);
        switch (orientation){
            case ExifInterface.ORIENTATION_ROTATE_90:
                bitmap = TransformationUtils.rotateImage(bitmap, 90);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                bitmap = TransformationUtils.rotateImage(bitmap, 180);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                bitmap = TransformationUtils.rotateImage(bitmap, 270);
                break;
        }
        // The format is chosen by substring: any path that contains jpg or jpeg, in any position,
        // is saved as JPEG at quality 50, and every other path as PNG.
        if (file.getAbsolutePath().contains("jpg") || file.getAbsolutePath().contains("jpeg")) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, byteArrayOutputStream);
        } else {
            bitmap.compress(Bitmap.CompressFormat.PNG, 0 /*ignored for PNG*/, byteArrayOutputStream);
        }
        final byte[] bytes = byteArrayOutputStream.toByteArray();
        // Opening this stream truncates the file, so the image must already be fully encoded in
        // memory, as it is here.
        final FileOutputStream fileOutputStream = new FileOutputStream(file);
        try {
            fileOutputStream.write(bytes);
            fileOutputStream.flush();
        } finally {
            fileOutputStream.close();
        }
        return file;
    }

    public Bitmap viewToBitmap(View view) {
        // Replaces the view's layout params with wrap-content ones so it is measured at its
        // natural size.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // UNSPECIFIED with size 0 puts no limit on either direction.
        int measuredWidth = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int measuredHeight = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(measuredWidth, measuredHeight);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // ARGB_4444 uses two bytes per pixel; createBitmap throws IllegalArgumentException if the
        // measured width or height is 0.
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_4444);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
