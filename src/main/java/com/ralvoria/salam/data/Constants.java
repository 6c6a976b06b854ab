package com.ralvoria.salam.data;

import com.ralvoria.salam.BuildConfig;

import retrofit.RestAdapter;

/**
 * Settings of the old backend client.
 */
public final class Constants {

    // Request logging only in debug builds.
    public static final RestAdapter.LogLevel LOG_LEVEL = BuildConfig.DEBUG ? RestAdapter.LogLevel.FULL : RestAdapter.LogLevel.NONE;

    private Constants() {
    }
}
