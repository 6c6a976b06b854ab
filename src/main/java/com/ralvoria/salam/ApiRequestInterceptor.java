/*
 * Adds a Basic Authorization header and an "X-Version: 2" header to every Retrofit request that
 * passes through this interceptor.
 */
package com.ralvoria.salam;

import android.util.Base64;

import retrofit.RequestInterceptor;

public class ApiRequestInterceptor implements RequestInterceptor {

    @Override
    public void intercept(RequestFacade request) {
        String basicAuthorizationString = encodeCredentialsForBasicAuthorization();
        request.addHeader("Authorization", basicAuthorizationString);
        request.addHeader("X-Version", "2");
    }

    /**
     * Joins user and password with a colon and Base64-encodes them with NO_WRAP, so no line break
     * ends up inside the header value.
     */
    private String encodeCredentialsForBasicAuthorization() {
        final String userAndPassword = "YOUR_API_USERNAME" + ":" + "YOUR_API_PASSWORD";
        return "Basic " + Base64.encodeToString(userAndPassword.getBytes(), Base64.NO_WRAP);
    }
}
