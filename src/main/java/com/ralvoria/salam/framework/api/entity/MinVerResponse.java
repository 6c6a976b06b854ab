/*
 * Holds two minimum-version values, an int for Android and a String for iOS, through plain getters
 * and setters with no checks.
 */
package com.ralvoria.salam.framework.api.entity;

public class MinVerResponse {
    private int androidMinVersion;

    private String iosMinVersion;

    public int getAndroidMinVersion() {
        return androidMinVersion;
    }

    public String getIosMinVersion() {
        return iosMinVersion;
    }

    public void setAndroidMinVersion(int androidMinVersion) {
        this.androidMinVersion = androidMinVersion;
    }

    public void setIosMinVersion(String iosMinVersion) {
        this.iosMinVersion = iosMinVersion;
    }
}
