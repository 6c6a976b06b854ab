/*
 * Hosts three friend-related tabs in a pager: a friends list, friend requests, and a users list
 * that can load contacts. onCreate reads the analytics category and action from the intent extras
 * and builds the three fragments with one shared argument Bundle. It then wires the pager to a tab
 * indicator whose listener refreshes the chosen tab and logs it. Opening the third tab may ask for
 * contacts permission, and a granted result starts the contacts load in that tab's fragment.
 * Notification or map flags in the intent pick the starting tab, both at creation and when a new
 * intent arrives.
 */
package com.ralvoria.salam.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralvoria.salam.R;
import com.ralvoria.salam.data.Profile;
import com.ralvoria.salam.fragments.tracker.FriendsRequestFragment;
import com.ralvoria.salam.fragments.tracker.JustFriendsFragment;
import com.ralvoria.salam.fragments.tracker.SalamUsersFragment;
import com.ralvoria.salam.util.AnalyticsUtil;
import com.ralvoria.salam.util.Utils;
import com.viewpagerindicator.TabPageIndicator;

import java.util.ArrayList;
import java.util.List;

public class AddFriendsActivity extends BaseAnalyticsActivity {
    private JustFriendsFragment friendsFragment;
    private FriendsRequestFragment requestFragment;
    private SalamUsersFragment salamFragment;
    /**
     * Tab titles, filled from string resources in onCreate; the adapter uses its length as the
     * page count, so it must be set before the adapter is attached.
     */
    private static String[] FRAGMENTS;
    @Bind(R.id.pager) ViewPager pager;
    public static TabPageIndicator indicator;
    public static boolean fromSplash = false;
    /**
     * Label of the visible tab used in analytics events; it starts as this value and is replaced
     * by the listener whenever a page is selected.
     */
    private String currentTab = "Salam Users";
    private String categoryName, actionName;
    private AnalyticsUtil analytics;
    private Bundle data;
    boolean hasPermisionContact;
    public static String FROM_NOTIF = "fromNotif";
    public static String FROM_MAP = "fromMap";
    private Profile profile;
    int permsRequestCode = 250;
    private String[] perms = {Manifest.permission.READ_CONTACTS};

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        // Only the first result is read, which lines up with the single contacts permission in
        // perms; on a grant the users fragment begins its contacts load, and then the base class
        // handles the result.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                salamFragment.startContactsThread();
            }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_friends_activity);
        ButterKnife.bind(this);
        profile=Profile.getInstance(this);
        indicator = (TabPageIndicator) findViewById(R.id.indicator);
        analytics = getAnalytics();
        // Missing extras give an empty Bundle, so the lookups below fall back to Unknown and
        // getFragments can still write into it.
        data = ((getIntent().getExtras() == null) ? new Bundle() : getIntent().getExtras());
        categoryName = data.getString("CATEGORY_NAME_KEY", "Unknown");
        actionName = data.getString("ACTION_NAME_KEY", "Unknown");
        analytics.logEvent(categoryName, actionName, currentTab, null);
        backBtnAnalyticsProperty(categoryName,actionName,currentTab+"- Back Button",null);
        provideToolbar(getString(R.string.add_friends), true);
        FRAGMENTS = new String[]{
                getResources().getString(R.string.friends_toolbar_friends),
                getResources().getString(R.string.friends_toolbar_request),
                getResources().getString(R.string.add_friend)};

        // The adapter receives the fragments made by getFragments, which also stores them in the
        // fields that the page listener and permission callback use.
        pager.setAdapter(new FragmentsAdapter(getSupportFragmentManager(), getFragments()));
        // A limit of 2 with three pages keeps every page attached, so the fragment fields remain
        // the instances the pager shows.
        pager.setOffscreenPageLimit(2);
        indicator.setVisibility(View.VISIBLE);
        indicator.setViewPager(pager);
        indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    // Each position logs its own label.
                    currentTab = "Friends tab";
                    friendsFragment.refreshData();
                } else if (position == 1) {
                    currentTab="Request tab";
                    requestFragment.refreshData();
                } else if (position == 2) {
                    currentTab="Add Friend tab";
                    salamFragment.refreshDate();
                    // Permission is requested only when the profile says it should be asked and
                    // contacts access is not already held; the answer arrives in
                    // onRequestPermissionsResult.
                    if((profile.shouldWeAsk(perms[0])) && !Utils.hasPermission(AddFriendsActivity.this, perms[0]))
                        requestPermissions(perms, permsRequestCode);

                }
                // Each selection logs with the label just set by the branch above.
                analytics.logEvent(categoryName, actionName, currentTab, null);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The notification flag wins over the map flag when both are set; with neither, the pager
        // stays on the friends tab at position 0.
        if (getIntent().getBooleanExtra(FROM_NOTIF, false)) {
            indicator.setCurrentItem(1);
        }else if (getIntent().getBooleanExtra(FROM_MAP, false)){
            indicator.setCurrentItem(2);
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        menu.findItem(R.id.settingsBtn).setVisible(false);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reads the new intent rather than getIntent, so the flags of the latest launch pick the
        // tab.
        if (intent.getBooleanExtra(FROM_NOTIF, false)) {
            indicator.setCurrentItem(1);
        }else if (intent.getBooleanExtra(FROM_MAP, false)){
            indicator.setCurrentItem(2);
        }
    }

    /**
     * Serves the fixed fragment list by position, while titles and count come from FRAGMENTS, so
     * both must have the same length, three here.
     */
    class FragmentsAdapter extends FragmentStatePagerAdapter {
        private final List<Fragment> fragments;

        public FragmentsAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int pos) {
            return fragments.get(pos);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The modulo keeps the index in range: with three titles, position 1 gives the
            // requests title and position 3 would wrap back to index 0.
            return FRAGMENTS[position % FRAGMENTS.length];
        }

        @Override
        public int getCount() {
            return FRAGMENTS.length;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Logs after the base back handling, labelling the event with the current tab plus a
        // suffix, for example Request tab- Back Button.
        analytics.logEvent(categoryName, actionName, currentTab + "- Back Button", null);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Writes the analytics names and flags into the activity's data Bundle and gives that same
     * Bundle to all three fragments as arguments, so they share one instance; the fragment fields
     * are assigned here for later use by the listener and the permission callback.
     */
    private List<Fragment> getFragments() {
        List<Fragment> fgs = new ArrayList<Fragment>();
        data.putString("CATEGORY_NAME_KEY",categoryName);
        data.putString("ACTION_NAME_KEY",actionName);
        data.putBoolean("has",hasPermisionContact);
        data.putBoolean(FROM_NOTIF,getIntent().getBooleanExtra(FROM_NOTIF,false));
        friendsFragment = new JustFriendsFragment();
        friendsFragment.setArguments(data);
        requestFragment = new FriendsRequestFragment();
        requestFragment.setArguments(data);
        salamFragment = new SalamUsersFragment();
        salamFragment.setArguments(data);
        fgs.add(friendsFragment);
        fgs.add(requestFragment);
        fgs.add(salamFragment);
        return fgs;
    }

}
