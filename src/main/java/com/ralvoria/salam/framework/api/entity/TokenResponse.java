package com.ralvoria.salam.framework.api.entity;

/**
 * Reply to a device registration: the id the server gave the device and whether it succeeded.
 */
public class TokenResponse {
    private int id;

    private boolean success;

    public int getId() {
        return id;
    }

    public boolean getSuccess() {
        return success;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
