package com.ralvoria.salam;

public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("false");
    public static final String APPLICATION_ID = "com.ralvoria.salam";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "productionEnv";
    public static final int VERSION_CODE = 42;
    public static final String VERSION_NAME = "3.0.8";
}
