/*
 * Hosts the app's five main tabs in a ViewPager with an icon tab indicator, and runs each tab's
 * side effects when the selected page changes. onCreateView fills static title and icon arrays,
 * builds the five child fragments through getFragments, hands them to FragmentsAdapter, then picks
 * the starting page from the fragment arguments or from the last tab saved in Profile. On each
 * page selection the listener saves the tab in Profile, updates the analytics labels, shows or
 * hides the pop-up layouts, posts bus events or calls into the prayer and notifications children,
 * and sends the tab title to the host through OnDataPass. The host activity must implement
 * OnDataPass, because onAttach casts it to that interface.
 */
package com.ralvoria.salam.fragments;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.ralvoria.salam.Bus;
import com.ralvoria.salam.R;
import com.ralvoria.salam.activities.MainActivity;
import com.ralvoria.salam.data.Profile;
import com.ralvoria.salam.data.events.ChangeChildTabEvent;
import com.ralvoria.salam.data.events.ScrollToPositionEventHajj;
import com.ralvoria.salam.data.events.ScrollToPositionEventUmrah;
import com.ralvoria.salam.util.AnalyticsUtil;
import com.ralvoria.salam.util.Utils;
import com.ralvoria.salam.views.PopUpLayout;
import com.viewpagerindicator.IconPagerAdapter;
import com.viewpagerindicator.TabPageIndicator;

import java.util.ArrayList;
import java.util.List;

public class MainFragment extends Fragment {

    public static final String TAG = "MainFragment";
    /**
     * Tab titles indexed by page position, filled from string resources in onCreateView; the order
     * must match childFragments and ICONS.
     */
    private static String[] CONTENTS;
    /**
     * Icon selector resources in the same tab order as CONTENTS, returned by the adapter's
     * getIconResId.
     */
    private static int[] ICONS;
    /**
     * Static, so these hold the views of the most recently created instance; each onCreateView
     * replaces them.
     */
    public static ViewPager pager;
    public static TabPageIndicator ind;
    /**
     * The five children in tab order, filled by getFragments; onResume reads index 2 and casts it
     * to PQFragment.
     */
    private List<Fragment> childFragments;
    private FragmentsAdapter adapter;
    private LocationManager locationManager;
    private Profile profile;
    private AnalyticsUtil analytics;
    private String categoryName;
    public static PopUpLayout popUpLayout;
    public static RelativeLayout mainRootLayout;
    /**
     * Analytics labels for the settings and feedback actions of the selected tab;
     * setCategoryNameForTab rewrites both on every tab change, and the initial values match tab 0.
     */
    public static String currentTabbarOpenedActions = "Umrah- Navbar Item- Settings- Actions";
    public static String currentTabbarOpenedActionsFeedback = "Umrah- Navbar Item- Feedback- Actions";
    /**
     * Direct references to the children at positions 2 and 4, set in getFragments and called from
     * the page listener.
     */
    PQFragment pqFragment;
    NotificationsFragment notificationsFragment;
    /**
     * The attached activity, cast in onAttach; it receives the title of each selected tab.
     */
    OnDataPass dataPasser;
    public MainActivity parentActivity;

    public static final String FRAGMENT_NAME_KEY = "fragmentName";
    public static final String CATEGORY_NAME_KEY = "CATEGORY_NAME_KEY";
    public static final String ACTION_NAME_KEY = "ACTION_NAME_KEY";
    public static final String NAVIGATION_NAME_KEY = "NAVIGATION_NAME_KEY";
    /**
     * Request code sent with the location permission request made when the prayer tab is selected.
     */
    int permsRequestCode = 200;
    String[] perms = {"android.permission.ACCESS_FINE_LOCATION"};
    public static final String EVENT_NAME_KEY = "eventName";
    public static final String PRAYER_NAME_KEY = "prayerName";


    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.main_fragment, container, false);
        this.setHasOptionsMenu(true);

        // parentActivity stays null when the host is not a MainActivity.
        if (isAdded() && getActivity() instanceof MainActivity) {
            parentActivity = ((MainActivity) getActivity());
        }

        popUpLayout = (PopUpLayout) v.findViewById(R.id.popUpLayout);
        mainRootLayout = (RelativeLayout) v.findViewById(R.id.mainRootLayout);
        analytics = AnalyticsUtil.Instance(getActivity());
        profile = Profile.getInstance(getActivity());

        locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        // Titles in page order: 0 Umrah, 1 Quran, 2 Prayers, 3 Hajj, 4 Notifications; the branches
        // in onPageSelected rely on these positions.
        CONTENTS = new String[]{
                getResources().getString(R.string.umrah_tab),
                getResources().getString(R.string.quran_tab),
                getResources().getString(R.string.prayers_tab),
                getResources().getString(R.string.hajj_tab),
                getResources().getString(R.string.notifications_tab)
        };

        ICONS = new int[]{
                R.drawable.tab_umrah_selector,
                R.drawable.tab_quran_selector,
                R.drawable.tab_prayer_selector,
                R.drawable.tab_hajj_selector,
                R.drawable.tab_notifications_selector,

        };
        pager = (ViewPager) v.findViewById(R.id.pager);
        // getFragments runs here because it also assigns pqFragment and notificationsFragment,
        // which the page listener dereferences later.
        adapter = new FragmentsAdapter(getChildFragmentManager(), getFragments());

        pager.setAdapter(adapter);

        // With five pages, a limit of 4 keeps every page on either side of the current one, so all
        // five children stay alive while the user swipes.
        pager.setOffscreenPageLimit(4);
        ind = (TabPageIndicator) v.findViewById(R.id.indicator);
        ind.setViewPager(pager);

        // The visible timeline is reset to 0, while the analytics labels are set for the saved
        // tab, so they are correct before any page change.
        profile.setVisibleTimeline(0);
        setCategoryNameForTab(profile.getLastTab());

        // onPageSelected runs whenever the selected page changes, including through setCurrentItem
        // calls in flagsToSetCurrentPagerItem.
        ind.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                profile.setVisibleTimeline(position);

                setCategoryNameForTab(position);

                // Umrah: the activity's pop-up is set up for Umrah, this fragment's own pop-up is
                // hidden with its fade handler cleared, and a bus event with false is posted for
                // the Umrah list.
                if (position == 0) {
                    MainActivity.popUpLayout.setAnalytics(getActivity(), "Umrah");
                    MainActivity.popUpLayout.setClicks("Umrah");
                    popUpLayout.setVisibility(View.GONE);
                    popUpLayout.removeFadeHanlder();

                    Bus.getInstance().post(new ScrollToPositionEventUmrah(false));
                    dataPasser.onDataPass(getResources().getString(R.string.umrah_tab));

                } else if (position == 1) {
                    popUpLayout.setVisibility(View.GONE);
                    MainActivity.popUpLayout.setVisibility(View.GONE);
                    popUpLayout.removeFadeHanlder();
                    MainActivity.popUpLayout.removeFadeHanlder();

                    dataPasser.onDataPass(getResources().getString(R.string.quran_tab));
                } else if (position == 2) {
                    // Prayer tab: without permission, it is requested and the location is marked
                    // as not allowed. Once permission exists and location preconditions hold, a
                    // set flag is cleared and one widget UPDATE_PRAYER broadcast is sent. Example:
                    // first visit without permission sets the flag; a later visit after granting
                    // clears it and broadcasts once; further visits skip the broadcast.
                    if (profile.shouldWeAsk(perms[0])) {
                        if (!Utils.hasPermission(getActivity(), perms[0])) {
                            getActivity().requestPermissions(perms, permsRequestCode);
                            profile.setLocationNotAllowed(true);
                        } else {
                            if (Utils.areLocationPreconditionsMet(getActivity(), locationManager)) {

                                if (profile.isLocationNotAllowed()) {
                                    profile.setLocationNotAllowed(false);
                                    Intent serviceIntent = new Intent("com.ralvoria.salam.widget.action.UPDATE_PRAYER");
                                    getContext().sendBroadcast(serviceIntent);
                                }

                                pqFragment.initPrayerTab();

                                // The prayer pop-up analytics are set up only while the qibla view
                                // is selected in the prayer child.
                                if (pqFragment.isQuiblaSelected()) {
                                    popUpLayout.setAnalytics(getActivity(), "Prayer Section");
                                    popUpLayout.setClicks("prayer");
                                }
                            }
                        }
                    }
                    // These steps run on every prayer tab selection, whatever the permission
                    // outcome above.
                    MainActivity.popUpLayout.setVisibility(View.GONE);
                    MainActivity.popUpLayout.removeFadeHanlder();
                    dataPasser.onDataPass(getResources().getString(R.string.prayers_tab));
                    pqFragment.animateViewForPray();
                    pqFragment.refreshDataForEvents();

                } else if (position == 3) {
                    // Hajj mirrors the Umrah branch, with the activity's pop-up and a Hajj scroll
                    // event.
                    popUpLayout.setVisibility(View.GONE);
                    popUpLayout.removeFadeHanlder();
                    MainActivity.popUpLayout.setAnalytics(getActivity(), "Hajj");
                    MainActivity.popUpLayout.setClicks("Hajj");

                    Bus.getInstance().post(new ScrollToPositionEventHajj(false));
                    dataPasser.onDataPass(getResources().getString(R.string.hajj_tab));
                } else if (position == 4) {
                    popUpLayout.setVisibility(View.GONE);
                    MainActivity.popUpLayout.setVisibility(View.GONE);
                    popUpLayout.removeFadeHanlder();
                    MainActivity.popUpLayout.removeFadeHanlder();
                    dataPasser.onDataPass(getResources().getString(R.string.notifications_tab));
                    // The notifications list is reloaded each time its tab is selected.
                    notificationsFragment.getNotifications();

                }
                // Saved so that a later creation of this fragment can reopen on this tab through
                // the fallback in flagsToSetCurrentPagerItem.
                profile.setLastTab(position);
                // categoryName was updated for this position a few steps earlier.
                analytics.logEvent(categoryName, "none", "none", null);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        flagsToSetCurrentPagerItem();

        return v;
    }

    /**
     * Chooses the start page from the arguments in priority order: planner flag or "reminder"
     * opens Quran (1), "serviceMessage" opens Notifications (4), and a "notification" of "event"
     * or "prayer" opens Prayers (2); otherwise the saved tab. getArguments() is read without a
     * null check.
     */
    private void flagsToSetCurrentPagerItem() {
        /**
         * Open QURAN Planner flag
         */
        if (getArguments().getBoolean(MainActivity.OPEN_QURAN_PLANNER, false) || getArguments().getBoolean("reminder")) {
            profile.performClickOnPlannerTab(true);
            pager.setCurrentItem(1);
        } else if (getArguments().getBoolean("serviceMessage", false)) {
            pager.setCurrentItem(4);
        } else if (getArguments().getString("notification") != null && getArguments().getString("notification").equals("event")) {
            // The switch waits 300 ms on the Handler's looper. The ChangeChildTabEvent naming the
            // inner tab is posted right after the page switch, inside the same runnable.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    pager.setCurrentItem(2, true);
                    Bus.getInstance().post(new ChangeChildTabEvent("events"));

                }
            }, 300);

        } else if (getArguments().getString("notification") != null && getArguments().getString("notification").equals("prayer")) {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    pager.setCurrentItem(2, true);
                    Bus.getInstance().post(new ChangeChildTabEvent("prayers"));

                }
            }, 300);

        } else {
            // Only this branch calls onDataPass directly; the others rely on onPageSelected, which
            // fires when setCurrentItem actually changes the page.
            pager.setCurrentItem(profile.getLastTab());
            dataPasser.onDataPass(CONTENTS[profile.getLastTab()]);

        }
    }


    @Override
    public void onResume() {
        super.onResume();


        // On resume the prayer tab is initialised again, but only when it is the current page and
        // location preconditions hold; index 2 is the same object as pqFragment.
        if (pager.getCurrentItem() == 2 && Utils.areLocationPreconditionsMet(getActivity(), locationManager)) {
            PQFragment pqFrg = (PQFragment) childFragments.get(2);
            pqFrg.initPrayerTab();
        }
    }


    /**
     * Maps a tab index to the analytics category and the two action labels; an index outside 0–4
     * leaves all three unchanged.
     */
    private void setCategoryNameForTab(int navBarIndx) {
        if (navBarIndx == 0) {
            categoryName = "Tabbar Item- Umrah";
            currentTabbarOpenedActions = "Umrah- Navbar Item- Settings- Actions";
            currentTabbarOpenedActionsFeedback = "Umrah- Navbar Item- Feedback- Actions";
        } else if (navBarIndx == 1) {
            categoryName = "Tabbar Item- Quran";
            currentTabbarOpenedActions = "Quran- Navbar Item- Settings- Actions";
            currentTabbarOpenedActionsFeedback = "Quran- Navbar Item- Feedback- Actions";
        } else if (navBarIndx == 2) {
            categoryName = "Tabbar Item- Prayer";
            currentTabbarOpenedActions = "Prayer- Navbar Item- Settings- Actions";
            currentTabbarOpenedActionsFeedback = "Prayer- Navbar Item- Feedback- Actions";
        } else if (navBarIndx == 3) {
            categoryName = "Tabbar Item- Hajj";
            currentTabbarOpenedActions = "Hajj- Navbar Item- Settings- Actions";
            currentTabbarOpenedActionsFeedback = "Hajj- Navbar Item- Feedback- Actions";
        } else if (navBarIndx == 4) {
            categoryName = "Tabbar Item- Notifications";
            currentTabbarOpenedActionsFeedback = "Notifications- Navbar Item- Feedback- Actions";
            currentTabbarOpenedActions = "Notifications- Navbar Item- Settings- Actions";
        }
    }

    /**
     * Creates new children on every call, stores them in childFragments, and points pqFragment and
     * notificationsFragment at the instances at indices 2 and 4.
     */
    private List<Fragment> getFragments() {
        childFragments = new ArrayList<>();

        childFragments.add(UmrahFragment.newInstance());
        childFragments.add(new QuranFragment());
        pqFragment = new PQFragment();

        childFragments.add(pqFragment);
        childFragments.add(new HajjFragment());
        notificationsFragment = new NotificationsFragment();

        childFragments.add(notificationsFragment);


        return childFragments;
    }

    /**
     * Serves the prebuilt list instead of creating fragments in getItem, so a position always maps
     * to the same instance built in getFragments.
     */
    class FragmentsAdapter extends FragmentStatePagerAdapter implements IconPagerAdapter {
        private final List<Fragment> fragments;

        public FragmentsAdapter(FragmentManager fm, final List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The modulo keeps the title index in range; with five titles, position 3 gives index
            // 3 (the Hajj title) and position 7 would also give 3.
            return CONTENTS[position % CONTENTS.length];
        }

        @Override
        public int getIconResId(int index) {
            return ICONS[index];
        }


    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException when the host activity does not implement OnDataPass.
        dataPasser = (OnDataPass) activity;
    }

    public interface OnDataPass {

        void onDataPass(String data);
    }

    /**
     * Has no fields; an instance carries nothing but its type.
     */
    public static class DuaCountChanged {

    }

}
