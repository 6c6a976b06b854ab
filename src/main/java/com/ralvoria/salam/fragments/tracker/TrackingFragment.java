/*
 * Shows and changes whether the user shares their location with friends, and lists friends from
 * the API below that switch. onCreateView binds the views, sets fonts, sets the toggle from the
 * saved profile flag and requests the friend list, which the callback hands to a TrackingAdapter.
 * Tapping the row flips the toggle, updates the profile, broadcasts a tracking intent and sends
 * the new status to the server; if that request fails, the cl callback reverses all three. Each
 * newly created view is scrolled to the top on its first resume.
 */
package com.ralvoria.salam.fragments.tracker;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvoria.salam.R;
import com.ralvoria.salam.SalamApplication;
import com.ralvoria.salam.activities.SettingsActivity;
import com.ralvoria.salam.adapters.TrackingAdapter;
import com.ralvoria.salam.data.Friends;
import com.ralvoria.salam.data.Profile;
import com.ralvoria.salam.data.Trackable;
import com.ralvoria.salam.data.TrackingLocation;
import com.ralvoria.salam.util.AnalyticsUtil;
import com.ralvoria.salam.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class TrackingFragment extends Fragment {

    public static final String TAG = "TrackingFragment";

    @Bind(R.id.trackingStatus) TextView trackingStatus;
    @Bind(R.id.allowFriendsTracking) TextView allowFriendsTracking;
    @Bind(R.id.toggleTracking) ImageButton toggleTracking;
    @Bind(R.id.description) TextView description;
    @Bind(R.id.trackYourFriends) TextView trackYourFriends;
    @Bind(R.id.listView) ListView listView;
    @Bind(R.id.scrollView) ScrollView scrollView;

    private Profile profile;
    /**
     * Set in onCreateView and cleared in onResume, so the scroll to the top happens once per
     * created view and later resumes keep the user's scroll position.
     */
    private boolean scroll = false;
    private String categoryName;
    private AnalyticsUtil analytics;

    @Override
    public void onResume() {
        super.onResume();
        if (scroll) {
            scrollView.scrollTo(0, 0);
            scroll = false;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.tracking_fragment, container, false);
        onBackPressed(v);

        analytics = AnalyticsUtil.Instance(getActivity());
        Bundle data = getArguments() == null ? new Bundle() : getArguments();
        categoryName = data.getString("CATEGORY_NAME_KEY", "Unknown");

        ButterKnife.bind(this, v);
        profile = Profile.getInstance(getActivity());

        trackingStatus.setTypeface(SalamApplication.REGULAR);
        allowFriendsTracking.setTypeface(SalamApplication.LIGHT);
        description.setTypeface(SalamApplication.LIGHT);
        trackYourFriends.setTypeface(SalamApplication.REGULAR);
        scroll = true;
        trackingStatus.requestFocus();

        // The friend list is requested once per created view, not on every resume, and the results
        // go to the callback below.
        SalamApplication.apiClient.friends(profile.getToken(), profile.getId(), callback);

        // The toggle's selected state is the on/off display and mirrors the saved profile flag;
        // allowTracking reads it back to decide which way to switch.
        if (profile.isTrackable()) {
            toggleTracking.setSelected(true);
        } else {
            toggleTracking.setSelected(false);
        }

        if (getActivity() instanceof SettingsActivity) {
            SettingsActivity parentAct = (SettingsActivity) getActivity();
            parentAct.setActivityTitle(getString(R.string.trackingFrg_title));
        }

        return v;
    }

    public void onBackPressed(View v) {
        v.setFocusableInTouchMode(true);
        v.requestFocus();
        v.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                if( keyCode == KeyEvent.KEYCODE_BACK )
                {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        //Just to know when back button is clicked
                        analytics.logEvent(categoryName,"Share my location- Back button","none",null);
                    }
                }
                // Returning false leaves the back key unconsumed, so the activity still handles
                // it; only ACTION_UP is logged, which gives one event per press.
                return false;
            }
        });
    }




    @OnClick(R.id.tableRowAllow)
    void allowTracking() {

        analytics.logEvent(categoryName,"Share my location- ","none",null);
        // Local state changes before the server answers. For example, with the toggle off, a tap
        // selects it, broadcasts track=true, stores true in the profile and then sends true; cl
        // reverts these steps if the request fails.
        if (toggleTracking.isSelected()) {
            toggleTracking.setSelected(false);
            Intent i = new Intent("tracking");
            i.putExtra("track", false);
            getActivity().sendBroadcast(i);
            profile.setTrackable(false);
            Trackable trackable = new Trackable();
            trackable.setTrackable(false);
            SalamApplication.apiClient.sendTrackingStatus(profile.getToken(), profile.getId(), trackable, cl);
        } else {
            toggleTracking.setSelected(true);
            Intent i = new Intent("tracking");
            i.putExtra("track", true);
            getActivity().sendBroadcast(i);
            profile.setTrackable(true);
            Trackable trackable = new Trackable();
            trackable.setTrackable(true);
            SalamApplication.apiClient.sendTrackingStatus(profile.getToken(), profile.getId(), trackable, cl);
        }
    }

    /**
     * The response body is not used. Failures are logged, and the local state set in
     * allowTracking is turned back to the previous value.
     */
    final Callback<TrackingLocation> cl = new Callback<TrackingLocation>() {
        @Override
        public void success(TrackingLocation trackable, Response response) {

        }

        @Override
        public void failure(RetrofitError retrofitError) {
            retrofitError.printStackTrace();
            // The reverse value is computed from the profile, not from a saved copy: after a tap
            // that stored true, a failure reads true and restores false.
            boolean previous = !profile.isTrackable();
            profile.setTrackable(previous);
            // The profile is reverted in every case, but the toggle and the broadcast are skipped
            // once the fragment has no activity, because sendBroadcast is called on getActivity().
            if (getActivity() != null) {
                toggleTracking.setSelected(previous);
                Intent i = new Intent("tracking");
                i.putExtra("track", previous);
                getActivity().sendBroadcast(i);
            }
        }
    };

    final Callback<Friends[]> callback = new Callback<Friends[]>() {
        @Override
        public void success(Friends[] friends, Response response) {
            try {
                // Arrays.asList is wrapped in a new ArrayList, so the adapter receives a resizable
                // list rather than a fixed-size view of the array.
                TrackingAdapter adapter = new TrackingAdapter(getActivity(), new ArrayList<>(Arrays.asList(friends)));
                listView.setAdapter(adapter);
                Utils.setListViewHeightBasedOnChildren(listView);
            }catch(Exception e){
                System.out.println("Error");
            }
        }

        @Override
        public void failure(RetrofitError retrofitError) {
            retrofitError.printStackTrace();
        }
    };
}
