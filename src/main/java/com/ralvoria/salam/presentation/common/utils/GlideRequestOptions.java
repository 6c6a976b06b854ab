/*
 * RequestOptions subclass whose overrides return GlideRequestOptions, so option chains stay typed
 * and GlideRequest.transform and GlideRequests.setRequestOptions can recognise these objects. Each
 * method delegates to RequestOptions and casts the result. The casts hold because the parent
 * returns either the same object or a clone, and cloning keeps the runtime class.
 */
package com.ralvoria.salam.presentation.common.utils;

import android.graphics.Bitmap;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class GlideRequestOptions extends RequestOptions implements Cloneable {
    /**
     * @see RequestOptions#lock()
     */
    @NonNull
    @Override
    public final GlideRequestOptions lock() {
        // Once locked, further changes throw IllegalStateException unless autoClone is on; lock
        // returns this for chaining.
        super.lock();
        return this;
    }

    /**
     * @see RequestOptions#autoClone()
     */
    @CheckResult
    @NonNull
    public final GlideRequestOptions autoClone() {
        // With auto-clone on, each later change goes to a fresh clone, so a locked shared instance
        // can still be customised without being altered.
        return (GlideRequestOptions) super.autoClone();
    }

    /**
     * @see RequestOptions#dontTransform()
     */
    @CheckResult
    @NonNull
    public final GlideRequestOptions dontTransform() {
        // Drops any transformations already set on these options.
        return (GlideRequestOptions) super.dontTransform();
    }

    /**
     * @see RequestOptions#dontAnimate()
     */
    @CheckResult
    @NonNull
    public final GlideRequestOptions dontAnimate() {
        return (GlideRequestOptions) super.dontAnimate();
    }

    /**
     * @see RequestOptions#onlyRetrieveFromCache(boolean)
     */
    @CheckResult
    @NonNull
    public final GlideRequestOptions onlyRetrieveFromCache(boolean flag) {
        // When true, a load that misses the caches fails instead of fetching from its source.
        return (GlideRequestOptions) super.onlyRetrieveFromCache(flag);
    }

    @CheckResult
    public final GlideRequestOptions clone() {
        // The clone keeps this class, so the cast holds, and it starts out unlocked.
        return (GlideRequestOptions) super.clone();
    }

    /**
     * @see RequestOptions#circleCrop()
     */
    @CheckResult
    @NonNull
    public final GlideRequestOptions circleCrop() {
        return (GlideRequestOptions) super.circleCrop();
    }

    /**
     * @see RequestOptions#sizeMultiplier(float)
     */
    @CheckResult
    @NonNull
    public final GlideRequestOptions sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float v) {
        // Values outside 0 to 1 make RequestOptions throw IllegalArgumentException; 0.5 loads at
        // half the target size.
        return (GlideRequestOptions) super.sizeMultiplier(v);
    }

    /**
     * @see RequestOptions#diskCacheStrategy(DiskCacheStrategy)
     */
    @CheckResult
    @NonNull
    public final GlideRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
        return (GlideRequestOptions) super.diskCacheStrategy(diskCacheStrategy);
    }

    /**
     * @see RequestOptions#priority(Priority)
     */
    @CheckResult
    @NonNull
    public final GlideRequestOptions priority(@NonNull Priority priority) {
        return (GlideRequestOptions) super.priority(priority);
    }

    /**
     * @see RequestOptions#placeholder(int)
     */
    @CheckResult
    @NonNull
    public final GlideRequestOptions placeholder(@DrawableRes int resourceId) {
        // Shown while the load runs, and also on failure when no error drawable is set.
        return (GlideRequestOptions) super.placeholder(resourceId);
    }

    /**
     * @see RequestOptions#skipMemoryCache(boolean)
     */
    @CheckResult
    @NonNull
    public final GlideRequestOptions skipMemoryCache(boolean flag) {
        // When true, results are neither read from nor written to the memory cache.
        return (GlideRequestOptions) super.skipMemoryCache(flag);
    }

    /**
     * @see RequestOptions#override(int, int)
     */
    @CheckResult
    @NonNull
    public final GlideRequestOptions override(int width, int height) {
        // Loads at this pixel size instead of the target's measured size.
        return (GlideRequestOptions) super.override(width, height);
    }

    /**
     * @see RequestOptions#signature(Key)
     */
    @CheckResult
    @NonNull
    public final GlideRequestOptions signature(@NonNull Key option) {
        // The key becomes part of the cache key, so changing it forces a fresh load of the same
        // model.
        return (GlideRequestOptions) super.signature(option);
    }

    /**
     * @see RequestOptions#set(Option, Object)
     */
    @CheckResult
    @NonNull
    public final <T> GlideRequestOptions set(@NonNull Option<T> option, @NonNull T value) {
        return (GlideRequestOptions) super.set(option, value);
    }

    /**
     * @see RequestOptions#decode(Class)
     */
    @CheckResult
    @NonNull
    public final GlideRequestOptions decode(@NonNull Class<?> clazz) {
        return (GlideRequestOptions) super.decode(clazz);
    }

    /**
     * @see RequestOptions#downsample(DownsampleStrategy)
     */
    @CheckResult
    @NonNull
    public final GlideRequestOptions downsample(@NonNull DownsampleStrategy strategy) {
        return (GlideRequestOptions) super.downsample(strategy);
    }

    /**
     * @see RequestOptions#transform(Transformation)
     */
    @CheckResult
    @NonNull
    public final GlideRequestOptions transform(@NonNull Transformation<Bitmap> transformation) {
        // GlideRequest.transform reaches this once the request's options are of this class.
        return (GlideRequestOptions) super.transform(transformation);
    }

    /**
     * @see RequestOptions#apply(RequestOptions)
     */
    @CheckResult
    @NonNull
    public final GlideRequestOptions apply(@NonNull RequestOptions options) {
        // Copies onto these options only the fields the argument has set.
        return (GlideRequestOptions) super.apply(options);
    }

    /**
     * @see RequestOptions#centerCrop()
     */
    @NonNull
    public final GlideRequestOptions centerCrop() {
        // Scales the image to fill the target and crops whatever overflows, keeping the centre.
        return (GlideRequestOptions) super.centerCrop();
    }
}
