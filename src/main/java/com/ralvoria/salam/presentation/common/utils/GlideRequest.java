package com.ralvoria.salam.presentation.common.utils;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.e_2;
import com.bumptech.glide.n;
import com.bumptech.glide.q;
import com.bumptech.glide.f.f_2;
import com.bumptech.glide.f.g_2;
import com.bumptech.glide.load.l;

/**
 * Request subclass whose chained calls keep returning GlideRequest, plus a transform helper.
 */
public class GlideRequest<TranscodeType> extends n<TranscodeType> implements Cloneable {
    GlideRequest(@NonNull e_2 glide, @NonNull q requestManager,
                 @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * @see n#b(f_2)
     */
    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> b(@Nullable f_2<TranscodeType> listener) {
        return (GlideRequest<TranscodeType>) super.b(listener);
    }

    @CheckResult
    @Override
    public GlideRequest<TranscodeType> clone() {
        return (GlideRequest<TranscodeType>) super.clone();
    }

    /**
     * Sets an arbitrary image transformation that will be called on the
     * decoded resource.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> transform(@NonNull l<Bitmap> transformation) {
        // Reuses the current options when they are already GlideRequestOptions. Otherwise it
        // copies h into new ones before adding the transformation.
        if (a() instanceof GlideRequestOptions)
            h = ((GlideRequestOptions) a()).a(transformation);
        else
            h = new GlideRequestOptions().a(h).a(transformation);
        // Changes this request in place, so callers may ignore the return value, as
        // ImageLoader.loadImage does.
        return this;
    }

    /**
     * @see n#a(g_2)
     */
    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> a(@NonNull g_2 options) {
        super.a(options);
        return this;
    }

    /**
     * @see n#a(f_2)
     */
    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> a(@Nullable f_2<TranscodeType> requestListener) {
        super.a(requestListener);
        return this;
    }

    /**
     * @see n#a(Object)
     */
    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> a(@Nullable Object model) {
        super.a(model);
        return this;
    }

    /**
     * @see n#a(String)
     */
    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> a(@Nullable String model) {
        super.a(model);
        return this;
    }

    /**
     * @see n#a(Integer)
     */
    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> a(@Nullable @RawRes @DrawableRes Integer model) {
        // Unlike the overloads above, this returns the super result cast rather than this.
        return (GlideRequest<TranscodeType>) super.a(model);
    }
}
