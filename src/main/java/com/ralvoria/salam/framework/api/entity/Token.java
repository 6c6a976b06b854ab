/*
 * Bundles a device id, a push token and a build string for JSON, plus a device type that starts as
 * "android". The constructor sets the three varying values, and setters can replace any of the
 * four later.
 */
package com.ralvoria.salam.framework.api.entity;

import com.google.gson.annotations.SerializedName;

public class Token {
    String build;

    /**
     * The device fields and the push token use snake-case JSON keys, while build keeps its own
     * name.
     */
    @SerializedName("device_id")
    String deviceId;

    /**
     * The field initializer runs before the constructor body, so every new Token carries "android"
     * until setDeviceType changes it.
     */
    @SerializedName("device_type")
    String deviceType = "android";

    @SerializedName("firebase_token")
    String firebaseToken;

    public Token(String deviceId, String firebaseToken, String build) {
        this.deviceId = deviceId;
        this.firebaseToken = firebaseToken;
        this.build = build;
    }

    public String getBuild() {
        return build;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getFirebaseToken() {
        return firebaseToken;
    }

    public void setBuild(String build) {
        this.build = build;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setFirebaseToken(String firebaseToken) {
        this.firebaseToken = firebaseToken;
    }
}
