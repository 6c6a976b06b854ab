/*
 * Entry screen of the social dua section, which decides on creation where the user stands with the
 * service. A user already registered with a pilgrimage goes straight to the dua list. One
 * registered without a pilgrimage has it fetched. A user known only by a Facebook id is
 * registered. Facebook login is reported through the OnFacebookLoginListener callbacks or
 * onActivityResult, and both lead to registerFaceUserOnService. Its addUserCallback fills the
 * shared Profile, sends device data and then requests pilgrimages through pilgrimagesCallback.
 * updateUI switches between the login button and the share button with avatar, based on Profile,
 * and runs on resume and after network results.
 */
package com.ralvoria.salam.fragments;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.widget.ShareDialog;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.gson.Gson;
import com.ralvoria.salam.Bus;
import com.ralvoria.salam.R;
import com.ralvoria.salam.RegisterWithGcm;
import com.ralvoria.salam.SalamApplication;
import com.ralvoria.salam.activities.FacebookLogin;
import com.ralvoria.salam.contracts.OnFacebookLoginListener;
import com.ralvoria.salam.data.Profile;
import com.ralvoria.salam.data.api.DuaCount;
import com.ralvoria.salam.data.api.Pilgrimages;
import com.ralvoria.salam.data.api.User;
import com.ralvoria.salam.util.AnalyticsUtil;
import com.ralvoria.salam.views.CircleTransform;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SocialDuaFragment extends Fragment implements OnFacebookLoginListener {



    /**
     * Shared Profile instance; its id, Facebook id and pilgrimage id choose the branch in
     * onCreateView and what updateUI shows.
     */
    private Profile profile;
    private AnalyticsUtil analytics;
    /**
     * onActivityResult compares against this request code to recognise a finished Facebook login.
     */
    public static final int FACE_DUA_REQUEST = 10;
    private CallbackManager faceCbkMng;
    private ShareDialog shareDialog;
    public static final String TAG = "SocialDuaFragment";

    /**
     * After a completed share, replaces the container with the dua list. A cancel does nothing and
     * an error is only printed.
     */
    private final FacebookCallback<Sharer.Result> shareCallBack = new FacebookCallback<Sharer.Result>() {
        @Override
        public void onSuccess(Sharer.Result result) {

            getFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container_dua, new SocialDuaListFrg())
                    .commit();
        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onError(FacebookException error) {
            error.printStackTrace();
        }
    };


    @Bind(R.id.btnShare)
    Button shareBtn;

    @Bind(R.id.loginButton)
    Button loginBtn;

    @Bind(R.id.socialDua)
    TextView title;

    @Bind(R.id.description)
    TextView description;

    @Bind(R.id.selection_profile_pic)
    ImageView profilePic;

    @Bind(R.id.progressDialog)
    ProgressBar progressDialog;

    private GoogleCloudMessaging gcm;
    private String categoryName;
    private String gcmId;
    private static final String SENDER_ID="YOUR_GCM_SENDER_ID";



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v=inflater.inflate(R.layout.social_dua_fragment, container, false);
        ButterKnife.bind(this, v);
        onBackPressed(v);


        profile = Profile.getInstance(getActivity());

        // The callback manager must exist before the share dialog registers with it, and
        // onActivityResult forwards results to it.
        faceCbkMng = CallbackManager.Factory.create();
        shareDialog = new ShareDialog(this);
        shareDialog.registerCallback(faceCbkMng, shareCallBack);

        analytics = AnalyticsUtil.Instance(getActivity());
        // Analytics category is copied from a static on PersonalSocialDuaAct at creation, so a
        // later change there is not seen here.
        categoryName= PersonalSocialDuaAct.categoryName;

        gcm = GoogleCloudMessaging.getInstance(getActivity());

        // Asks the hosting activity over the event bus to set its action drawable; no payload is
        // sent.
        Bus.getInstance().post(new PersonalSocialDuaAct.ActionRequest(PersonalSocialDuaAct.RequestType.SET_ACTION_DRAWABLE,null));



        // With neither a service id nor a Facebook id, no request is made, and updateUI in
        // onResume leaves only the login button visible.
        if (isLogedInService() && profile.getPilgrimageId().isEmpty()) {
            SalamApplication.apiClient.getPilgrimages(profile.getId(), pilgrimagesCallback);
        } else if(isLogedInService() && !profile.getPilgrimageId().isEmpty()) {

            SocialDuaListFrg socialDuaFragment = new SocialDuaListFrg();
            {

                // An email passed in from a notification is forwarded to the list fragment only
                // when present.
                if(getArguments() != null && getArguments().getString("emailFromNotification") != null) {

                    Bundle bundle = new Bundle();
                    bundle.putString("emailFromNotification", getArguments().getString("emailFromNotification"));
                    socialDuaFragment.setArguments(bundle);
                }

                // Not added to the back stack, so pressing back from the list does not return to
                // this screen.
                getFragmentManager()
                        .beginTransaction()
                        .replace(R.id.container_dua, socialDuaFragment)
                        .commit();
            }
        } else if (isLogedInFace()) {
            registerFaceUserOnService();
        }
        initView();
        return v;

    }



    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on every resume because Profile may have changed while the fragment was away,
        // for example after login.
        updateUI();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding to the callback manager is what delivers share results to shareCallBack.
        faceCbkMng.onActivityResult(requestCode, resultCode, data);
        // Re-enabled whatever the result, since facebookLogin disabled it before opening the login
        // page.
        loginBtn.setEnabled(true);


        // Success is the ordinal of FacebookLogin.ActResultCodes.SUCCESS, so reordering that enum
        // changes the value compared here.
        if (requestCode == FACE_DUA_REQUEST
                && resultCode == FacebookLogin.ActResultCodes.SUCCESS.ordinal()) {

            registerFaceUserOnService();
        }
    }

    /**
     * The root view is made focusable and focused so that it receives key events. The listener
     * returns false, so the back press still goes on to normal handling after it is logged.
     */
    public void onBackPressed( View v)
    {

        v.setFocusableInTouchMode(true);
        v.requestFocus();
        v.setOnKeyListener( new View.OnKeyListener()
        {
            public boolean onKey( View v, int keyCode, KeyEvent event )
            {


                // Only the release is logged, so one press gives one event rather than two.
                if( keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP)
                {

                    // To log back buton event if button actually clicked
                    analytics.logEvent(categoryName,"Back Button","none",null);

                }

                return false;
            }
        } );
    }

    @OnClick(R.id.loginButton)
    void facebookLogin() {
        // Disabled to stop a second login launch. onActivityResult, onLoginCancel or
        // onLoginFailure re-enable it.
        loginBtn.setEnabled(false);
        analytics.logEvent(categoryName,"Social FB Login","none",null);
        FacebookLogin.showLoginPage(getActivity(), this);
    }

    @OnClick(R.id.btnShare)
    void sharePilgrimageWithFriends() {
        // Added to the back stack, so back returns here from the pilgrimage form.
        getFragmentManager()
                .beginTransaction()
                .replace(R.id.container_dua, new SocialPilgrimageFrg())
                .addToBackStack(SocialPilgrimageFrg.TAG)
                .commit();
    }

    private void initView() {
        title.setTypeface(SalamApplication.LIGHT);
        description.setTypeface(SalamApplication.LIGHT);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    private void updateUI() {
        // Returns early after detach, when the views and resources can no longer be used.
        if(!isAdded()) return;

        // Logged in here means a non-empty service id. A Facebook id alone still shows the login
        // button.
        if (isLogedInService()) {
            loginBtn.setVisibility(View.GONE);
            shareBtn.setVisibility(View.VISIBLE);
            profilePic.setVisibility(View.VISIBLE);
            profilePic.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The avatar URL is "http:" followed by the stored avatar string, run through
            // CircleTransform before display.
            Picasso.with(getActivity())
                    .load("http:" + profile.getAvatar())
                    .transform(new CircleTransform())
                    .into(profilePic);
        } else {
            profilePic.setVisibility(View.GONE);
            shareBtn.setVisibility(View.GONE);
            loginBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Handles the service's add-user reply. It copies identity, token and details into Profile,
     * resolves a place name in the background and stores friend ids as JSON. If token, id and GCM
     * token are all present, it sends device data, and that call's success fetches pilgrimages.
     */
    final Callback<User> addUserCallback = new Callback<User>() {
        @Override
        public void success(User user, Response response) {
            Log.d(TAG, "DUA_API RegisterWithGcm -> doInBackground -> addUser -> success:");
            profile.setName(user.getName());
            profile.setSurname(user.getSurname());
            profile.setEmail(user.getEmail());
            profile.setAvatar(user.getAvatar());
            profile.setId(user.getId());
            profile.setToken(user.getToken());
            profile.setTrackable(user.isTrackable());


            // Reverse geocoding runs off the main thread. onPostExecute writes "locality, country"
            // from the first address. Any exception in either step is printed, and the stored
            // location is left as it was.
            new AsyncTask() {
                private List<Address> addresses = null;
                private Geocoder geocoder;

                @Override
                protected Object doInBackground(Object[] objects) {
                    try {
                        geocoder = new Geocoder(getActivity());
                        // Index 0 of the user's location is passed as latitude and index 1 as
                        // longitude, asking for at most one result.
                        addresses = geocoder.getFromLocation(user.getLocation().get(0), user.getLocation().get(1), 1);
                    }catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                    return null;
                }

                @Override
                protected void onPostExecute(Object o) {

                    // An empty address list makes get(0) throw. The catch below prints it, and no
                    // location is stored.
                    if(addresses != null) {
                        try {
                            profile.setUserLocatio(addresses.get(0).getLocality() + ", " + addresses.get(0).getCountryName());
                        }catch (Exception ex)
                        {
                            ex.printStackTrace();
                        }
                    }
                    super.onPostExecute(o);
                }
            }.execute();


            profile.setUserDescription(user.getInfo());
            profile.setUserPhoneNumber(user.getPhone());
            profile.setUserWebsite(user.getWebsite());
            profile.setUserBirthday(user.getBirthdate());

            // To set Friend list on profile
            ArrayList<User> friendUsers=new ArrayList<>();
            // Keeps only friend ids: each becomes a User with just its id set, so two friend ids
            // produce a two-element JSON array.
            for( int i=0;i<user.getFriends().size();i++)
            {
                User temp=new User();
                temp.setId(user.getFriends().get(i));
                friendUsers.add(temp);
            }

            Gson gson=new Gson();
            profile.setFriends(gson.toJson(friendUsers));


            // When detached, getResources cannot be used, so the default locale's language is sent
            // instead.
            String lang = isAdded() ? getResources().getConfiguration().locale.getLanguage() : java.util.Locale.getDefault().getLanguage();
            // If any of the three values is empty, device data is not sent and pilgrimages are not
            // fetched; only the UI is refreshed.
            if(!TextUtils.isEmpty(profile.getToken()) && !TextUtils.isEmpty(profile.getId()) && !TextUtils.isEmpty(profile.getGcmToken())) {
                SalamApplication.apiClient.sendDeviceData(profile.getToken(), profile.getId(), "android", profile.getGcmToken(), lang, new Callback<User>() {
                    @Override
                    public void success(User s, Response response) {
                        Log.d(TAG, "DUA_API sendDeviceData -> success:");
                        SalamApplication.apiClient.getPilgrimages(profile.getId(), pilgrimagesCallback);
                    }

                    @Override
                    public void failure(RetrofitError retrofitError) {
                        Log.d(TAG, "DUA_API sendDeviceData -> failure:");
                        retrofitError.printStackTrace();
                        updateUI();
                    }
                });
            } else {
                updateUI();
            }


            // Runs straight after the requests are started, so the spinner hides before geocoding
            // or device registration finish.
            progressDialog.setVisibility(View.GONE);
        }

        @Override
        public void failure(RetrofitError retrofitError) {
            progressDialog.setVisibility(View.GONE);
            Log.d(TAG, "DUA_API RegisterWithGcm -> doInBackground -> addUser -> failure");
            retrofitError.printStackTrace();
        }
    };

    /**
     * If still attached, shows the share title and description and refreshes the UI. A non-empty
     * pilgrimage id is saved and used at once to request the unread dua count, even when detached.
     */
    final Callback<Pilgrimages> pilgrimagesCallback = new Callback<Pilgrimages>() {
        @Override
        public void success(Pilgrimages pilgrimages, Response response) {

            if(isAdded()) {

                description.setText(getString(R.string.social_dua_share_description));
                title.setText(getString(R.string.social_dua_share_title));
                updateUI();
            }

            // An empty id leaves Profile's pilgrimage id unchanged and skips the count request.
            if(!TextUtils.isEmpty(pilgrimages.getId())) {
                profile.setPilgrimageID(pilgrimages.getId());





                SalamApplication.apiClient.getUnreadDuaCount(profile.getId(),profile.getPilgrimageId(),new Callback<DuaCount>() {
                    @Override
                    public void success(DuaCount duaCount, Response response) {
                        profile.setUnreadDuaCount(duaCount.getUnreadCount());
                        // The flag records that the count was fetched, which is separate from the
                        // count itself being zero.
                        profile.setIsDuaCountServiceCalled(true);

                    }

                    @Override
                    public void failure(RetrofitError retrofitError) {
                        retrofitError.printStackTrace();
                    }
                });

            }
        }

        @Override
        public void failure(RetrofitError retrofitError) {
            retrofitError.printStackTrace();
            updateUI();
        }
    };

    private boolean isLogedInService() {
        return !TextUtils.isEmpty(profile.getId());
    }

    private boolean isLogedInFace() {
        return !TextUtils.isEmpty(profile.getFbId());
    }

    /**
     * Shows the spinner, which addUserCallback hides on both success and failure.
     */
    private void registerFaceUserOnService() {

        progressDialog.setVisibility(View.VISIBLE);
        RegisterWithGcm registerWithGcm = new RegisterWithGcm(getActivity(), profile, addUserCallback);
        registerWithGcm.execute();
    }

    @Override
    public void onLoginSuccess(String fbId) {

        registerFaceUserOnService();
    }

    @Override
    public void onLoginCancel() {
        loginBtn.setEnabled(true);
    }

    @Override
    public void onLoginFailure() {
        loginBtn.setEnabled(true);
    }
}
