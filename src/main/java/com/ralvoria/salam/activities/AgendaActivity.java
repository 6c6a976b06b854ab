/*
 * Shows one agenda as a row of day tabs over a ViewPager, one AgendaEventFragment per day.
 * onCreate picks the agenda whose phase group id matches the intent extra and sizes the pager from
 * its day list. With no days, it shows the flipper's second child and hides the tabs. Otherwise
 * setupViewPager builds the adapter, each tab gets a custom view from getTabView, and the tab mode
 * is chosen after layout. The selected day is restored from, and saved back to, the Profile
 * separately for the Umrah and Hajj timelines.
 */
package com.ralvoria.salam.activities;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralvoria.salam.R;
import com.ralvoria.salam.adapters.TimelineAdapter;
import com.ralvoria.salam.data.Profile;
import com.ralvoria.salam.data.adminModel.Agenda;
import com.ralvoria.salam.data.adminModel.Day;
import com.ralvoria.salam.data.adminModel.ExportManager;
import com.ralvoria.salam.fragments.AgendaEventFragment;
import com.ralvoria.salam.util.AnalyticsUtil;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class AgendaActivity extends BaseAnalyticsActivity {

    /**
     * onCreate replaces this with the size of the matching agenda's day list, or with 0 when that
     * list is empty or no agenda matches.
     */
    private int numberOfDays = 8;
    /**
     * Created only by setupViewPager, so it stays null on the no-days path, which returns before
     * any tab view is requested.
     */
    private ViewPagerAdapter viewPagerAdapter;
    @Bind(R.id.toolbarTitle) TextView toolbarTitle;
    @Bind(R.id.toolbar)      Toolbar toolbar;
    @Bind(R.id.tabs)         TabLayout tabs;
    @Bind(R.id.viewpager)    ViewPager viewpager;
    @Bind(R.id.viewFlipper)  ViewFlipper viewFlipper;

    private Profile profile;
    private ArrayList<Day> dayArrayList;
    private Agenda agenda;
    private AnalyticsUtil analytics;

    /**
     * Intent extra keys: the phase group id selects the agenda, and the day index overrides the
     * day saved in the profile.
     */
    public static String PHASE_GROUP_ID_KEY = "phaseGroupKey";
    public static String SELECT_DAY_KEY = "selectDay";

    /**
     * Compared with the phase group id extra. onPageSelected stores any id other than 1 as the
     * Hajj day, but getTabView writes a Hajj title only for 2.
     */
    public static int UMRAH_TIMELINE = 1;
    public static int HAJJ_TIMELINE = 2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.agenda_activity_layout);
        ButterKnife.bind(this);
        profile = Profile.getInstance(this);
        analytics = AnalyticsUtil.Instance(this);
        provideToolbar("Agenda", true);
        // Defaults to 0 when the extra is absent, which equals neither timeline constant.
        final int phaseGroupId = getIntent().getIntExtra(PHASE_GROUP_ID_KEY, 0);
        if(ExportManager.getInstance().getExportData()!=null) {
            // The loop variable shadows the field, so the field is set only on a match and the
            // first match wins because of the break.
            for (Agenda agenda : ExportManager.getInstance().getExportData().getAgenda()) {
                // Agenda ids are strings, so the int extra is turned into text: extra 2 matches
                // "2".
                if (agenda.getPhaseGroupId().equals(String.valueOf(phaseGroupId))) {
                    this.agenda = agenda;
                    break;
                }
            }

            // Here agenda is the field again, which stays null when no agenda matched.
            if (agenda != null && agenda.getDayList().size() > 0) {
                dayArrayList = agenda.getDayList();
                numberOfDays = dayArrayList.size();
            } else {
                numberOfDays = 0;
            }

            if (numberOfDays == 0) {
                // Showing child 1 and hiding the tabs, then returning, leaves the pager without an
                // adapter and skips every listener below.
                viewFlipper.setDisplayedChild(1);
                tabs.setVisibility(View.GONE);
                return;
            }


            setupViewPager(viewpager, phaseGroupId);

            // This must follow setupViewPager, because the tabs are created from the adapter's
            // page count and titles.
            tabs.setupWithViewPager(viewpager);


            for (int i = 0; i < tabs.getTabCount(); i++) {
                TabLayout.Tab tab = tabs.getTabAt(i);
                // Each default tab is replaced by a two-line custom view. The loop relies on the
                // tab count equaling the adapter's page count.
                tab.setCustomView(viewPagerAdapter.getTabView(i));
            }

            // Views have no width until laid out, so the listener keeps retrying on each layout
            // pass until the first custom tab reports a non-zero width, then removes itself.
            tabs.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    int tabWidth = tabs.getTabAt(0).getCustomView().getWidth();
                    if (tabWidth != 0) {
                        // All tabs are assumed as wide as the first: a 200 px tab over 8 days
                        // gives 1600 px, which exceeds a 1080 px screen and makes the tabs
                        // scrollable.
                        int completeWidht = tabWidth * numberOfDays;
                        if (completeWidht > profile.getScreenWidth()) {
                            tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
                        } else {
                            tabs.setTabMode(TabLayout.MODE_FIXED);
                        }
                        tabs.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
            });

            // An explicit day extra wins; otherwise the last day saved for this timeline is used.
            // ViewPager clamps an out-of-range index to the pages that exist.
            viewpager.setCurrentItem(
                    getIntent().getIntExtra(
                            SELECT_DAY_KEY, phaseGroupId == UMRAH_TIMELINE ? profile.getUmrahSelectedAgendaDay() : profile.getHajjSelectedAgendaDay()));
            // Registered after the initial setCurrentItem, so the restored day is neither saved
            // again nor logged.
            viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    if (phaseGroupId == UMRAH_TIMELINE) {
                        profile.setUmrahSelectedAgendaDay(position);
                    } else {
                        profile.setHajjSelectedAgendaDay(position);
                    }
                    // The label is 1-based: page position 0 logs "Day:1".
                    analytics.logEvent("Dome Tours section", "Agenda opened", "Day:" + String.valueOf(position + 1), null);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop(){
        super.onStop();
        TimelineAdapter.inOtherFragments = false;
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning false keeps any options menu from being shown, which replaces the base class's
        // inflated menu for this screen.
        return false;
    }


    /**
     * Adds one fragment per day. Each tab title is the day of month plus the short month name of
     * the day's date, parsed as MM/dd/yyyy, for example "5 " followed by the month abbreviation.
     */
    private void setupViewPager(ViewPager viewPager, int phaseGroupId) {
       viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), phaseGroupId);
        for (int i = 0; i < numberOfDays; i++) {
            if (dayArrayList != null) {
                DateTimeFormatter dtf = DateTimeFormat.forPattern("MM/dd/yyyy");
                // Joda's parseDateTime throws IllegalArgumentException when the day's date text
                // does not match the pattern.
                DateTime jodatime = dtf.parseDateTime(dayArrayList.get(i).getDateOfDay());
                // toString("MMM") uses the default locale, so the month abbreviation follows the
                // device language.
                viewPagerAdapter.addFragment(AgendaEventFragment.newInstance(dayArrayList.get(i).getEventList()), String.valueOf(jodatime.getDayOfMonth()) + " " + jodatime.toString("MMM"));
            } else {
                viewPagerAdapter.addFragment(AgendaEventFragment.newInstance(null), " ");
            }
        }

        viewPager.setAdapter(viewPagerAdapter);
    }

    @Override
    public void onBackPressed() {
        // Finishing directly instead of calling super lets the reverse slide animation be applied
        // to this exit.
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }


    /**
     * Holds two parallel lists, so index i always pairs the fragment with its title. addFragment
     * is the only writer and keeps them the same length.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<AgendaEventFragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();
        private int phaseGroupId;
        public ViewPagerAdapter(FragmentManager manager, int phaseGroupId) {
            super(manager);
            this.phaseGroupId = phaseGroupId;
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(AgendaEventFragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }

        public RelativeLayout getTabView(int position) {
            // The tab_item layout is assumed to hold the day title TextView as child 0 and the
            // date TextView as child 1. The casts fail otherwise.
            RelativeLayout customTabView = (RelativeLayout) getLayoutInflater().inflate(R.layout.tab_item, null);
            TextView dayTitle = (TextView) customTabView.getChildAt(0);
            TextView dayDate = (TextView) customTabView.getChildAt(1);
            // Umrah tabs get an empty title line, Hajj tabs read "Hajj Day n" with n counted from
            // 1, and any other id keeps the layout's own text.
            if(this.phaseGroupId == UMRAH_TIMELINE){
                dayTitle.setText("");
            }else if(this.phaseGroupId == HAJJ_TIMELINE){
                dayTitle.setText("Hajj Day " + String.valueOf((position + 1)));
            }

            dayDate.setText(mFragmentTitleList.get(position));
            return customTabView;
        }
    }
}
