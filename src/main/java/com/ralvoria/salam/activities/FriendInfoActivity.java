/*
 * Shows another user's public profile and lets the signed-in user invite or unfriend them.
 * onCreate binds the views, shows a progress dialog and asks the API for the user whose id came in
 * the KEY_ID extra. The success callback fills name, avatar, description, website and a geocoded
 * city, hides empty sections, sets isFriend by searching that user's friend list for the local
 * profile id, then calls initView to style the button. Clicks on the button go to deleteFriend,
 * which picks the unfriend or invite request from isFriend; the two callback fields update the
 * button and local profile when the server answers.
 */
package com.ralvoria.salam.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ralvoria.salam.R;
import com.ralvoria.salam.SalamApplication;
import com.ralvoria.salam.data.Profile;
import com.ralvoria.salam.data.UserGetPublic;
import com.ralvoria.salam.data.UserResponse;
import com.ralvoria.salam.util.AnalyticsUtil;
import com.ralvoria.salam.views.CircleTransform;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class FriendInfoActivity extends BaseAnalyticsActivity {

    public static final String TAG = "FriendInfoFragment";
    public static final String KEY_ID = "id";

    @Bind(R.id.profilePic)
    ImageView profilePic;

    @Bind(R.id.Name)
    TextView nameTv;

    @Bind(R.id.Website)
    TextView websiteTv;
    @Bind(R.id.Location)
    TextView locationTv;
    @Bind(R.id.Desc)
    TextView descTv;

    @Bind(R.id.btnInviteFriends)
    TextView btnInviteFriends;

    @Bind(R.id.infLabel)
    TextView infLabel;
    @Bind(R.id.separator)
    TextView separator;
    @Bind(R.id.publicLayout)
    LinearLayout publicLayout;
    @Bind(R.id.mainRelativeLayout)
    RelativeLayout mainRelativeLayout;
    @Bind(R.id.profileFragmentMain)
    RelativeLayout profileFragmentMain;
    @Bind(R.id.websiteLayout)
    LinearLayout websiteLayout;
    @Bind(R.id.locationLayout)
    LinearLayout locationLayout;
    @Bind(R.id.descLayout)
    LinearLayout descLayout;

    /**
     * friendId stays null until the profile load succeeds; deleteFriend sends it as the other
     * user's id.
     */
    private String friendName, friendSurname,
            friendAvatar, friendId;

    AnalyticsUtil analyticsUtil;

    private String location, desc, website;
    private String categoryName, actionName;
    /**
     * True only when the loaded user's friend list contains the local profile id, until a
     * successful unfriend clears it; it decides both the button style and which request a click
     * sends.
     */
    private boolean isFriend;

    ProgressDialog dialog;
    private Profile profile;

    /**
     * A successful unfriend puts the button back in the invite style used by initView. A failure
     * is logged and shown in a toast, and the button keeps its unfriend look and isFriend stays true.
     */
    final retrofit.Callback<UserResponse> callbackResponseDelete = new retrofit.Callback<UserResponse>() {
        @Override
        public void success(UserResponse user, Response response) {
            // Clearing isFriend makes the next click send an invite request instead of another
            // delete.
            isFriend = false;
            btnInviteFriends.setText(getString(R.string.invite_friend));
            btnInviteFriends.setBackground(getResources().getDrawable(R.drawable.btn_blue_selector));
            btnInviteFriends.setTextColor(getResources().getColorStateList(R.color.blue_new));
            Toast.makeText(FriendInfoActivity.this, "Friend is deleted!", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void failure(RetrofitError retrofitError) {
            retrofitError.printStackTrace();
            Toast.makeText(FriendInfoActivity.this, "Could not delete a friend", Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Saves the friend list the server returns into the local profile as JSON. isFriend is not
     * changed here, so the button keeps its invite style after a request. A failure sets
     * RESULT_CANCELED and shows a toast.
     */
    private final retrofit.Callback<UserResponse> callbackRequestInvite = new retrofit.Callback<UserResponse>() {
        @Override
        public void success(UserResponse users, Response response) {
            Gson gson = new Gson();
            // The friend list from the response is handed to profile.setFriends as a Gson JSON
            // string.
            profile.setFriends(gson.toJson(users.getFriends()));
            Toast.makeText(FriendInfoActivity.this, getString(R.string.request_sent)+"\n"+getString(R.string.request_sent_second_line), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void failure(RetrofitError retrofitError) {
            retrofitError.printStackTrace();
            setResult(RESULT_CANCELED);
            Toast.makeText(FriendInfoActivity.this, "Could not send a request", Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile_activity);
        ButterKnife.bind(this);
        profile = Profile.getInstance(this);
        provideToolbar(getString(R.string.profile), true);

        analyticsUtil = AnalyticsUtil.Instance(this);
        isFriend = false;

        // Both analytics labels default to "Unknown" when the key is absent; they are passed to
        // every logEvent call in deleteFriend.
        categoryName = getIntent().getExtras().getString("CATEGORY_NAME_KEY", "Unknown");
        actionName = getIntent().getExtras().getString("ACTION_NAME_KEY", "Unknown");

        dialog = new ProgressDialog(this);
        dialog.setMessage(getResources().getString(R.string.loading));
        // The dialog is dismissed in both API callbacks, so it covers the whole profile load.
        dialog.show();
        // A ScrollingMovementMethod lets the description text scroll within its TextView.
        descTv.setMovementMethod(new ScrollingMovementMethod());

        final String id = getIntent().getStringExtra(KEY_ID);

        SalamApplication.apiClient.getUser(profile.getToken(), id, new retrofit.Callback<UserGetPublic>() {
            @Override
            public void success(UserGetPublic userGetPublic, Response response) {
                // friendId is set only here, so the button addresses this user only after the
                // profile has loaded.
                friendId = id;
                Picasso.with(FriendInfoActivity.this).load("http:" + userGetPublic.getAvatar())
                        .transform(new CircleTransform()).placeholder(R.drawable.icon_avatar_placeholder)
                        .into(profilePic);

                nameTv.setText(userGetPublic.getName() + " " + userGetPublic.getSurname());
                descTv.setText(userGetPublic.getInfo());
                // Checking the displayed text rather than the raw value also hides the section
                // when the server sends null, since TextView shows null as empty text.
                if (descTv.getText().toString().equals("")) {
                    descLayout.setVisibility(View.GONE);
                }
                websiteTv.setText(userGetPublic.getWebsite());
                if (websiteTv.getText().toString().equals("")) {
                    websiteLayout.setVisibility(View.GONE);
                }

                try {
                    // get city and country and show
                    List<Address> addresses;
                    Geocoder geocoder = new Geocoder(FriendInfoActivity.this);
                    // The location list is read as latitude at index 0 and longitude at index 1,
                    // and at most one address is asked for. A list shorter than two, an empty
                    // geocoder result or a geocoder I/O failure lands in the catch, which blanks
                    // and hides the location row.
                    addresses = geocoder.getFromLocation(userGetPublic.getLocation().get(0), userGetPublic.getLocation().get(1), 1);
                    locationTv.setText(addresses.get(0).getLocality() + ", " + addresses.get(0).getCountryName());

                } catch (IndexOutOfBoundsException | IOException e) {
                    locationTv.setText("");
                    locationLayout.setVisibility(View.GONE);
                }

                ArrayList<UserGetPublic.Friend> friends = userGetPublic.getFriends();
                // A null or empty friend list leaves isFriend false; otherwise the loop stops at
                // the first entry whose id equals the local profile id. For example, friends with
                // ids a, b, c and a local id b set isFriend on the second pass.
                if (friends != null && !friends.isEmpty()) {
                    for (UserGetPublic.Friend friend : friends) {
                        if (friend.getId().equals(profile.getId())) {
                            isFriend = true;
                            break;
                        }
                    }
                }
                // initView must run after the friend check, since it reads isFriend to choose the
                // button style.
                initView();

                if (dialog.isShowing())
                    dialog.dismiss();

            }

            @Override
            public void failure(RetrofitError retrofitError) {
                if (dialog.isShowing())
                    dialog.dismiss();
                Toast.makeText(
                        FriendInfoActivity.this,
                        "Could not load a user",
                        Toast.LENGTH_SHORT).show();
                // The activity closes on a load failure, as friendId was never set and the button
                // could not address anyone.
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes the activity first; when it was opened with the
        // AddFriendsActivity.FROM_NOTIF extra set, MainActivity is started in its place, otherwise
        // the slide-out animation plays.
        super.onBackPressed();
        if (getIntent().getBooleanExtra(AddFriendsActivity.FROM_NOTIF, false)) {
            Intent backToMainItent = new Intent(this, MainActivity.class);
            startActivity(backToMainItent);
        } else {
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The settings item is hidden on this screen.
        menu.findItem(R.id.settingsBtn).setVisible(false);
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Sets the button's text, background and text color from isFriend: the red unfriend style when
     * true, the blue invite style otherwise, which is the same style callbackResponseDelete
     * restores.
     */
    private void initView() {
        if (isFriend) {
            btnInviteFriends.setText(getString(R.string.friendInfoFragment_unfriend));
            btnInviteFriends.setBackground(getResources().getDrawable(R.drawable.btn_long_red));
            btnInviteFriends.setTextColor(getResources().getColorStateList(R.color.unfriend_text));
        } else {
            btnInviteFriends.setText(getString(R.string.invite_friend));
            btnInviteFriends.setBackground(getResources().getDrawable(R.drawable.btn_blue_selector));
            btnInviteFriends.setTextColor(getResources().getColorStateList(R.color.blue_new));
        }
    }

    @OnClick(R.id.btnInviteFriends)
    void deleteFriend() {

        // The result is set when the request is sent, not when it answers; only an invite failure
        // later changes it, to RESULT_CANCELED.
        if (isFriend) {
            try {
                analyticsUtil.logEvent(categoryName, actionName, "Unfriend button", null);
                SalamApplication.apiClient.delete(profile.getToken(), profile.getId(), friendId, callbackResponseDelete);
            } catch (Exception ex) {
                ex.printStackTrace();
                Toast.makeText(FriendInfoActivity.this, getString(R.string.friendInfoFragment_tstMsg), Toast.LENGTH_SHORT).show();
            }
            setResult(RESULT_CANCELED);
        } else {
            analyticsUtil.logEvent(categoryName, actionName, "Invite button", null);
            SalamApplication.apiClient.request(profile.getToken(), profile.getId(), friendId, callbackRequestInvite);
            setResult(RESULT_OK);
        }
    }
}
