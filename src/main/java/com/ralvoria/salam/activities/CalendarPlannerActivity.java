/*
 * Shows a Quran reading plan as a week-paged calendar, with the chosen day's list of rubas below
 * it. onCreate picks the plan from the Profile by the intent's plan key and loads today's rubas
 * only if they are still unfilled. It then works out the first displayed week start from the
 * locale's first day of week and sizes the pager to the plan's length in weeks, and a page
 * listener relabels the Gregorian and Islamic month captions for each week. Taps on calendar days
 * arrive as CalendarSelector events on the Otto bus, which is registered only between onResume and
 * onPause. Each tap is mapped to a plan day number that leaves out paused days, and the Today
 * button brings back today's page and list.
 */
package com.ralvoria.salam.activities;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvoria.salam.Bus;
import com.ralvoria.salam.R;
import com.ralvoria.salam.adapters.CalendarPlanerAdapter;
import com.ralvoria.salam.adapters.SurahToReadAdapter;
import com.ralvoria.salam.data.Profile;
import com.ralvoria.salam.data.QuranPlanItem;
import com.ralvoria.salam.data.Ruba;
import com.ralvoria.salam.data.events.CalendarSelector;
import com.ralvoria.salam.data.events.RemovePreviousRect;
import com.ralvoria.salam.fragments.QuranPlanerFragment;
import com.ralvoria.salam.util.AnalyticsUtil;
import com.ralvoria.salam.util.Utils;
import com.ralvoria.salam.views.AutoResizeTextView;
import com.squareup.otto.Subscribe;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Days;
import org.joda.time.Weeks;
import org.joda.time.format.DateTimeFormat;

public class CalendarPlannerActivity extends BaseAnalyticsActivity {

    private AnalyticsUtil analitycs;
    private Locale defaultLocale;
    /**
     * calculateWeekStart truncates this to midnight, so daysBetween counts whole calendar days.
     */
    private DateTime currentDate;
    /**
     * Plan start with its UTC clock time reinterpreted as local time, as done in onCreate.
     */
    private DateTime startDateTime;
    private Profile profile;
    private NumberFormat numberFormat;
    private SurahToReadAdapter surahToReadAdapter;
    /**
     * Plan day last chosen on the calendar. It stays 0 until the first CalendarSelector event, and
     * logRubas uses that 0 to fall back to today's plan day.
     */
    private int numOfDayForRubas;
    /**
     * Days from the first displayed week start to today. Divided by 7, it gives today's pager
     * page.
     */
    private int daysBetween;
    private String typeOfPlan;
    private QuranPlanItem quranPlanItem;
    private List<String> listOfIslamicMonth;
    private List<String> listOfGregorianMonth;
    private ArrayList<Ruba> listOfRuba;
    private LinkedHashMap<Integer, ArrayList<Ruba>> mapOfRubas;
    /**
     * Joda day of week (Monday 1 to Sunday 7) on which the locale's week starts.
     * calculateWeekStart sets it, and numberOfWeeksInPlan and the page listener read it, so it
     * must be computed before either of them runs.
     */
    private int day;
    private CalendarPlanerAdapter planerAdapter;
    //Joda day of week for Sunday
    private int sunday = 7;

    @Bind( R.id.islamicMonth )
    AutoResizeTextView mIslamicMonthTxt;

    @Bind( R.id.calendarViewPager )
    ViewPager mCalendarViewPager;

    @Bind( R.id.month )
    AutoResizeTextView mMonth;

    @Bind( R.id.listViewRubas )
    ListView lvRubas;

    @Bind( R.id.readingDay )
    TextView readingDay;

    @Bind( R.id.noReadingTv )
    TextView noReadingTv;

    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_planer_quran );

        ButterKnife.bind( this );

        analitycs = getAnalytics();

        //initialize profile
        profile = Profile.getInstance( CalendarPlannerActivity.this );

        //get default locale
        defaultLocale = getResources().getConfiguration().locale;

        numberFormat = NumberFormat.getInstance(defaultLocale);

        //get strings references
        listOfIslamicMonth = Arrays.asList( getResources().getStringArray( R.array.islamic_months ) );

        //get current date time
        currentDate = new DateTime();

        //get the type of plan
        typeOfPlan = getIntent().getStringExtra( QuranPlanerFragment.QURAN_PLAN_NAME );

        // Only the two known plan keys select a plan. The chosen QuranPlanItem feeds everything
        // below.
        if ( typeOfPlan.equals( QuranPlanerFragment.MY_PLAN_KEY ) ) {

            quranPlanItem = profile.getMyPlan();

        } else if ( typeOfPlan.equals( QuranPlanerFragment.RAMADAN_KEY ) ) {

            quranPlanItem = profile.getRamadanPlan();
        }

        provideToolbar(quranPlanItem.getPlanTitle(this), true);

        //get strings references
        listOfIslamicMonth = Arrays.asList(getResources().getStringArray(R.array.islamic_months));


        //load the rubas from the database if the day's items have not been filled yet
        if (!quranPlanItem.getMapOFQuranPlan().get(quranPlanItem.getDaysExpired()).isEmpty()
                && quranPlanItem.getMapOFQuranPlan().get(quranPlanItem.getDaysExpired()).get(0).getSurahName().equals("")) {
            quranPlanItem.setRubasFromDatabase( this, quranPlanItem.getDaysExpired() );
        }

        //get map containing rubas for the day
        mapOfRubas = quranPlanItem.getMapOFQuranPlan();

        //contains the surah to read for the day
        listOfRuba = mapOfRubas.get( quranPlanItem.getDaysExpired() );

        //log the completed items for the day
        logRubas(listOfRuba);

        // The screen opens on today's plan day, with the number formatted for the device locale.
        readingDay.setText( getResources().getString( R.string.planer_reading_day ) + ' ' + numberFormat.format(quranPlanItem.getDaysExpired()) );

        surahToReadAdapter = new SurahToReadAdapter( CalendarPlannerActivity.this, R.layout.surah_name_item_, listOfRuba );
        lvRubas.setAdapter( surahToReadAdapter );

        startDateTime = new DateTime( quranPlanItem.getStartDateString() );
        // convertUTCToLocal adds the default zone's offset, so the parsed UTC clock time becomes
        // the local clock time. For example, with a +3 hour zone, midnight UTC stays midnight
        // locally instead of showing as 03:00.
        startDateTime = startDateTime.withMillis(DateTimeZone.getDefault().convertUTCToLocal(startDateTime.getMillis()));

        // calculateWeekStart also sets day and truncates currentDate, which numberOfWeeksInPlan
        // and the month setup rely on. For example, if today is 17 days after the week start, 17 /
        // 7 puts the pager on page 2.
        daysBetween = Days.daysBetween(calculateWeekStart(), currentDate).getDays();     //calculate how many items between start and present days

        //set the initial Islamic and Gregorian month names
        setupLocaleAndStartWeekDayAndMonth();

        //initialize the adapter
        planerAdapter = new CalendarPlanerAdapter( getSupportFragmentManager(), startDateTime, numberOfWeeksInPlan(), getIntent().getStringExtra( QuranPlanerFragment.QURAN_PLAN_NAME ) );
        mCalendarViewPager.setAdapter( planerAdapter );

        //listen to page change; added first so the month names follow the week set below
        mCalendarViewPager.addOnPageChangeListener(listener);

        mCalendarViewPager.setCurrentItem( daysBetween / 7 );   //set the current week based on today's date (in weeks)

        //keep three pages on each side in memory
        mCalendarViewPager.setOffscreenPageLimit( 3 );

    }

    /**
     * Returns midnight of the locale's first week day on or before the plan start. It steps back a
     * week where Joda's Monday-based withDayOfWeek would otherwise land after the start. It also
     * stores day and truncates currentDate as side effects.
     */
    private DateTime calculateWeekStart(){
        //get locale of the week as per country
        day = Calendar.getInstance( defaultLocale ).getFirstDayOfWeek();    //Saturday =7  Sunday =1 etc.


        //convert to Joda day of week (Monday = 1, Sunday = 7)
        if ( day == 1 ) {
            // Calendar's Sunday (1) becomes Joda 7, and every other day shifts down by one. For
            // example, Calendar Monday 2 becomes Joda 1, and Saturday 7 becomes 6.
            day += 6;
        } else {
            day -= 1;
        }


        final DateTime weekStart = startDateTime.withDayOfWeek( day );

        currentDate = currentDate.withTimeAtStartOfDay();

        // Joda weeks run Monday to Sunday. With Sunday weeks and a Wednesday start,
        // withDayOfWeek(7) gives the following Sunday, and stepping back one week gives the Sunday
        // before. The Saturday test does the same for starts from Monday to Friday.
        if ( (day == sunday && startDateTime.getDayOfWeek() != sunday) || (day == 6 && startDateTime.getDayOfWeek() < 6) ) {

            return startDateTime.minusWeeks( 1 ).withDayOfWeek( day ).withTimeAtStartOfDay();
        }

        return weekStart.withTimeAtStartOfDay();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        // Hides the settings action on this screen before the menu is shown.
        MenuItem item = menu.findItem(R.id.settingsBtn);
        item.setVisible(false);

        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Reached through the binder's Today button listener. Returns to today's week and reloads
     * today's rubas. Clears any calendar selection by storing page -1 and posting
     * RemovePreviousRect.
     */
    @OnClick(R.id.todayBtn)
    void showTodaySurah(){

        // daysBetween is not recomputed here, so the page is still based on the day the activity
        // was created.
        int currentPage = daysBetween / 7;

        mCalendarViewPager.setCurrentItem( currentPage );

        //load the rubas from the database if the day's items have not been filled yet
        if ( !quranPlanItem.getMapOFQuranPlan().get(quranPlanItem.getDaysExpired()).isEmpty()
                && quranPlanItem.getMapOFQuranPlan().get( quranPlanItem.getDaysExpired() ).get( 0 ).getSurahName().equals( "" )) {
            quranPlanItem.setRubasFromDatabase( CalendarPlannerActivity.this, quranPlanItem.getDaysExpired() );
        }

        // A new adapter over today's list replaces whatever a calendar tap had shown.
        lvRubas.setAdapter( new SurahToReadAdapter( CalendarPlannerActivity.this, R.layout.surah_name_item_, quranPlanItem.getMapOFQuranPlan().get( quranPlanItem.getDaysExpired() ) ) );

        readingDay.setText( getResources().getString( R.string.planer_reading_day ) + ' ' + numberFormat.format( quranPlanItem.getDaysExpired() ) );

        noReadingTv.setVisibility( View.GONE );

        profile.setCalendarSelectedRectPage(-1);
        //unselect the red rect if any
        Bus.getInstance().post( new RemovePreviousRect());

        analitycs.logEvent( "Quran- Planner tab - Calendar", "Today's Plan button", "none", null );
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Applied after the back press so the screen slides out to the right.
        overridePendingTransition( R.anim.slide_in_left, R.anim.slide_out_right );
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered only while resumed, so calendar taps are handled only when this screen is in
        // front. onPause unregisters it.
        Bus.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        profile.removeDateAttributes();
        // -1 means no calendar page is selected, the same value showTodaySurah stores.
        profile.setCalendarSelectedRectPage(-1);
        Bus.getInstance().unregister(this);
    }

    /**
     * Turns a tapped calendar column into a plan day number and shows that day's rubas, or the
     * paused message if the day is skipped.
     */
    @Subscribe
    public void calendarSelector( CalendarSelector calendarSelector ) {
        //set the current (week) page
        profile.setCalendarSelectedRectPage(mCalendarViewPager.getCurrentItem());

        int selectedDay = calendarSelector.getDayOfWeek();
        selectedDay++;//days are recorded at 0 to 6
        //get the start position of current plan
        int startDatePosition = 0;

        // Column where the plan's first day sits on the first page, stored per plan in the
        // Profile. It stays 0 for any other plan key.
        if ( typeOfPlan.equals( QuranPlanerFragment.MY_PLAN_KEY ) ) {

            startDatePosition = profile.getCalendarStartDatePositionMyPlan();

        } else if ( typeOfPlan.equals( QuranPlanerFragment.RAMADAN_KEY ) ) {

            startDatePosition = profile.getCalendarStartDatePositionRamadan();
        }

        numOfDayForRubas = 0; //initialize to zero in case pause

        //if first week
        int numofPageBefore = mCalendarViewPager.getCurrentItem() - 1; //minus 1 for the current page which is not counted

        if ( mCalendarViewPager.getCurrentItem() != 0 ) {

            // Adds the full weeks on pages after the first, the days on the first page from the
            // start column onward, and the tapped column. For example, page 2 with start column 3
            // and tapped index 4 gives 1*7 + (7 - 3) + 5 = 16.
            numOfDayForRubas = ( (numofPageBefore * 7) + (7 - startDatePosition) ) + selectedDay;

        } else {
            // On the first page CalendarDatesView already posts the offset from the start column.
            numOfDayForRubas = selectedDay;
        }

        ArrayList<Integer> daysToSkip = quranPlanItem.getDaysToSkip();
        //check if day position to read is paused
        if ( daysToSkip.size() > 0 && daysToSkip.contains( numOfDayForRubas ) ) {

            lvRubas.setAdapter( null );

            noReadingTv.setVisibility( View.VISIBLE );
            readingDay.setText( getResources().getString( R.string.planer_reading_day_paused ) );

        } else {
            //get the day .. substract the paused day
            if(daysToSkip.size() > 0){
                boolean substracted = false;
                // Subtracts the number of skipped days before the tapped one, which requires
                // daysToSkip to be in ascending order. The index of the first larger entry is that
                // count. With skips [3, 5], day 4 stops at index 1 and becomes 3, while day 7
                // finds no larger entry, loses both and becomes 5.
                for (int i = 0; i < daysToSkip.size(); i++) {
                    if (numOfDayForRubas < daysToSkip.get(i)) {
                        numOfDayForRubas -= i;
                        substracted = true;
                        break;
                    } else {
                        substracted = false;
                    }
                }
                if (!substracted) {
                    numOfDayForRubas -= daysToSkip.size();
                }
            }
            readingDay.setText( getResources().getString( R.string.planer_reading_day ) + ' ' + numberFormat.format( numOfDayForRubas ) );

            //load the rubas from the database if the day's items have not been filled yet
            if (!quranPlanItem.getMapOFQuranPlan().get(numOfDayForRubas).isEmpty()
                    && quranPlanItem.getMapOFQuranPlan().get(numOfDayForRubas).get(0).getSurahName().equals("")) {
                quranPlanItem.setRubasFromDatabase( CalendarPlannerActivity.this, numOfDayForRubas );
            }

            lvRubas.setAdapter( new SurahToReadAdapter( CalendarPlannerActivity.this, R.layout.surah_name_item_, quranPlanItem.getMapOFQuranPlan().get( numOfDayForRubas ) ) );

            // An empty day list shows the no-reading message instead of rows.
            if(quranPlanItem.getMapOFQuranPlan().get(numOfDayForRubas).isEmpty()){

                noReadingTv.setVisibility( View.VISIBLE );
            }else{

                noReadingTv.setVisibility( View.GONE );
            }

            logRubas(quranPlanItem.getMapOFQuranPlan().get(numOfDayForRubas));
        }
    }

    /**
     * Counts week pages from the week holding the plan start to one week past the end's week day.
     * It reads day, so calculateWeekStart must run first. For example, with Monday weeks and a
     * Wednesday start and end two weeks apart, weekEnd is three weeks after weekStart, giving 3
     * pages.
     */
    private int numberOfWeeksInPlan(){

        DateTime weekStart = startDateTime.withDayOfWeek( day );

        String endDate = quranPlanItem.getEndDateString();
        DateTime endDateTime = new DateTime( endDate );

        DateTime weekEnd = endDateTime.withDayOfWeek( day );
        weekEnd = weekEnd.plusWeeks( 1 );   //plus one week

        int weeks;

        // Uses the same Sunday and Saturday tests as calculateWeekStart, but for starts that need
        // no step back. Here weekStart is used as is, while every other case measures to one day
        // past weekEnd.
        if ( (day == sunday && startDateTime.getDayOfWeek() == 7) || (day == 6 && startDateTime.getDayOfWeek() >= 6) ) {
            weeks = Weeks.weeksBetween( weekStart, weekEnd ).getWeeks();    //plus one week
        } else {
            weeks = Weeks.weeksBetween( weekStart, weekEnd.plusDays( 1 ) ).getWeeks();    //plus one day and plus one week
        }

        // An end on a Sunday with Sunday weeks, or on a weekend day with Saturday weeks, gets one
        // more page.
        if ( (day == sunday && endDateTime.getDayOfWeek() == 7) || (day == 6 && endDateTime.getDayOfWeek() >= 6) ) {
            weeks += 1;    //+1 weeks
        }

        return weeks;
    }

    /**
     * Relabels both month captions whenever the pager settles on a week page. The scroll callbacks
     * do nothing.
     */
    private ViewPager.OnPageChangeListener listener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled( int i, float v, int i2 ) {

        }

        @Override
        public void onPageSelected( int i ) {

            DateTime startTime = new DateTime( quranPlanItem.getStartDateString() );

            // Same step-back rule as calculateWeekStart, but applied to the start as parsed,
            // without the local-offset shift or the midnight truncation.
            if ( (day == sunday && startTime.getDayOfWeek() != sunday) || (day == 6 && startTime.getDayOfWeek() < 6) ) {
                startTime = startTime.minusWeeks( 1 ).withDayOfWeek( day );
            } else {
                startTime = startTime.withDayOfWeek( day );
            }

            // Page i shows the week starting 7*i days later, so page 3 starts 21 days after the
            // first week.
            DateTime startDateByWeek = startTime.plusDays( i * 7 );

            // Arabic and Urdu use the gregorian_months array with a U+200F right-to-left mark in
            // front. Other languages use Joda's short month name for the locale, uppercased.
            if ( defaultLocale.getLanguage().equals( "ar" ) || defaultLocale.getLanguage().equals( "ur" ) ) {

                // The array is loaded only in setupLocaleAndStartWeekDayAndMonth for these two
                // languages, and onCreate calls that before adding this listener.
                if(listOfGregorianMonth != null) {
                    mMonth.setText("\u200F" + listOfGregorianMonth.get(startDateByWeek.getMonthOfYear() - 1));
                }

            } else {
                String monthFormat = DateTimeFormat.forPattern( "MMM" ).withLocale( defaultLocale ).print( startDateByWeek ).toUpperCase();
                mMonth.setText( monthFormat );
            }

            DateTime weekStartIslamic = startTime.withDayOfWeek( day );
            DateTime todayHijri = Utils.convertGregorianDateToIslamic( weekStartIslamic );
            // The 7*i days are added after conversion, so the Hijri date moves forward by the same
            // number of days as the Gregorian week start.
            todayHijri = todayHijri.plusDays( i * 7 );

            // Months are numbered from 1, and the string lists are indexed from 0.
            mIslamicMonthTxt.setText( listOfIslamicMonth.get( todayHijri.getMonthOfYear() - 1 ) );

        }

        @Override
        public void onPageScrollStateChanged( int i ) {

        }
    };

    /**
     * Sets both captions for the first week page before any page change fires. For Arabic and Urdu
     * it also loads the Gregorian month names that the page listener reuses.
     */
    private void setupLocaleAndStartWeekDayAndMonth(){

        final DateTime convertIslamicDate = Utils.convertGregorianDateToIslamic( calculateWeekStart() );
        mIslamicMonthTxt.setText( listOfIslamicMonth.get( convertIslamicDate.getMonthOfYear() - 1 ) );

        if ( defaultLocale.getLanguage().equals( "ar" ) || defaultLocale.getLanguage().equals( "ur" ) ) {

            listOfGregorianMonth = Arrays.asList( getResources().getStringArray( R.array.gregorian_months ) );
            mMonth.setText( "\u200F" + listOfGregorianMonth.get( calculateWeekStart().getMonthOfYear() - 1 ) );

        } else {

            String monthFormat = DateTimeFormat.forPattern( "MMM" ).withLocale( defaultLocale ).print( calculateWeekStart() ).toUpperCase();
            mMonth.setText( monthFormat );
        }

    }


    /**
     * Logs one analytics event per completed ruba, with a 1-based row number. The day is the last
     * tapped plan day, or today's plan day while numOfDayForRubas is still 0.
     */
    private void logRubas(List<Ruba> listOfRuba){

        for ( int i = 0; i < listOfRuba.size(); i++) {
            if ( listOfRuba.get( i ).isCompleted() ) {

                String msg;
                if ( numOfDayForRubas != 0 ) {
                    msg = "Day " + numOfDayForRubas + " row " + (i + 1) + " Checked";
                } else {
                    msg = "Day " + quranPlanItem.getDaysExpired() + " row " + (i + 1) + " Checked";
                }

                analitycs.logEvent( "Quran- Planner tab - Calendar", msg, "none", null );
            }
        }

    }



}
