/*
 * Runs the Facebook sign-in screen and turns a successful login into a stored local profile. A tap
 * on the login button opens the Facebook page through FacebookLogin and shows the progress bar;
 * the OnFacebookLoginListener methods then either hide it again or, on success, run
 * RegisterWithGcm, whose callback copies the returned user into Profile. A 201 response goes on to
 * ProfileActivity, while a 200 response is checked for its claimed flag, which is returned to the
 * caller as the activity result. Activity results are passed on to every registered
 * OnActivityResultListener.
 */
package com.ralvoria.salam.activities;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ralvoria.salam.R;
import com.ralvoria.salam.RegisterWithGcm;
import com.ralvoria.salam.SalamApplication;
import com.ralvoria.salam.contracts.OnActivityResultListener;
import com.ralvoria.salam.contracts.OnActivityResultNotifier;
import com.ralvoria.salam.contracts.OnFacebookLoginListener;
import com.ralvoria.salam.data.Profile;
import com.ralvoria.salam.data.UserGet;
import com.ralvoria.salam.data.api.User;
import com.ralvoria.salam.util.AnalyticsUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class LoginActivity extends BaseAnalyticsActivity implements OnActivityResultNotifier, OnFacebookLoginListener {

    public static final String TAG = LoginActivity.class.getSimpleName();

    @Bind(R.id.faceLoginBtn)
    RelativeLayout faceLoginBtn;
    @Bind(R.id.progressDialog)
    ProgressBar progressDialog;

    Profile profile;
    AnalyticsUtil analyticsUtil;

    private String categoryName, actionName;
    /**
     * Guards against starting a second login while one is running: true when idle, false from the
     * login tap until a cancel, a login failure or a registration failure resets it.
     */
    private boolean isLoginFinished = true;

    /**
     * Listeners are kept in registration order with no duplicates; each gets every
     * onActivityResult call.
     */
    private final ArrayList<OnActivityResultListener> activityResultListeners = new ArrayList<OnActivityResultListener>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_act);
        ButterKnife.bind(this);

        profile = Profile.getInstance(this);
        provideToolbar(getString(R.string.profile), true);

        analyticsUtil = AnalyticsUtil.Instance(this);

        Bundle bundle;
        // Extras can be absent when the screen is opened without analytics labels, so an empty
        // Bundle is used and both names fall back to "Unknown".
        if (getIntent().getExtras() == null)
            bundle = new Bundle();
        else
            bundle = getIntent().getExtras();

        categoryName = bundle.getString("CATEGORY_NAME_KEY", "Unknown");
        actionName = bundle.getString("ACTION_NAME_KEY", "Unknown");

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are not filtered by requestCode here; every listener receives each one.
        for (OnActivityResultListener l : activityResultListeners) {
            l.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        menu.findItem(R.id.settingsBtn).setVisible(false);
        return super.onPrepareOptionsMenu(menu);
    }

    @OnClick(R.id.faceLoginBtn)
    void connectWithFacebook() {
        if (isLoginFinished) {
            analyticsUtil.logEvent(categoryName, actionName, "FB Login button", null);
            FacebookLogin.showLoginPage(this, this);
            setProgressBarVisibility(View.VISIBLE);
        }
    }

    private void setProgressBarVisibility(int viewVisibility) {
        // Only GONE and VISIBLE are acted on: GONE marks the login as finished, VISIBLE as
        // running. Any other value, such as INVISIBLE, returns before touching the bar or the
        // flag.
        switch (viewVisibility) {
            case View.GONE:
                isLoginFinished = true;
                break;
            case View.VISIBLE:
                isLoginFinished = false;
                break;
            default:
                return;
        }
        progressDialog.setVisibility(viewVisibility);
    }

    @Override
    public void registerOnActivityResultListener(OnActivityResultListener l) {

        // A null listener or one already in the list is ignored, so registering twice still yields
        // a single callback per result.
        if (l != null && !activityResultListeners.contains(l))
            activityResultListeners.add(l);
    }

    @Override
    public void unRegisterOnActivityResultListener(OnActivityResultListener l) {
        if (l != null)
            activityResultListeners.remove(l);
    }

    @Override
    public void onLoginSuccess(String accessToken) {
        RegisterWithGcm registerWithGcm = new RegisterWithGcm(this, profile, new retrofit.Callback<User>() {
            @Override
            public void success(User user, Response response) {
                profile.setName(user.getName());
                profile.setSurname(user.getSurname());
                profile.setEmail(user.getEmail());
                profile.setAvatar(user.getAvatar());
                profile.setId(user.getId());
                profile.setGender(user.getGender());
                profile.setToken(user.getToken());
                profile.setTrackable(user.isTrackable());
                List<Address> address;
                try {
                    // The stored location is the geocoded city and country of the latitude at
                    // index 0 and longitude at index 1; a geocoder failure, an empty result or a
                    // too-short location list stores an empty string.
                    address = new Geocoder(LoginActivity.this).getFromLocation(user.getLocation().get(0), user.getLocation().get(1), 1);
                    profile.setUserLocatio(address.get(0).getLocality() + ", " + address.get(0).getCountryName());
                } catch (IOException e) {
                    profile.setUserLocatio("");
                    e.printStackTrace();
                } catch (IndexOutOfBoundsException e) {
                    profile.setUserLocatio("");
                    e.printStackTrace();
                }

                profile.setUserDescription(user.getInfo());
                profile.setUserPhoneNumber(user.getPhone());
                profile.setUserWebsite(user.getWebsite());
                profile.setUserBirthday(user.getBirthdate());
                // Each friend id is wrapped in a User that has only
                // that id set. The list is stored as JSON, matching the format written elsewhere
                // with setFriends.
                ArrayList<User> friendUsers = new ArrayList<User>();
                for (int i = 0; i < user.getFriends().size(); i++) {
                    User temp = new User();
                    temp.setId(user.getFriends().get(i));
                    friendUsers.add(temp);
                }
                Gson gson = new Gson();
                profile.setFriends(gson.toJson(friendUsers));
                Intent i = new Intent(LoginActivity.this, ProfileActivity.class);
                i.putExtra("createProfile", true);
                i.putExtra("CATEGORY_NAME_KEY", categoryName);
                i.putExtra("ACTION_NAME_KEY", actionName);
                // The createProfile extra is already set above; only a 201 response starts
                // ProfileActivity, and a 200 response skips it to ask whether the account is
                // claimed.
                if (response.getStatus() == 201) {
                    i.putExtra("createProfile", true);
                    startActivity(i);
                    finish();
                } else if (response.getStatus() == 200) {
                    SalamApplication.apiClient.getUserClaimed(profile.getToken(), profile.getId(),new retrofit.Callback<UserGet>() {
                        @Override
                        public void success(UserGet userGet, Response response) {
                            Intent returnIntent = getIntent();
                            // The claimed flag goes back to the caller as the boolean "result"
                            // extra on the intent this activity was started with.
                            returnIntent.putExtra("result", userGet.isClaimed());
                            setResult(RESULT_OK,returnIntent);
                            finish();

                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // A failed claimed-check still finishes the activity, without setting
                            // a result.
                            finish();
                            System.out.println("error = " + error.getMessage());
                        }
                    });

                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                // Registration failure hides the progress bar, which also re-enables the login
                // button through isLoginFinished.
                setProgressBarVisibility(View.GONE);
                Toast.makeText(LoginActivity.this, getResources().getString(R.string.login_failed_alert_message), Toast.LENGTH_SHORT).show();
            }
        });
        // Nothing is stored until RegisterWithGcm reports back through the callback built above.
        registerWithGcm.execute();
    }

    @Override
    public void onLoginCancel() {
        // Cancel and failure both reset the bar and the flag so the button can be tapped again.
        setProgressBarVisibility(View.GONE);
    }

    @Override
    public void onLoginFailure() {
        setProgressBarVisibility(View.GONE);
    }
}
