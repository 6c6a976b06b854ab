package com.ralvoria.salam.presentation.common.utils;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.e_2;

public final class GlideUtils {

    @NonNull
    public static GlideRequests getGlideRequests(@NonNull Context context) {
        // The cast assumes the request manager for this context is a GlideRequests; any other type
        // throws ClassCastException.
        return (GlideRequests) e_2.b(context);
    }
}
