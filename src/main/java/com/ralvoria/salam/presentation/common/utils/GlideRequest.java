/*
 * Typed request builder that GlideRequests hands out for each load, so chained calls keep
 * returning GlideRequest instead of the plain RequestBuilder. Most overrides call the parent and
 * then return this or cast its result. transform adds a bitmap transformation by moving the
 * request's options into GlideRequestOptions.
 */
package com.ralvoria.salam.presentation.common.utils;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.Transformation;

public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * Package-private: instances come from GlideRequests.as, which passes in the manager's Glide,
     * the manager itself and its context.
     */
    GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager,
                 @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * @see RequestBuilder#listener(RequestListener)
     */
    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> listener(@Nullable RequestListener<TranscodeType> listener) {
        // The cast holds because the parent returns the same builder it was called on.
        return (GlideRequest<TranscodeType>) super.listener(listener);
    }

    @CheckResult
    @Override
    public GlideRequest<TranscodeType> clone() {
        // Object cloning keeps the runtime class, so the copy is a GlideRequest and the cast
        // holds.
        return (GlideRequest<TranscodeType>) super.clone();
    }

    /**
     * Sets an arbitrary image transformation that will be called on the
     * decoded resource.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
        // Reuses the current options when they are already GlideRequestOptions. Otherwise it
        // copies requestOptions into new ones before adding the transformation.
        if (getMutableOptions() instanceof GlideRequestOptions)
            requestOptions = ((GlideRequestOptions) getMutableOptions()).transform(transformation);
        else
            requestOptions = new GlideRequestOptions().apply(requestOptions).transform(transformation);
        // Returns this same builder, so a caller may ignore the result and keep using its own
        // reference, as ImageLoader.loadImage does.
        return this;
    }

    /**
     * @see RequestBuilder#apply(RequestOptions)
     */
    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> apply(@NonNull RequestOptions options) {
        // The argument is merged into the builder's current options; fields the argument leaves
        // unset keep their present values.
        super.apply(options);
        return this;
    }

    /**
     * @see RequestBuilder#addListener(RequestListener)
     */
    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> addListener(@Nullable RequestListener<TranscodeType> requestListener) {
        // addListener keeps the listeners already registered, unlike listener, which replaces
        // them.
        super.addListener(requestListener);
        return this;
    }

    /**
     * @see RequestBuilder#load(Object)
     */
    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> load(@Nullable Object model) {
        // The model decides which loader Glide uses; the String and Integer overloads below narrow
        // it to a URL or path, or to a raw or drawable resource id.
        super.load(model);
        return this;
    }

    /**
     * @see RequestBuilder#load(String)
     */
    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> load(@Nullable String model) {
        super.load(model);
        return this;
    }

    /**
     * @see RequestBuilder#load(Integer)
     */
    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> load(@Nullable @RawRes @DrawableRes Integer model) {
        return (GlideRequest<TranscodeType>) super.load(model);
    }
}
