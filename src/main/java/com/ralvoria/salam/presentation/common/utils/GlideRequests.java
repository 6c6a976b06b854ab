package com.ralvoria.salam.presentation.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.e_2;
import com.bumptech.glide.q;
import com.bumptech.glide.c.i_2;
import com.bumptech.glide.c.o;
import com.bumptech.glide.f.g_2;

/**
 * Request manager whose requests and default options are the GlideRequest and GlideRequestOptions
 * subclasses.
 */
public class GlideRequests extends q {

    public GlideRequests(@NonNull e_2 glide, @NonNull i_2 lifecycle,
                         @NonNull o treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<Drawable> c() {
        // This cast and the ones below rely on super routing request creation through a(Class)
        // below.
        return (GlideRequest<Drawable>) super.c();
    }

    @CheckResult
    @NonNull
    @Override
    public <ResourceType> GlideRequest<ResourceType> a(@NonNull Class<ResourceType> resourceClass) {
        // Every typed request from this manager is built here, which is what makes the
        // GlideRequest casts hold.
        return new GlideRequest<>(d, this, resourceClass, e);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<Bitmap> a() {
        return (GlideRequest<Bitmap>) super.a();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<Drawable> a(@Nullable String string) {
        return (GlideRequest<Drawable>) super.a(string);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<Drawable> a(@Nullable @RawRes @DrawableRes Integer resourceId) {
        return (GlideRequest<Drawable>) super.a(resourceId);
    }

    @Override
    protected void a(@NonNull g_2 options) {
        // Plain options are wrapped so the stored options are always GlideRequestOptions, which
        // GlideRequest.transform checks for.
        if (options instanceof GlideRequestOptions) {
            super.a(options);
        } else {
            super.a(new GlideRequestOptions().a(options));
        }
    }
}
