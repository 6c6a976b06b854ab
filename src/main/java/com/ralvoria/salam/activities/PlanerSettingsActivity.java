/*
 * Shows and edits one Quran reading plan taken from the shared Profile, chosen by an intent extra.
 * It shows the plan's progress, its start and end dates, a daily reminder time with an on/off
 * switch, and pause and stop actions. onCreate loads the plan, fills the views and only then
 * attaches the switch listener. The switch listener, setTime and pausePlan coordinate through the
 * setTimeFromChecker and dontShowToast flags and the "hh"/"mm" placeholder texts, scheduling or
 * cancelling alarms under the plan's request code. onPause writes the plan back into its profile
 * slot unless stopPlan has just removed it.
 */
package com.ralvoria.salam.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.SwitchCompat;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvoria.salam.R;
import com.ralvoria.salam.data.Profile;
import com.ralvoria.salam.data.QuranPlanItem;
import com.ralvoria.salam.fragments.QuranPlanerFragment;
import com.ralvoria.salam.fragments.TimePickerFragment;
import com.ralvoria.salam.util.AnalyticsUtil;
import com.ralvoria.salam.util.Utils;
import com.ibm.icu.util.IslamicCalendar;
import com.ibm.icu.util.TimeZone;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class PlanerSettingsActivity extends BaseAnalyticsActivity {


    @Bind(R.id.quranPlan)
    TextView mQuranPlan;

    @Bind(R.id.progressBarMyPlan)
    ProgressBar mProgressBar;

    @Bind(R.id.completeMyPlanTxt)
    TextView mCompleteTxt;

    @Bind(R.id.daysRemainMyPlan)
    TextView mDaysRemainPlan;

    @Bind(R.id.startDate)
    TextView mStartDate;

    @Bind(R.id.endDate)
    TextView mEndDate;

    @Bind(R.id.hours)
    TextView mHours;

    @Bind(R.id.minutes)
    TextView mMinutes;

    @Bind(R.id.switchAlarm)
    SwitchCompat mSwitch;

    @Bind(R.id.pausePlan)
    Button pausePlan;

    private AnalyticsUtil analytics;

    private Locale defaultLocale;
    private NumberFormat numberFormat;

    private Profile profile;

    /**
     * The plan being edited; every handler reads and mutates this one object, and it is written
     * back to the profile on pause or pause/resume.
     */
    private QuranPlanItem myPlan;
    private QuranPlanItem anotherPlan;

    /**
     * Intent key, either the my-plan or the Ramadan key, that picks which profile slot onCreate
     * reads and savePlanInProfile writes.
     */
    private String plan;

    /**
     * Parses and prints the pause timestamp and the end date as ISO-style text with milliseconds
     * and zone offset, so both round-trip through the same pattern.
     */
    private final DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ");

    /**
     * Set when the switch is turned on before any time exists; it makes setTime flip the switch
     * and the listener's second branch arm the alarm, which then clears it.
     */
    private boolean setTimeFromChecker;
    /**
     * Set by stopPlan so the onPause that follows finish does not save the plan that was just
     * removed.
     */
    private boolean stopPlan;
    /**
     * One-shot flag that hides the next "alarm off" toast; the listener clears it when it consumes
     * it.
     */
    private boolean dontShowToast;

    private CompoundButton.OnCheckedChangeListener checkListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // First branch: a real time is shown, the switch went on and the plan is not paused,
            // so the reminder is marked on and the alarm is scheduled for the next occurrence of
            // that time.
            if ((!mHours.getText().toString().isEmpty() && !mHours.getText().toString().equals("hh") && (!mMinutes.getText().toString().isEmpty()) && !mMinutes.getText().toString().equals("mm")) && isChecked && !myPlan.isPaused()) {
                myPlan.setCheckedReminder(true);
                Toast.makeText(PlanerSettingsActivity.this, getResources().getString(R.string.planer_settings_time_configured), Toast.LENGTH_SHORT).show();
                if (getAlarmTime() != null) {
                    Utils.setAlarm(PlanerSettingsActivity.this, getAlarmTime(), myPlan.getRequestCode());
                }
            } else if (setTimeFromChecker && !mHours.getText().toString().equals("hh")) {
                setTimeFromChecker = false;
                mSwitch.setChecked(true);
                myPlan.setCheckedReminder(true);
                Toast.makeText(PlanerSettingsActivity.this, getResources().getString(R.string.planer_settings_time_configured), Toast.LENGTH_SHORT).show();
                if (getAlarmTime() != null) {
                    Utils.setAlarm(PlanerSettingsActivity.this, getAlarmTime(), myPlan.getRequestCode());
                }
            } else if (!isChecked) {
                myPlan.setCheckedReminder(false);
                if (!dontShowToast) {
                    Toast.makeText(PlanerSettingsActivity.this, getResources().getString(R.string.planer_settings_alarm_off), Toast.LENGTH_SHORT).show();
                } else {
                    dontShowToast = false;
                }
                Utils.cancelAlarm(PlanerSettingsActivity.this, myPlan.getRequestCode());
            } else {
                // Switched on with no time or while paused: a paused plan flips the switch back
                // off, which re-enters this listener through the off branch. Otherwise the picker
                // opens with setTimeFromChecker set, so setTime finishes the job.
                if (myPlan.isPaused()) {
                    Toast.makeText(PlanerSettingsActivity.this, getResources().getString(R.string.planer_settings_plan_is_paused), Toast.LENGTH_SHORT).show();
                    mSwitch.setChecked(false);
                } else {
                    setTimeFromChecker = true;
                    showTimePickerDialog();
                }
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_planer_settings);
        ButterKnife.bind(this);

        provideToolbar(getString(R.string.planner_settings_navigation_title), true);

        analytics = getAnalytics();

        defaultLocale = getResources().getConfiguration().locale;
        numberFormat = NumberFormat.getInstance(Locale.ENGLISH);

        profile = Profile.getInstance(this);
        stopPlan = false;

        plan = getIntent().getStringExtra(QuranPlanerFragment.QURAN_PLAN_NAME);
        // A stored request code of 0 is replaced by a fixed one per plan, 1 for my plan and 2 for
        // Ramadan, so the two plans' alarms use different codes.
        if (plan.equals(QuranPlanerFragment.MY_PLAN_KEY)) {
            myPlan = profile.getMyPlan();
            checkIfPlanIsExpired();
            if (myPlan.getRequestCode() == 0) {
                myPlan.setRequestCode(1);
            }
            if (profile.getRamadanPlan() != null)
                anotherPlan = profile.getRamadanPlan();
        } else if (plan.equals(QuranPlanerFragment.RAMADAN_KEY)) {
            myPlan = profile.getRamadanPlan();
            // The Ramadan plan never shows the pause button; my plan shows it only while it is
            // neither expired nor all done.
            pausePlan.setVisibility(View.GONE);
            if (myPlan.getRequestCode() == 0) {
                myPlan.setRequestCode(2);
            }
            if (profile.getMyPlan() != null)
                anotherPlan = profile.getMyPlan();
        }

        if (myPlan.isPaused()) {
            pausePlan.setText(getResources().getString(R.string.planer_settings_button_one_paused));
        } else {
            pausePlan.setText(getResources().getString(R.string.planer_settings_button_one));
        }

        // A negative hour or minute means no reminder time, shown as the "hh"/"mm" placeholders
        // that the listener tests for.
        if (myPlan.getReminderHours() < 0 || myPlan.getReminderMinutes() < 0) {
            mHours.setText("hh");
            mMinutes.setText("mm");
        } else {
            // Zero-padded two digits, so hour 7 is shown as "07".
            mHours.setText(String.format("%02d", myPlan.getReminderHours()));
            mMinutes.setText(String.format("%02d", myPlan.getReminderMinutes()));
        }
        // The stored switch state is applied before the listener is attached, so restoring it
        // schedules no alarm and shows no toast.
        mSwitch.setChecked(myPlan.isCheckedReminder());
        mSwitch.setOnCheckedChangeListener(checkListener);

        setPlanDetails();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        MenuItem menuItem = menu.findItem(R.id.settingsBtn);
        menuItem.setVisible(false);

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Saving is skipped after stopPlan, which would otherwise write the removed plan back.
        if (!stopPlan) {
            savePlanInProfile();
        }
    }


    /**
     * Cancels any active alarm, resets the reminder time to -1/-1, and removes the plan from the
     * profile. It returns RESULT_OK with the plan key so the caller knows which plan stopped.
     */
    @OnClick(R.id.stopPlan)
    void stopPlan() {

        stopPlan = true;
        if (myPlan.isCheckedReminder()) {
            myPlan.setCheckedReminder(false);
            Utils.cancelAlarm(this, myPlan.getRequestCode());
        }
        myPlan.setReminderHours(-1);
        myPlan.setReminderMinutes(-1);

        profile.removeQuranPlan(myPlan);

        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        Intent returnIntent = new Intent();
        returnIntent.putExtra(QuranPlanerFragment.QURAN_PLAN_NAME, plan);
        setResult(RESULT_OK, returnIntent);
        analytics.logEvent("Planner Settings", "Stop this plan button", "none", null);
        finish();
    }


    @OnClick(R.id.timeLayout)
    void openTimePicker() {
        showTimePickerDialog();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    private void showTimePickerDialog() {
        analytics.logEvent("Planner Settings", "Reminder", "none", null);
        DialogFragment newFragment = new TimePickerFragment();
        newFragment.show(getSupportFragmentManager(), "laa");
    }

    /**
     * The values are stored via the text fields, so 7 becomes "07" and parses back to 7. An active
     * reminder gets its old alarm cancelled before the new one is set.
     */
    public void setTime(int inHours, int inMinutes) {
        mHours.setText(String.format("%02d", inHours));
        mMinutes.setText(String.format("%02d", inMinutes));

        myPlan.setReminderHours(Integer.parseInt(mHours.getText().toString()));
        myPlan.setReminderMinutes(Integer.parseInt(mMinutes.getText().toString()));

        // Schedule alarm with selected time
        if (myPlan.isCheckedReminder()) {
            Utils.cancelAlarm(this, myPlan.getRequestCode());
            Utils.setAlarm(this, getAlarmTime(), myPlan.getRequestCode());

        }
        // Set the switch as on
        else if (setTimeFromChecker) {
            mSwitch.setChecked(true);
            mSwitch.performClick();
        }
    }


    private void setPlanDetails() {

        mQuranPlan.setText(myPlan.getPlanTitle(this));
        // Progress is the last read ruba id against a fixed maximum of 240.
        mProgressBar.setMax(240);
        mProgressBar.setProgress(myPlan.getLastReadRubaId());
        // The percentage is truncated to an int and formatted with the English NumberFormat, so
        // 37.9 shows as "37" with Western digits in every locale.
        mCompleteTxt.setText(numberFormat.format((int) myPlan.getPercetengeOfRead()) + "% " + getResources().getString(R.string.planer_progress_percentage));
        mDaysRemainPlan.setText(String.format(getResources().getString(R.string.planer_progress_days), myPlan.getDaysExpired(), myPlan.getNumberOfDays()));

        DateTime start = new DateTime(myPlan.getStartDateString());
        DateTime end = new DateTime(myPlan.getEndDateString());

        String startToShow;
        String endToShow;

        // Arabic locales get Hijri dates; all others get day.month.year, such as 05.03.2021.
        if (defaultLocale.getLanguage().equals("ar")) {
            startToShow = convertToIslamic(myPlan.getStartDateString());
            endToShow = convertToIslamic(myPlan.getEndDateString());
        } else {
            DateTimeFormatter fmt = DateTimeFormat.forPattern("dd.MM.yyyy");
            startToShow = fmt.print(start);
            endToShow = fmt.print(end);
        }

        mStartDate.setText(startToShow);
        mEndDate.setText(endToShow);
    }


    private String convertToIslamic(String start) {

        // Stays as the current date when the text does not parse.
        Date date = new Date();

        try {
            // If the string does not parse as an ISO date, the current date is used instead.
            date = new DateTime(start).toDate();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        // One day is added before conversion, so the shown Hijri date is that of the following
        // civil day.
        Date tomorrow = new Date(date.getTime() + TimeUnit.DAYS.toMillis(1));

        //Convert to Hijri
        IslamicCalendar islamicCalendar = new IslamicCalendar(TimeZone.getTimeZone("Asia/Riyadh"));
        // Civil (arithmetic) Islamic calendar in the Riyadh time zone; style 3 is ICU's SHORT date
        // style and -1 omits the time part.
        islamicCalendar.setCivil(true);

        return islamicCalendar.getDateTimeFormat(3, -1, defaultLocale).format(tomorrow);
    }

    /**
     * Next occurrence of the shown hour and minute. Seconds and milliseconds carry over from now.
     * Example: at 18:30 a chosen 07:15 is already past today, so the alarm is tomorrow at 07:15.
     */
    private DateTime getAlarmTime() {

        int hours = Integer.parseInt(mHours.getText().toString());
        int minutes = Integer.parseInt(mMinutes.getText().toString());

        DateTime dt = new DateTime();
        dt = dt.withHourOfDay(hours);
        dt = dt.withMinuteOfHour(minutes);
        DateTime today = new DateTime();
        if (dt.isBefore(today)) {
            dt = dt.plusDays(1);
        }

        return dt;
    }


    @OnClick(R.id.pausePlan)
    public void pausePlan() {
        // Resume: whole calendar days paused minus one become skipped day numbers, and the end
        // date moves out by the same count. Paused on day D and resumed on D+3 gives 3-1=2, so
        // days daysExpired+1 and +2 are skipped. Resuming on D gives -1 and leaves the end date
        // unchanged.
        if (myPlan.isPaused()) {
            checkSwitchReminder();
            myPlan.setPaused(false);
            DateTime dateTimeNow = DateTime.now();
            DateTime pausedDate = formatter.parseDateTime(myPlan.getPausedString());
            int pauseFor = Days.daysBetween(pausedDate.withTimeAtStartOfDay(), dateTimeNow.withTimeAtStartOfDay()).getDays() - 1;

            ArrayList<Integer> daysToSkip = myPlan.getDaysToSkip();

            if (daysToSkip.isEmpty()) {
                for (int i = 1; i <= pauseFor; i++) {
                    daysToSkip.add(myPlan.getDaysExpired() + i);
                }
            } else {
                // Existing skips already push later day numbers out, so new numbers start after
                // daysExpired plus the current list size.
                int numberToAdd = daysToSkip.size() + myPlan.getDaysExpired();
                for (int i = 1; i <= pauseFor; i++) {
                    daysToSkip.add(numberToAdd + i);
                }
            }

            if (pauseFor != -1) {

                DateTime endDate = formatter.parseDateTime(myPlan.getEndDateString());
                endDate = endDate.plusDays(pauseFor);

                myPlan.setDaysToSkip(daysToSkip);
                myPlan.setEndDateString(endDate.toString(formatter));
            }
            // The slot is chosen by the plan's own Ramadan flag here, not by the intent key.
            if (myPlan.isRamadan()) {
                profile.setQuranRamadanPlan(myPlan);
            } else {
                profile.setQuranMyPlan(myPlan);
            }
        } else {
            // Pausing turns an active switch off, which cancels the alarm through the listener,
            // then records the pause moment for the later resume.
            unCheckSwitchReminder(false);
            myPlan.setPaused(true);
            String nowTime = DateTime.now().toString(formatter);
            myPlan.setPausedString(nowTime);
            if (myPlan.isRamadan()) {
                profile.setQuranRamadanPlan(myPlan);
            } else {
                profile.setQuranMyPlan(myPlan);
            }
        }
        analytics.logEvent("Planner Settings", "Pause this plan button", "none", null);
        finish();
    }


    /* Used in onPause to persist the current plan */
    private void savePlanInProfile() {
        if (plan.equals(QuranPlanerFragment.MY_PLAN_KEY)) {
            profile.setQuranMyPlan(myPlan);
        } else if (plan.equals(QuranPlanerFragment.RAMADAN_KEY)) {
            profile.setQuranRamadanPlan(myPlan);
        }
    }

    /**
     * From the picker, the switch goes off only when no time was ever set, and the "alarm off"
     * toast is suppressed for that change. Otherwise it goes off only if the reminder is active.
     */
    public void unCheckSwitchReminder(boolean isFromPicker) {
        if (isFromPicker) {
            if (myPlan.getReminderHours() < 0 && myPlan.getReminderMinutes() < 0) {
                dontShowToast = true;
                mSwitch.setChecked(false);
            }
        } else {
            if (myPlan.isCheckedReminder()) {
                mSwitch.setChecked(false);
            }
        }
    }

    private void checkSwitchReminder() {
        // Unpausing first lets the listener's first branch accept the switch turning on. A
        // non-negative hour is taken as a saved time.
        myPlan.setPaused(false);
        if (!myPlan.isCheckedReminder() && myPlan.getReminderHours() >= 0) {
            mSwitch.setChecked(true);
        }
    }

    /**
     * The pause button is hidden once the plan is expired or fully read.
     */
    private void checkIfPlanIsExpired() {
        if (myPlan.isExpired() || myPlan.isAllDone()) {
            pausePlan.setVisibility(View.GONE);
        } else {
            pausePlan.setVisibility(View.VISIBLE);
        }
    }


}
