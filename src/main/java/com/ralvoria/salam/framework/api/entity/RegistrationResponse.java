/*
 * Holds a registration reply as a token, a numeric user id and a verified flag, filled from JSON
 * by Gson and read back through plain getters and setters.
 */
package com.ralvoria.salam.framework.api.entity;

import com.google.gson.annotations.SerializedName;

public class RegistrationResponse {
    private String token;

    /**
     * The annotation fixes the JSON key as "userId", whatever naming policy applies to the other
     * fields.
     */
    @SerializedName("userId")
    private int userId;

    private boolean verified;

    public String getToken() {
        return token;
    }

    public int getUserId() {
        return userId;
    }

    public boolean isVerified() {
        return verified;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }
}
