/*
 * RequestManager subclass that makes each request it creates a GlideRequest and keeps its default
 * options as GlideRequestOptions. as builds the GlideRequest. asDrawable, asBitmap and the load
 * overloads call the parent, which creates the builder through as, and then cast the result.
 */
package com.ralvoria.salam.presentation.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class GlideRequests extends RequestManager {

    public GlideRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                         @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<Drawable> asDrawable() {
        // This cast and the ones below rely on super routing request creation through as(Class)
        // below.
        return (GlideRequest<Drawable>) super.asDrawable();
    }

    @CheckResult
    @NonNull
    @Override
    public <ResourceType> GlideRequest<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // Each call returns a new builder tied to this manager and its lifecycle.
        return new GlideRequest<>(glide, this, resourceClass, context);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<Bitmap> asBitmap() {
        return (GlideRequest<Bitmap>) super.asBitmap();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<Drawable> load(@Nullable String string) {
        // The parent loads a String through asDrawable, so the result is a GlideRequest<Drawable>.
        return (GlideRequest<Drawable>) super.load(string);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<Drawable> load(@Nullable @RawRes @DrawableRes Integer resourceId) {
        return (GlideRequest<Drawable>) super.load(resourceId);
    }

    @Override
    protected void setRequestOptions(@NonNull RequestOptions options) {
        if (options instanceof GlideRequestOptions) {
            super.setRequestOptions(options);
        } else {
            // A plain RequestOptions is copied into a new GlideRequestOptions through apply;
            // options that already have that type are kept as given.
            super.setRequestOptions(new GlideRequestOptions().apply(options));
        }
    }
}
