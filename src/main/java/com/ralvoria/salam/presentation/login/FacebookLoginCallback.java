/*
 * Handles the Facebook login result for LoginActivity. On success it sends an asynchronous Graph
 * "me" request for id, name, email, gender and birthday. It then splits the name into first and
 * last parts and passes them to the presenter's loginWithFacebook. A cancelled login does nothing,
 * and an error is reported and then routed to the failure or network-error path depending on
 * connectivity.
 */
package com.ralvoria.salam.presentation.login;

import android.os.Bundle;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginResult;
import com.ralvoria.salam.presentation.common.utils.NetworkUtils;

import org.json.JSONException;

class FacebookLoginCallback implements FacebookCallback<LoginResult> {

        final LoginActivity activity;

        FacebookLoginCallback(LoginActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSuccess(LoginResult loginResult) {
            final GraphRequest request = GraphRequest.newMeRequest(
                    loginResult.getAccessToken(),
                    (object, response) -> {
                        try {
                            // Splits on single spaces, so a three-word name such as "A B C" gives
                            // first "A" and last "C" and drops the middle word. A one-word name
                            // gives an empty last name.
                            String[] names = object.getString("name").split(" ");

                            String firstName = names.length > 0 ? names[0] : "";
                            String lastName = names.length > 1 ? names[names.length - 1] : "";

                            activity.presenter.loginWithFacebook(
                                    object.getString("id"),
                                    firstName,
                                    lastName,
                                    object.getString("email")
                            );
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A field that getString cannot read, email included, lands here, so
                            // loginWithFacebook is not called for that login.
                            activity.errorReporter.showError(e);
                        }
                    }
            );
            Bundle parameters = new Bundle();
            parameters.putString("fields", "id,name,email,gender,birthday");
            request.setParameters(parameters);
            request.executeAsync();
        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onError(FacebookException error) {
            activity.errorReporter.showError(error);
            // Connectivity chooses the message: while online the failure counts as a failed
            // sign-in, and while offline it counts as a network error.
            if(NetworkUtils.hasInternetConnection(activity)) {
                activity.presenter.onFacebookLoginFailed();
            } else {
                activity.presenter.onFacebookNetworkError();
            }
        }
    }
