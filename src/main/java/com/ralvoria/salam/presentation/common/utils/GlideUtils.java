/*
 * Returns Glide's request manager for the context, cast to GlideRequests; the cast throws
 * ClassCastException unless Glide is set up to create GlideRequests.
 */
package com.ralvoria.salam.presentation.common.utils;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

public final class GlideUtils {

    @NonNull
    public static GlideRequests getGlideRequests(@NonNull Context context) {
        return (GlideRequests) Glide.with(context);
    }
}
