/*
 * Configures Glide at initialization: the memory cache and bitmap pool are 20% larger than the
 * sizes Glide would pick for this device, and the disk cache sits in the app's internal cache
 * directory.
 */
package com.ralvoria.salam.presentation.common.utils;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;

public class CustomGlideModule extends AppGlideModule {
    // Override the default behaviour
    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        final MemorySizeCalculator calculator = new MemorySizeCalculator.Builder(context).build();

        final int defaultMemoryCacheSize = calculator.getMemoryCacheSize();
        final int defaultBitmapPoolSize = calculator.getBitmapPoolSize();

        // The int cast truncates: a default of 20,000,001 bytes gives 24,000,001.2, which is
        // stored as 24,000,001.
        int customMemoryCacheSize = (int) (1.2 * defaultMemoryCacheSize);
        int customBitmapPoolSize = (int) (1.2 * defaultBitmapPoolSize);

        builder.setMemoryCache(new LruResourceCache(customMemoryCacheSize));
        builder.setBitmapPool(new LruBitmapPool(customBitmapPoolSize));

        // Disk Cache
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, 300000000)) ;
    }
}
