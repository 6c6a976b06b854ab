/*
 * Shows an image given its path as a string. Each method first tries to open and decode the path
 * from the app's assets, then passes the path to the shared ImageLoader. The last argument is a
 * flag saying whether that decode produced a drawable. The two methods differ only in the
 * ImageLoader call they make.
 */
package com.ralvoria.salam.presentation.common.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.ralvoria.salam.presentation.common.utils.ImageLoader;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Both methods overload ImageView's setters with a String path rather than overriding the Drawable
 * versions.
 */
public class CacheImageView extends AppCompatImageView {
    public CacheImageView(Context context) {
        super(context);
    }

    public CacheImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CacheImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Sets the image file
     *
     * @param assetPath asset path
     */
    public void setImageDrawable(String assetPath) {
        Drawable drawable = null;
        try {
            if (assetPath != null) {
                // The stream is only used to test the asset, and try-with-resources closes it
                // before anything is loaded.
                try (final InputStream inputStream = getContext().getAssets().open(assetPath)) {
                    drawable = Drawable.createFromStream(inputStream, null);
                }
            }

            // A null path skips the asset check and takes the false branch.
            if (drawable != null) {
                ImageLoader.getInstance().loadImageWithLog(getContext(), assetPath, this, true);
            } else {
                ImageLoader.getInstance().loadImageWithLog(getContext(), assetPath, this, false);
            }
        } catch (IOException ex) {
            // A missing asset still loads with the flag false; any other IOException loads nothing
            // and only prints the stack trace.
            if (ex instanceof FileNotFoundException) {
                ImageLoader.getInstance().loadImageWithLog(getContext(), assetPath, this, false);
            }
            ex.printStackTrace();
        }
    }

    /**
     * Runs the same asset check as setImageDrawable but passes the result to loadImage instead of
     * loadImageWithLog.
     */
    public void setImageDrawableWithBlur(String assetPath) {
        Drawable drawable = null;
        try {
            if (assetPath != null) {
                try (final InputStream inputStream = getContext().getAssets().open(assetPath)) {
                    drawable = Drawable.createFromStream(inputStream, null);
                }
            }

            if (drawable != null) {
                ImageLoader.getInstance().loadImage(getContext(), assetPath, this, true);
            } else {
                ImageLoader.getInstance().loadImage(getContext(), assetPath, this, false);
            }
        } catch (IOException ex) {
            // As above, only a missing asset falls back to loading with the flag false.
            if (ex instanceof FileNotFoundException) {
                ImageLoader.getInstance().loadImage(getContext(), assetPath, this, false);
            }

            ex.printStackTrace();
        }
    }
}
