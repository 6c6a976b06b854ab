/*
 * Static entry point for the backend relationships call. It reads the token and id from the app
 * profile and passes them, with the caller's callback, to the shared API client.
 */
package com.ralvoria.salam.services;

import android.util.Log;

import com.ralvoria.salam.SalamApplication;
import com.ralvoria.salam.data.Profile;
import com.ralvoria.salam.data.UserResponse;

import retrofit.Callback;

/**
 * Salam backend service.
 */
public class SalamApiMng {
    public static final String TAG = "SalamApiMng";

    public static final String ERR_TYPE = "error: ";

    private SalamApiMng() { }

    public static void getSalamFriends(final Callback<UserResponse> callback) {
        Profile profile = SalamApplication.getAppProfile();
        String token = profile.getToken();
        String serviceId = profile.getId();
        // If any of these is missing, it only logs an error and returns, so the callback is never
        // called.
        if (token == null || serviceId == null || callback == null) {
            Log.e(TAG, ERR_TYPE + "getSalamFriends() token==null || serviceId==null || callback==null");
            return;
        }
        SalamApplication.apiClient.relationships(token, serviceId, callback);
    }
}
