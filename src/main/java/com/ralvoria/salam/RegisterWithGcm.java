/*
 * Registers the device with Google Cloud Messaging off the main thread and saves the token in the
 * profile. Afterwards it asks the API client to create the user from profile fields, "android",
 * the token and 0, passing along the caller's callback.
 */
package com.ralvoria.salam;

import android.content.Context;
import android.os.AsyncTask;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.ralvoria.salam.data.Profile;
import com.ralvoria.salam.data.api.User;

import java.io.IOException;

import retrofit.Callback;

public class RegisterWithGcm extends AsyncTask<Void, Void, String> {

    private GoogleCloudMessaging gcm;
    private final static String SENDER_ID = "YOUR_GCM_SENDER_ID";
    private Profile profile;
    String gcmId;
    private Context context;
    private Callback userCallback;

    public RegisterWithGcm(Context context, Profile profile, Callback<User> user) {
        this.gcm = GoogleCloudMessaging.getInstance(context);
        this.userCallback = user;
        this.profile = profile;
        this.context = context;
    }

    @Override
    protected String doInBackground(Void... params) {
        String msg = "";
        try {
            // On IOException no token is saved and gcmId keeps its earlier value, null on a fresh
            // task, yet onPostExecute still calls createUser.
            gcmId = gcm.register(SENDER_ID);
            profile.setGcmToken(gcmId);
        } catch (IOException ex) {


        }
        // Always empty; onPostExecute ignores it.
        return msg;
    }

    @Override
    protected void onPostExecute(String msg) {
        SalamApplication.apiClient.createUser(profile.getFbId(), profile.getEmail(), profile.getName(), profile.getSurname(), profile.getAvatar(), "android", gcmId, 0, userCallback);
    }
}
