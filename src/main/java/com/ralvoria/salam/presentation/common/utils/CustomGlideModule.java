package com.ralvoria.salam.presentation.common.utils;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.d.a_2;
import com.bumptech.glide.f_2;
import com.bumptech.glide.load.engine.a.k;
import com.bumptech.glide.load.engine.b.g_2;
import com.bumptech.glide.load.engine.b.h_2;
import com.bumptech.glide.load.engine.b.j;

public class CustomGlideModule extends a_2 {
    // Override the default behaviour
    @Override
    public void a(@NonNull Context context, @NonNull f_2 builder) {
        // The two defaults below are read once for this device and context.
        final j calculator = new j.a_2(context).a();

        final int defaultMemoryCacheSize = calculator.c();
        final int defaultBitmapPoolSize = calculator.b();

        // Each size is 20% above its default and truncated to int, e.g. 10,000,000 becomes
        // 12,000,000. The disk cache size below is fixed and is not scaled.
        int customMemoryCacheSize = (int) (1.2 * defaultMemoryCacheSize);
        int customBitmapPoolSize = (int) (1.2 * defaultBitmapPoolSize);

        builder.a(new h_2(customMemoryCacheSize));
        builder.a(new k(customBitmapPoolSize));

        // Disk Cache
        builder.a(new g_2(context, 300000000)) ;
    }
}
