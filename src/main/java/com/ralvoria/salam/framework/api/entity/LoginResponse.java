package com.ralvoria.salam.framework.api.entity;

/**
 * Reply to a login or token refresh call: the registration reply plus the refresh token.
 */
public class LoginResponse extends RegistrationResponse {
    private String refreshToken;

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
