/*
 * Shows the user's friends in a list, lets the user remove a friend or open a friend's details,
 * and logs each interaction to analytics under the category and action names taken from the
 * fragment arguments. On each resume it asks the API for the user's relationships. The shared
 * callback then either fills the list through the inner FriendsAdapter or shows the empty-state
 * layout, and stores the friend list that row clicks later index into. Removing a friend from a
 * row sends a delete request; on success it fetches the friends again into the same callback, so
 * the list redraws. View fields are bound in onCreateView and released in onDestroyView.
 */
package com.ralvoria.salam.fragments.tracker;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.ralvoria.salam.Bus;
import com.ralvoria.salam.R;
import com.ralvoria.salam.SalamApplication;
import com.ralvoria.salam.activities.AddFriendsActivity;
import com.ralvoria.salam.activities.FriendInfoActivity;
import com.ralvoria.salam.activities.SettingsActivity;
import com.ralvoria.salam.data.Profile;
import com.ralvoria.salam.data.UserResponse;
import com.ralvoria.salam.data.api.User;
import com.ralvoria.salam.services.SalamApiMng;
import com.ralvoria.salam.util.AnalyticsUtil;
import com.ralvoria.salam.util.Utils;
import com.ralvoria.salam.views.CircleTransformBorder;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class JustFriendsFragment extends Fragment {

    public static final String TAG = "FriendsRequestFragment";

    @Bind(R.id.listViewFriends)
    ListView listFriends;
    @Bind(R.id.noFriendsImage)
    ImageView noFriendsImage;
    @Bind(R.id.noFirendsLabel)
    TextView noFirendsLabel;
    @Bind(R.id.noFriendsLayout)
    RelativeLayout noFriendsLayout;
    @Bind(R.id.friends_fragment)
    RelativeLayout friendsFragment;
    @Bind(R.id.btnInviteFriends)
    Button btnInviteFriends;

    /**
     * Taken from the inflated view rather than from getActivity(), and handed to each
     * FriendsAdapter for row inflation, toasts and image loading.
     */
    private Context context;
    private boolean clikedOnItem;
    private Profile profile;
    /**
     * Set only when a response holds at least one friend, from the same list given to the adapter,
     * so the position in onItemClick maps to the row that was tapped.
     */
    private ArrayList<User> friendList;
    private AnalyticsUtil analytics;
    private String categoryName;
    private String actionName;

    private BroadcastReceiver receiver;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.just_friends_layout, container, false);
        profile = Profile.getInstance(getActivity());
        ButterKnife.bind(this, v);

        // Must run after inflation: it makes the root view focusable and focused so that back key
        // events reach its key listener.
        onBackPressed(v);
        analytics = AnalyticsUtil.Instance(getActivity());
        // Missing arguments fall back to an empty bundle, so both analytics names default to
        // Unknown instead of failing.
        Bundle bundle = getArguments() == null ? new Bundle() : getArguments();
        categoryName = bundle.getString("CATEGORY_NAME_KEY", "Unknown");
        actionName = bundle.getString("ACTION_NAME_KEY", "Unknown");
        context = v.getContext();

        if(getActivity() instanceof SettingsActivity) {
            SettingsActivity parentAct = (SettingsActivity) getActivity();
            parentAct.setActivityTitle(getString(R.string.friendsFrg_title));
        }
        Bus.getInstance().register(this);

        btnInviteFriends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap moves AddFriendsActivity's static indicator to item 2, so that field
                // must already be set by the time the button is tapped.
                AddFriendsActivity.indicator.setCurrentItem(2);
                analytics.logEvent(categoryName,actionName,"inviteButton tapped",null);
            }
        });

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with the unregister in onPause.
        Bus.getInstance().register(this);
        // Fetching on every resume keeps the list current after another screen, such as
        // FriendInfoActivity, was in front.
        SalamApplication.apiClient.relationships(profile.getToken(), profile.getId(), callback);
        clikedOnItem = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        Bus.getInstance().unregister(this);
    }

    public void onBackPressed(View v) {
        v.setFocusableInTouchMode(true);
        v.requestFocus();
        // The listener returns false in every case, so logging never consumes the back key and
        // normal back handling still runs. Logging only on ACTION_UP records one event per press
        // instead of one for down and one for up.
        v.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                if( keyCode == KeyEvent.KEYCODE_BACK )
                {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        //Just to know when back button is clicked
                        analytics.logEvent(categoryName, actionName, "Salam Friends- Back button", null);
                    }
                }
                return false;
            }
        });
    }

    /**
     * Sends the same request as onResume and delivers the result to the shared callback, so code
     * outside the fragment can force a reload.
     */
    public void refreshData() {
        SalamApplication.apiClient.relationships(profile.getToken(), profile.getId(), callback);
    }

    public final Callback<UserResponse> callback = new Callback<UserResponse>() {
        @Override
        public void success(UserResponse userResponse, Response response) {
            // Responses can arrive after the fragment is detached or its view is destroyed; in
            // that case the guard skips all view work, including the friend count update.
            if (isAdded() && getView() != null) {
                int numOfFriends = userResponse.getFriends().size();

                // Every non-empty response builds a new adapter instead of updating the old one;
                // when the count is zero the list is hidden.
                if (numOfFriends > 0) {
                    FriendsAdapter friendsAdapter = new FriendsAdapter(profile, context, userResponse.getFriends());
                    listFriends.setVisibility(View.VISIBLE);
                    listFriends.setAdapter(friendsAdapter);
                    Utils.setListViewHeightBasedOnChildren(listFriends);
                    friendList = userResponse.getFriends();
                } else {
                    if (listFriends != null) {
                        listFriends.setVisibility(View.GONE);
                    }
                }

                // The empty-state layout uses INVISIBLE rather than GONE, so it keeps its space in
                // the layout while hidden.
                if (!userResponse.getFriends().isEmpty()) {
                    noFriendsLayout.setVisibility(View.INVISIBLE);
                } else {
                    noFriendsLayout.setVisibility(View.VISIBLE);
                }
                // The stored count follows the latest response, including zero.
                profile.setFriendsCount(numOfFriends);
            }
        }

        @Override
        public void failure(RetrofitError retrofitError) {
            retrofitError.printStackTrace();
        }
    };

    /**
     * Rows and items come from the users list rather than ArrayAdapter's own storage, which is why
     * getItem and getCount are overridden. The layout passed to super is not used for rows,
     * because getView inflates its own row layout.
     */
    public class FriendsAdapter extends ArrayAdapter<User> {
        private final Context context;
        private Profile profile;
        private ArrayList<User> users;
        private AlertDialog dialog;

        public FriendsAdapter(Profile profile, Context context, ArrayList<User> users) {
            super(context, R.layout.salam_users_fragment_item);
            this.users = users;
            this.context = context;
            this.profile = profile;
            dialog = new ProgressDialog(context);
        }

        @Override
        public User getItem(int position) {
            // Throws for a position outside 0 to size minus 1; the list view asks only for
            // positions below getCount.
            return users.get(position);
        }

        @Override
        public int getCount() {
            return users.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View newView;

            // Recycled rows are reused as they are, so everything below resets visibility,
            // listener, image and text on each call; otherwise a row would keep the previous
            // friend's data.
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                newView = inflater.inflate(R.layout.friends_fragment_item, parent, false);
            } else {
                newView = convertView;
            }

            ImageView image = (ImageView) newView.findViewById(R.id.userImage);
            TextView name = (TextView) newView.findViewById(R.id.userName);
            ImageButton iconCheck = (ImageButton) newView.findViewById(R.id.iconAccept);
            ImageButton iconDecline = (ImageButton) newView.findViewById(R.id.iconDecline);
            ImageView arrow = (ImageView) newView.findViewById(R.id.arrow);

            // Rows here show only the decline button; the arrow and the accept button are hidden.
            arrow.setVisibility(View.GONE);
            iconCheck.setVisibility(View.GONE);
            iconDecline.setVisibility(View.VISIBLE);

            iconDecline.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    analytics.logEvent(categoryName,actionName,"Friends Tab - x Button clicks",null);
                    // A new listener is set every time the row is bound, so on a recycled row the
                    // tap removes the friend at the current position, not the one the row showed
                    // before.
                    SalamApplication.apiClient.delete(profile.getToken(), profile.getId(), getItem(position).getId(), new Callback<UserResponse>() {
                        @Override
                        public void success(UserResponse userResponse, Response response) {
                            // callback here is the fragment's field, so a successful delete
                            // reloads the friends and redraws the list. A failed delete leaves the
                            // list untouched and shows a short toast.
                            SalamApiMng.getSalamFriends(callback);
                        }

                        @Override
                        public void failure(RetrofitError retrofitError) {
                            Toast.makeText(context, "Error!", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            });

            // The avatar value gets the http: scheme added in front before loading. The
            // placeholder shows until the image arrives, and CircleTransformBorder is applied to
            // the loaded image.
            Picasso.with(context).load("http:" + getItem(position).getAvatar())
                    .placeholder(R.drawable.icon_avatar_placeholder).transform(new CircleTransformBorder()).into(image);

            name.setText(getItem(position).getName() + " " + getItem(position).getSurname());
            name.setTypeface(SalamApplication.LIGHT);

            return newView;
        }
    }

    @OnItemClick(R.id.listViewFriends)
    public void onItemClick(int position){
        analytics.logEvent(categoryName,actionName,"Friends Tab - Row clicks",null);
        // friendList holds the data of the last non-empty response and is indexed by the position
        // the view binder passes in.
        String idFriend = friendList.get(position).getId();

        Intent profileItent = new Intent(getActivity(), FriendInfoActivity.class);

        Bundle bundle = new Bundle();
        bundle.putString("CATEGORY_NAME_KEY", categoryName);
        bundle.putString("ACTION_NAME_KEY", actionName);

        // The friend's id travels as the id extra. The analytics names are copied into the same
        // extras so the next screen logs under them.
        profileItent.putExtra("id", idFriend);
        profileItent.putExtras(bundle);
        startActivity(profileItent);
        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
