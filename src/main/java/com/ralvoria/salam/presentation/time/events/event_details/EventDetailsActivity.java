/*
 * Shows one event's details screen: the event arrives parcelled in the intent, the presenter is
 * given it and started, and the presenter then calls back through the view methods here to fill in
 * dates, the countdown and the calendar switch. Calendar entries are written to and removed from
 * the system calendar provider, and the resulting id is stored in the settings and persisted
 * through the presenter. The countdown is redrawn from the settings start date and asks the
 * presenter to stop once that moment has passed; onPause also stops it. All stored dates are
 * parsed with one fixed pattern and shown with local digits.
 */
package com.ralvoria.salam.presentation.time.events.event_details;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.ralvoria.salam.R;
import com.ralvoria.salam.framework.data.local.Event;
import com.ralvoria.salam.framework.data.local.EventSettings;
import com.ralvoria.salam.presentation.BaseActivity;
import com.ralvoria.salam.presentation.common.utils.AppUtils;
import com.ralvoria.salam.presentation.common.utils.ImageLoader;

import java.util.Date;
import java.util.TimeZone;

import javax.inject.Inject;

import org.joda.time.format.DateTimeFormatter;
import org.parceler.Parcels;

public class EventDetailsActivity extends BaseActivity implements EventDetailsView, Switch.OnCheckedChangeListener {

    /**
     * Every stored ce date string goes through this pattern; a value in any other shape makes
     * parseDateTime throw.
     */
    private DateTimeFormatter dateFormatter = org.joda.time.format.DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");

    TextView toolbarTitle;
    Toolbar toolbar;
    ImageView eventImage;
    TextView eventDescription;
    ImageButton addStart;
    ImageButton addEnd;
    ImageButton minusStart;
    ImageButton minusEnd;
    TextView startDayAh;
    TextView endDayAh;
    TextView startDayCe;
    TextView endDayCe;
    TextView daysValue;
    TextView hoursValue;
    TextView minutesValue;
    TextView secondsValue;
    Switch addToCalendarSwitch;
    LinearLayout alertButton;

    /**
     * The event is wrapped with Parceler under the key "event", the same key onCreate reads back.
     */
    public static Intent createIntent(Context context, Event event) {
        Intent i = new Intent(context, EventDetailsActivity.class);
        i.putExtra("event", Parcels.wrap(event));
        return i;
    }

    @Inject
    EventDetailsPresenter presenter;

    private Event event;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_event_details);
        ButterKnife.bind(this);

        event = Parcels.unwrap(getIntent().getParcelableExtra("event"));

        setupToolbar();

        // The presenter is only given the event and started when unwrapping produced one; setEvent
        // comes first so the event is set before onCreate runs.
        if (event != null) {
            presenter.setEvent(event);
            presenter.onCreate();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stopping on pause keeps the per-second ticker from redrawing a screen that is no longer
        // in front.
        presenter.stopCountdown();
    }

    private void setupToolbar() {
        toolbarTitle.setText(event.getTitle());
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(view -> presenter.onNavigationClick());
    }

    /**
     * Bound to the add-start button through its click listener; asks the presenter for a delta of
     * 1.
     */
    public void addStartClick() {
        presenter.adjustDuration(1);
    }

    public void alertButtonClick() {
        presenter.onAlertClick();
    }

    @Override
    public void showEventDetails() {
        ImageLoader.getInstance().loadImageWithLog(this, event.getImage(), eventImage, false);
        eventDescription.setText(event.getDescription());
        // The ah dates are shown as stored, without the toLocalDigits conversion used for the ce
        // dates.
        startDayAh.setText(event.ah_start_date);
        endDayAh.setText(event.ah_end_date);
        // The switch listener is only attached here, so toggles before the details are shown reach
        // no presenter call.
        addToCalendarSwitch.setOnCheckedChangeListener(this);
    }

    @Override
    public void deleteCalendarEvent(EventSettings settings) {
        Uri eventsUri = Uri.parse("content://com.android.calendar/events");
        ContentResolver handler = EventDetailsActivity.this.getContentResolver();
        // The entry is addressed by appending the stored cal_id to the events URI.
        handler.delete(ContentUris.withAppendedId(eventsUri, settings.getCal_id()), null, null);
        // The stored id is reset to 0 before the settings go back to the presenter to be saved.
        settings.setCal_id(0);
        presenter.onSettingsUpdated(settings);
        analytics.logCalendarChange();
    }

    @Override
    public void showCeDates() {
        String format = "dd MMM";
        DateTimeFormatter fmt = org.joda.time.format.DateTimeFormat.forPattern(format);
        // Shows the event's own ce dates as day and short month, for example "05 Mar" before digit
        // conversion.
        org.joda.time.base.BaseDateTime startTime = new org.joda.time.DateTime(dateFormatter.parseDateTime(event.getCe_start_date()));

        // With no end date only the start is written, and endDayCe keeps whatever text it had.
        if (event.getCe_end_date() != null) {
            org.joda.time.base.BaseDateTime endTime = new org.joda.time.DateTime(dateFormatter.parseDateTime(event.getCe_end_date()));

            endDayCe.setText(AppUtils.toLocalDigits(fmt.print(endTime.getMillis())));
            startDayCe.setText(AppUtils.toLocalDigits(fmt.print(startTime.getMillis())));
        } else {
            startDayCe.setText(AppUtils.toLocalDigits(fmt.print(startTime.getMillis())));
        }
    }

    @Override
    public void goBack() {
        onBackPressed();
    }

    public void minusEndClick() {
        // Bound to the minus-end button; asks the presenter for a delta of -1.
        presenter.adjustDuration(-1);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the calendar switch is handled; any other compound button is ignored.
        switch (buttonView.getId()) {
            case R.id.addToCalendarSwitch:
                presenter.onCalendarToggled(isChecked);
                break;
            default:
                break;
        }
    }


    @Override
    public boolean requestPermission() {
        // Returns true when either calendar permission is missing and a request was started, false
        // when both are already held.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            int PERMISSIONS_REQUEST = 219;
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR}, PERMISSIONS_REQUEST);
            // The answer to the request arrives later, so the switch is set back to off while
            // access is pending.
            addToCalendarSwitch.setChecked(false);
            return true;
        }
        return false;
    }

    @Override
    public void showCountdown() {
        org.joda.time.base.BaseDateTime startTime = new org.joda.time.DateTime(dateFormatter.parseDateTime(event.getCe_start_date()));
        // Whole seconds until the start; integer division drops the sub-second part, and a past
        // start gives zero or less.
        long diffInSeconds = (startTime.getMillis() - new Date().getTime()) / 1000;

        // Worked example: 90061 seconds gives 1 second, then 1501 minutes gives 1 minute, then 25
        // hours gives 1 hour, and finally 1 day, shown as 1/1/1/1.
        if (diffInSeconds > 0) {
            long diff[] = new long[]{0, 0, 0, 0};
            /* sec */
            diff[3] = (diffInSeconds >= 60 ? diffInSeconds % 60 : diffInSeconds);
            /* min */
            diff[2] = (diffInSeconds = (diffInSeconds / 60)) >= 60 ? diffInSeconds % 60 : diffInSeconds;
            /* hours */
            diff[1] = (diffInSeconds = (diffInSeconds / 60)) >= 24 ? diffInSeconds % 24 : diffInSeconds;
            /* days */
            diff[0] = (diffInSeconds = (diffInSeconds / 24));

            daysValue.setText(AppUtils.toLocalDigits(String.valueOf(diff[0])));
            hoursValue.setText(AppUtils.toLocalDigits(String.valueOf(diff[1])));
            minutesValue.setText(AppUtils.toLocalDigits(String.valueOf(diff[2])));
            secondsValue.setText(AppUtils.toLocalDigits(String.valueOf(diff[3])));
        } else {
            // Once the start has passed the last values stay on screen and the presenter is asked
            // to stop ticking.
            presenter.stopCountdown();
        }
    }

    @Override
    public void openEventAlerts() {
        // Alerts are opened for the parent event id together with this event's title.
        navigator.openEventAlerts(this, event.getParent_event(), event.getTitle());
    }

    @Override
    public void showSettings(EventSettings settings) {
        // The listener is removed while the switch is set in code, so the change does not reach
        // onCalendarToggled, and it is put back afterwards.
        addToCalendarSwitch.setOnCheckedChangeListener(null);
        addToCalendarSwitch.setChecked(hasCalendarEvent(this, settings.getCal_id()));
        addToCalendarSwitch.setOnCheckedChangeListener(this);

        String format = "dd MMM";
        DateTimeFormatter fmt = org.joda.time.format.DateTimeFormat.forPattern(format);
        org.joda.time.base.BaseDateTime startTime = new org.joda.time.DateTime(dateFormatter.parseDateTime(settings.getCe_start_date()));

        if (settings.getCe_end_date() != null) {
            org.joda.time.base.BaseDateTime endTime = new org.joda.time.DateTime(dateFormatter.parseDateTime(settings.getCe_end_date()));

            endDayCe.setText(AppUtils.toLocalDigits(fmt.print(endTime.getMillis())));
            startDayCe.setText(AppUtils.toLocalDigits(fmt.print(startTime.getMillis())));
        } else {
            startDayCe.setText(AppUtils.toLocalDigits(fmt.print(startTime.getMillis())));
        }
    }

    /**
     * Returns false without querying when requestPermission had to ask for access; otherwise it is
     * true only if a row with that _id exists.
     */
    public boolean hasCalendarEvent(Context context, int eventId) {
        if (requestPermission()) {
            return false;
        }

        ContentResolver cr = context.getContentResolver();
        String[] EVENT_PROJECTION = new String[]{CalendarContract.Events._ID,};

        Uri uri = Uri.parse("content://com.android.calendar/events");
        // The id goes in as a selection argument for the single _id placeholder.
        Cursor cur = cr.query(uri, EVENT_PROJECTION, " _id = ? ", new String[]{String.valueOf(eventId)}, null);
        try {
            return cur.moveToFirst();
        } finally {
            // The cursor is closed on every path, including the return from inside the try.
            cur.close();
        }
    }


    @Override
    public void updateCountdown(EventSettings settings) {
        org.joda.time.base.BaseDateTime startTime = new org.joda.time.DateTime(dateFormatter.parseDateTime(settings.getCe_start_date()));
        long diffInSeconds = (startTime.getMillis() - new Date().getTime()) / 1000;

        if (diffInSeconds > 0) {
            long diff[] = new long[]{0, 0, 0, 0};
            /* sec */
            diff[3] = (diffInSeconds >= 60 ? diffInSeconds % 60 : diffInSeconds);
            /* min */
            diff[2] = (diffInSeconds = (diffInSeconds / 60)) >= 60 ? diffInSeconds % 60 : diffInSeconds;
            /* hours */
            diff[1] = (diffInSeconds = (diffInSeconds / 60)) >= 24 ? diffInSeconds % 24 : diffInSeconds;
            /* days */
            diff[0] = (diffInSeconds = (diffInSeconds / 24));

            daysValue.setText(AppUtils.toLocalDigits(String.valueOf(diff[0])));
            hoursValue.setText(AppUtils.toLocalDigits(String.valueOf(diff[1])));
            minutesValue.setText(AppUtils.toLocalDigits(String.valueOf(diff[2])));
            secondsValue.setText(AppUtils.toLocalDigits(String.valueOf(diff[3])));
        } else {
            presenter.stopCountdown();
        }
    }

    @Override
    public void insertCalendarEvent(EventSettings enabledSettings) {
        org.joda.time.base.BaseDateTime startTime = new org.joda.time.DateTime(dateFormatter.parseDateTime(enabledSettings.getCe_start_date()));
        // With no end date the end equals the start, so diffInDays is 0 and daysCount is 1.
        org.joda.time.base.BaseDateTime endTime = enabledSettings.getCe_end_date() != null ? new org.joda.time.DateTime(dateFormatter.parseDateTime(enabledSettings.getCe_end_date())) : startTime;
        // Integer division keeps whole days only: an end 36 hours after the start gives 1, so
        // daysCount is 2.
        long diffInDays = (endTime.getMillis() - startTime.getMillis()) / (1000 * 60 * 60 * 24);
        long daysCount = diffInDays + 1; // include start day

        ContentResolver cr = EventDetailsActivity.this.getContentResolver();
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        values.put(CalendarContract.Calendars.VISIBLE, 1);
        Uri cuu = ContentUris.withAppendedId(CalendarContract.Calendars.CONTENT_URI, 1);
        // Calendar row 1 is set to sync and be visible before the event is inserted into that same
        // calendar.
        cr.update(cuu, values, null, null);
        values = new ContentValues();

        values.put(CalendarContract.Events.TITLE, event.getTitle());
        values.put(CalendarContract.Events.CALENDAR_ID, 1);
        values.put(CalendarContract.Events.ALL_DAY, false);
        // One daily repeat for each day in the span, so a three-day event shows as three
        // occurrences.
        if (daysCount != 0) values.put(CalendarContract.Events.RRULE, "FREQ=DAILY;COUNT=" + daysCount);

        values.put(CalendarContract.Events.DTSTART, startTime.getMillis());
        // Both DTSTART and DTEND take the start instant; the span across days comes only from the
        // RRULE.
        values.put(CalendarContract.Events.DTEND, startTime.getMillis());

        values.put(CalendarContract.Events.DESCRIPTION, event.getDescription());
        values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());

        Uri uri = cr.insert(CalendarContract.Events.CONTENT_URI, values);
        // If the provider returns no URI, the settings keep their old cal_id and nothing is saved
        // or logged.
        if (uri == null) {
            return;
        }

        // The new row id is the last segment of the returned URI; it is stored in the settings and
        // saved through the presenter.
        int eventId = Integer.parseInt(uri.getLastPathSegment());
        enabledSettings.setCal_id(eventId);

        presenter.onSettingsUpdated(enabledSettings);
        analytics.logCalendarChange();
    }
}
