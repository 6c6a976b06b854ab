package com.ralvoria.salam.presentation.common.utils;

import android.graphics.Bitmap;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

import com.bumptech.glide.j;
import com.bumptech.glide.f.g_2;
import com.bumptech.glide.load.f_2;
import com.bumptech.glide.load.h_2;
import com.bumptech.glide.load.l;
import com.bumptech.glide.load.c.a.k;
import com.bumptech.glide.load.engine.q;

/**
 * Each override only narrows the return type so that chained calls stay GlideRequestOptions. The
 * casts hold only while the superclass returns objects of this runtime class.
 */
public final class GlideRequestOptions extends g_2 implements Cloneable {
    /**
     * @see g_2#P()
     */
    @NonNull
    @Override
    public final GlideRequestOptions P() {
        // This one returns the same instance after the super call instead of casting its result.
        super.P();
        return this;
    }

    /**
     * @see g_2#Q()
     */
    @CheckResult
    @NonNull
    public final GlideRequestOptions Q() {
        return (GlideRequestOptions) super.Q();
    }

    /**
     * @see g_2#R()
     */
    @CheckResult
    @NonNull
    public final GlideRequestOptions R() {
        return (GlideRequestOptions) super.R();
    }

    /**
     * @see g_2#S()
     */
    @CheckResult
    @NonNull
    public final GlideRequestOptions S() {
        return (GlideRequestOptions) super.S();
    }

    /**
     * @see g_2#b(boolean)
     */
    @CheckResult
    @NonNull
    public final GlideRequestOptions b(boolean flag) {
        return (GlideRequestOptions) super.b(flag);
    }

    /**
     * The cast relies on super.clone() returning an object of this class.
     */
    @CheckResult
    public final GlideRequestOptions clone() {
        return (GlideRequestOptions) super.clone();
    }

    /**
     * @see g_2#b()
     */
    @CheckResult
    @NonNull
    public final GlideRequestOptions b() {
        return (GlideRequestOptions) super.b();
    }

    /**
     * @see g_2#a(float)
     */
    @CheckResult
    @NonNull
    public final GlideRequestOptions a(@FloatRange(from = 0.0, to = 1.0) float v) {
        // The value must lie between 0.0 and 1.0, as the annotation states.
        return (GlideRequestOptions) super.a(v);
    }

    /**
     * @see g_2#a(q)
     */
    @CheckResult
    @NonNull
    public final GlideRequestOptions a(@NonNull q diskCacheStrategy) {
        return (GlideRequestOptions) super.a(diskCacheStrategy);
    }

    /**
     * @see g_2#a(j)
     */
    @CheckResult
    @NonNull
    public final GlideRequestOptions a(@NonNull j priority) {
        return (GlideRequestOptions) super.a(priority);
    }

    /**
     * @see g_2#a(int)
     */
    @CheckResult
    @NonNull
    public final GlideRequestOptions a(@DrawableRes int resourceId) {
        // This int is a drawable resource id. The two-int overload below takes width and height
        // instead.
        return (GlideRequestOptions) super.a(resourceId);
    }

    /**
     * @see g_2#a(boolean)
     */
    @CheckResult
    @NonNull
    public final GlideRequestOptions a(boolean flag) {
        return (GlideRequestOptions) super.a(flag);
    }

    /**
     * @see g_2#a(int, int)
     */
    @CheckResult
    @NonNull
    public final GlideRequestOptions a(int width, int height) {
        return (GlideRequestOptions) super.a(width, height);
    }

    /**
     * @see g_2#a(f_2)
     */
    @CheckResult
    @NonNull
    public final GlideRequestOptions a(@NonNull f_2 option) {
        return (GlideRequestOptions) super.a(option);
    }

    /**
     * @see g_2#a(h_2, Object)
     */
    @CheckResult
    @NonNull
    public final <T> GlideRequestOptions a(@NonNull h_2<T> option, @NonNull T value) {
        return (GlideRequestOptions) super.a(option, value);
    }

    /**
     * @see g_2#a(Class)
     */
    @CheckResult
    @NonNull
    public final GlideRequestOptions a(@NonNull Class<?> clazz) {
        return (GlideRequestOptions) super.a(clazz);
    }

    /**
     * @see g_2#a(k)
     */
    @CheckResult
    @NonNull
    public final GlideRequestOptions a(@NonNull k strategy) {
        return (GlideRequestOptions) super.a(strategy);
    }

    /**
     * @see g_2#a(l)
     */
    @CheckResult
    @NonNull
    public final GlideRequestOptions a(@NonNull l<Bitmap> transformation) {
        return (GlideRequestOptions) super.a(transformation);
    }

    /**
     * @see g_2#a(g_2)
     */
    @CheckResult
    @NonNull
    public final GlideRequestOptions a(@NonNull g_2 options) {
        // GlideRequests wraps plain options with this overload so the stored options are always
        // GlideRequestOptions.
        return (GlideRequestOptions) super.a(options);
    }

    /**
     * @see g_2#a()
     */
    @NonNull
    public final GlideRequestOptions a() {
        return (GlideRequestOptions) super.a();
    }
}
