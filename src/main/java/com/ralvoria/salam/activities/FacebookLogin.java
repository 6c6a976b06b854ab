/*
 * Runs a Facebook login for a hosting activity and copies the user's basic profile into the local
 * Profile. The static showLoginPage builds an instance, which registers itself with the host for
 * activity results. It then registers its callback with LoginManager and starts login with email
 * and friends read permissions. The next activity result unregisters the instance and is passed to
 * the CallbackManager, which reports through FacebookLoginCallback. On success a Graph me request
 * is sent, and ProfileDataRequest parses its reply, stores the result and reports it to the
 * listener.
 */
package com.ralvoria.salam.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.ralvoria.salam.contracts.OnActivityResultListener;
import com.ralvoria.salam.contracts.OnActivityResultNotifier;
import com.ralvoria.salam.contracts.OnFacebookLoginListener;
import com.ralvoria.salam.data.Profile;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FacebookLogin implements OnActivityResultListener {
    public static final String TAG = FacebookLogin.class.getSimpleName();
    private static final List<String> FACE_PERMISIONS = Arrays.asList("email", "user_friends");

    public enum ActResultCodes {
        CANCEL,
        ERROR,
        SUCCESS
    }

    private final Activity hostingActivity;
    private final OnFacebookLoginListener facebookLoginListener;

    private OnActivityResultNotifier onActivityResultNotifier;
    private Profile profile;

    private CallbackManager faceCbkMng;
    private FacebookLoginCallback faceLoginCbk;
    private AccessToken accessToken;

    public FacebookLogin(Activity hostingActivity, OnFacebookLoginListener listener) {
        this.hostingActivity = hostingActivity;
        this.facebookLoginListener = listener;
        // The host must implement OnActivityResultNotifier, since activity results reach this
        // object only through it.
        if (hostingActivity != null && !(hostingActivity instanceof OnActivityResultNotifier))
            throw new IllegalArgumentException("hostingActivity is not instanceof OnActivityResultNotifier");

        onActivityResultNotifier = (OnActivityResultNotifier) hostingActivity;
        onActivityResultNotifier.registerOnActivityResultListener(this);
        profile = Profile.getInstance(hostingActivity);

        faceCbkMng = CallbackManager.Factory.create();
        faceLoginCbk = new FacebookLoginCallback();

    }

    public static void showLoginPage(Activity hostingActivity, OnFacebookLoginListener listener) {
        FacebookLogin loginMng = new FacebookLogin(hostingActivity, listener);
        loginMng.showLoginPage();
    }

    private void showLoginPage() {
        LoginManager.getInstance().registerCallback(faceCbkMng, faceLoginCbk);
        LoginManager.getInstance().logInWithReadPermissions(hostingActivity, FACE_PERMISIONS);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Unregistering first makes the listener one-shot, so only the first result after
        // registration is forwarded.
        onActivityResultNotifier.unRegisterOnActivityResultListener(this);
        faceCbkMng.onActivityResult(requestCode, resultCode, data);
    }

    private void saveFaceProfileLocaly(String name, String gender, String lastName, String email, String faceId, String avatarUrl) {
        profile.setName(name);
        profile.setSurname(lastName);
        profile.setFbId(faceId);
        // Only male and female map to 0 and 1; any other value leaves the stored gender unchanged.
        if (gender.equals("male")) {
            profile.setGender(0);
        } else if (gender.equals("female")) {
            profile.setGender(1);
        }
        profile.setAvatar(avatarUrl);
        profile.setEmail(email);
    }

    public class FacebookLoginCallback implements FacebookCallback<LoginResult> {

        @Override
        public void onSuccess(LoginResult loginResult) {
            accessToken = loginResult.getAccessToken();
            if (accessToken != null) {
                GraphRequest request = GraphRequest.newMeRequest(accessToken, new ProfileDataRequest());
                Bundle parameters = new Bundle();
                // Asks for id, name, email and gender only; the reply goes to ProfileDataRequest
                // when it completes.
                parameters.putString("fields", "id, name, email, gender");
                request.setParameters(parameters);
                request.executeAsync();
            }
        }

        @Override
        public void onCancel() {
            Log.d("TAG","facebook login canceled");
            facebookLoginListener.onLoginCancel();
        }

        @Override
        public void onError(FacebookException error) {
            Log.d("TAG","facebook login failed error");
            facebookLoginListener.onLoginFailure();

        }
    }

    public class ProfileDataRequest implements GraphRequest.GraphJSONObjectCallback {

        @Override
        public void onCompleted(JSONObject object, GraphResponse response) {
            String name="";
            String lastName="";
            String email="";
            String faceId="";
            String avatarUrl="";
            String gender = "";
            // A null object means the reply carried no user data, so the login is reported as
            // failed.
            if (object == null) {
                facebookLoginListener.onLoginFailure();
                return;
            }
            try {
                // Splits on runs of spaces: first middle last gives name first and lastName
                // middle, and any further parts are dropped.
                String[] tmp = object.getString("name").split("[ ]+");
                final int indxName = 0;
                final int indxLastName = 1;
                name = tmp[indxName];
                // A single-word name has no last name part
                lastName = tmp.length > indxLastName ? tmp[indxLastName] : "";
                // getString throws JSONException when a field is absent (for example no email),
                // which reports failure and skips saving.
                email = object.getString("email");
                faceId = object.getString("id");
                gender = object.getString("gender");
                // The avatar address is built from the Facebook id.
                avatarUrl = "//graph.facebook.com/" + faceId + "/picture?type=large";

            } catch (JSONException e) {
                e.printStackTrace();
                facebookLoginListener.onLoginFailure();
                return;
            }
            // The profile is written before onLoginSuccess, so the listener sees the new values.
            saveFaceProfileLocaly(name, gender, lastName, email, faceId, avatarUrl);
            facebookLoginListener.onLoginSuccess(faceId);
        }
    }
}
