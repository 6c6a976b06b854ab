/*
 * Shows today's prayers with each prayer's time, status icon and alarm state, dropping the Imsak
 * row outside Ramadan or when it is switched off, and the Sunrise row when the profile hides it.
 * On creation it takes the Ramadan start date from the profile, or from the events API when the
 * stored date is missing or from another year. It then copies the global PrayerItems.prayerItems
 * into the displayed itemList and into a complete comparing list, which the adapter uses to map
 * visible rows back to their full positions. A change_prayers broadcast recomputes the prayers
 * from the stored location and refreshes the same list in place. Tapping a row that has a time
 * opens PrayerNotificationsActivity for that prayer.
 */
package com.ralvoria.salam.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralvoria.salam.R;
import com.ralvoria.salam.SalamApplication;
import com.ralvoria.salam.activities.PrayerNotificationsActivity;
import com.ralvoria.salam.data.Event;
import com.ralvoria.salam.data.PrayerItem;
import com.ralvoria.salam.data.PrayerItems;
import com.ralvoria.salam.data.PrayersList;
import com.ralvoria.salam.data.Profile;
import com.ralvoria.salam.util.AnalyticsUtil;
import com.ralvoria.salam.util.RingtoneUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class PrayersFrg extends Fragment {

    public static final String TAG = "PrayersFrg";
    public static final String RAMADAN = "Ramadan";
    /**
     * Value 0 serves two roles: the ringtone index meaning the alarm is off, and the row index
     * where Imsak sits at the top of the list.
     */
    public static final int OFF_INDX = 0;
    /**
     * Ringtone index for an alarm without sound; such rows show the silent alarm icon.
     */
    public static final int WITHOUT_SOUND_INDX = 1;

    @Bind(R.id.prayersListView)
    ListView prayersListView;

    @Bind(R.id.title)
    TextView title;

    @Bind(R.id.progressPrayers)
    ProgressBar progressPrayers;

    private PrayersAdapter adapter;
    /**
     * Prayer names from resources, offset by one from the full list: itemListContainsImsak
     * compares row 0 with entry 1, and itemListContainsSunrise compares row 2 with entry 3.
     */
    private ArrayList<String> listOfNamesPrayers;
    private BroadcastReceiver receiver;
    public static final String PRAYER_POSITION = "prayerPosition";
    /**
     * Sent to the notifications screen. After setImsakPrayerVisibility runs with a list present,
     * it equals the profile's Imsak visibility.
     */
    private boolean isRamadan;
    /**
     * Parses stored and fetched Ramadan dates; parseDateTime throws IllegalArgumentException on
     * text that does not match this pattern.
     */
    DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
    /**
     * The displayed, filtered rows. The adapter holds this same list object, so the receiver's
     * in-place refill followed by notifyDataSetChanged updates the screen without a new adapter.
     */
    private ArrayList<PrayerItem> itemList;
    private Profile profile;
    /**
     * Stays null until a Ramadan date is parsed; while it is null, setImsakPrayerVisibility
     * removes the Imsak row.
     */
    DateTime ramadanDateStart;
    DateTime ramadanEnd;
    private AnalyticsUtil analytics;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.prayers_fragment, container, false);
        ButterKnife.bind(this, v);

        analytics = AnalyticsUtil.Instance(getActivity());
        listOfNamesPrayers = new ArrayList<>(Arrays.asList(getActivity().getResources().getStringArray(R.array.prayerNotificationsFrg_prayers)));
        title.setTypeface(SalamApplication.LIGHT);
        Date cDate = new Date();
        // The title shows the current date as day, short month name and four-digit year in the
        // device's default locale.
        String fDate = new SimpleDateFormat("dd MMM yyyy").format(cDate);
        title.setText(fDate);

        profile = Profile.getInstance(getActivity());

        // With no prayer data yet, the list is built later, when the change_prayers broadcast
        // finds no adapter.
        if (PrayerItems.prayerItems != null) {
            try {
                getRamadanDataAndUpdateAdapter();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // On change_prayers, recomputes prayers for the stored location, then either builds the
        // list for the first time or refreshes the rows already shown.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.d(TAG, " location -> bCastReceive:change_prayers");
                // An empty stored latitude means no location is known, and the existing
                // PrayerItems.prayerItems is used as it stands; both coordinates are stored as
                // text and parsed as floats.
                if (profile.getLocationLatitude().length() > 0) {
                    Location location = new Location("myLocation");
                    location.setLongitude(Float.parseFloat(profile.getLocationLongitude()));
                    location.setLatitude(Float.parseFloat(profile.getLocationLatitude()));
                    PrayerItems.prayerItems = PrayerItems.getPrayers(getContext(), location, 0, true);
                }
                if (PrayerItems.prayerItems != null) {
                    try {
                        // First data since creation: no adapter exists yet, so the full Ramadan
                        // lookup and adapter setup run instead of a refresh.
                        if (itemList == null || adapter == null) {
                            getRamadanDataAndUpdateAdapter();
                            return;
                        }
                        // Refills the list the adapter already holds, then applies the Sunrise
                        // check before the Imsak one, because both check fixed row indexes of the
                        // unfiltered list.
                        itemList.clear();
                        itemList.addAll(new ArrayList<>(PrayerItems.prayerItems));
                        setVisibilityOfSunrisePrayer();
                        setImsakPrayerVisibility();
                        adapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        Log.d(TAG, " location -> bCastReceive -> exception:" + e.getMessage());
                        e.printStackTrace();
                    }
                }
            }
        };

        // Registered on the activity; onDestroyView unregisters it and clears the field.
        getActivity().registerReceiver(receiver, new IntentFilter("change_prayers"));

        return v;
    }

    /**
     * Finds the Ramadan start date and then calls setItemListAndAdapter. The API path is
     * asynchronous, so the list appears only when the callback arrives, while a stored date from
     * the current year builds the list at once. A missing Ramadan event or a failed request still
     * builds the list, just without a new ramadanDateStart.
     */
    private void getRamadanDataAndUpdateAdapter() throws Exception {
        String ramadanDateString = profile.getRamadanDate();
        int ramadanYear = 0;
        // An empty stored date skips parsing; the check below treats it like a date from another
        // year and fetches from the API.
        if (!ramadanDateString.equals("")) {
            ramadanYear = DateTime.parse(ramadanDateString).getYear();
        }
        int yearNow = DateTime.now().getYear();

        if (ramadanDateString.equals("") || ramadanYear != yearNow) {
            SalamApplication.apiClient.events(profile.getToken(), new Callback<Event[]>() {
                @Override
                public void success(Event[] events, Response response) {
                    boolean found = false;
                    // Takes the first event named Ramadan whose alarm date falls in the current
                    // year and stores that date in the profile, so later calls skip the request,
                    // then stops searching.
                    for (Event event : events) {
                        if (event.getName().equals(RAMADAN) && DateTime.parse(event.getAlarmDate()).getYear() == yearNow) {
                            found = true;
                            profile.setRamadanDate(event.getAlarmDate());
                            ramadanDateStart = formatter.parseDateTime(event.getAlarmDate());
                            if (ramadanDateStart != null) {
                                try {
                                    setItemListAndAdapter();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            break;
                        }
                    }
                    // No matching event: the list is built with whatever ramadanDateStart already
                    // holds, which is null on a fresh fragment, so Imsak is dropped.
                    if (!found) {
                        try {
                            setItemListAndAdapter();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // The callback can arrive after onDestroyView, where unbind has set the bound
                    // views to null.
                    if (progressPrayers != null)
                        progressPrayers.setVisibility(View.GONE);
                }

                @Override
                public void failure(RetrofitError retrofitError) {
                    try {
                        setItemListAndAdapter();
                        progressPrayers.setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            // Stored date from this year: it is parsed and the list is built without a request; a
            // parse failure skips the build but still hides the progress bar.
            try {
                ramadanDateStart = formatter.parseDateTime(ramadanDateString);
                setItemListAndAdapter();
                progressPrayers.setVisibility(View.GONE);
            } catch (Exception e) {
                progressPrayers.setVisibility(View.GONE);
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Skipped when onDestroyView has already unregistered and nulled the receiver, because
        // unregistering the same receiver twice throws IllegalArgumentException.
        if (receiver != null) getActivity().unregisterReceiver(receiver);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (receiver != null) {
            getActivity().unregisterReceiver(receiver);
            receiver = null;
        }
        ButterKnife.unbind(this);
    }

    /**
     * Rebuilds both lists from PrayerItems.prayerItems through PrayersList.getList: itemList is
     * filtered for display, while comparingPrayers stays complete.
     */
    private void setItemListAndAdapter() throws Exception {
        itemList = new ArrayList<>(PrayersList.getList(PrayerItems.prayerItems));
        ArrayList<PrayerItem> comparingPrayers = new ArrayList<>(PrayersList.getList(PrayerItems.prayerItems));
        // The global list now holds the same unfiltered copy the adapter compares against.
        PrayerItems.prayerItems = comparingPrayers;
        // Sunrise is checked before Imsak. With Imsak at row 0 and Sunrise at row 2, removing
        // Imsak first would move Sunrise to row 1, and the index-2 check would miss it.
        setVisibilityOfSunrisePrayer();
        setImsakPrayerVisibility();
        adapter = new PrayersAdapter(getActivity(), itemList, comparingPrayers);
        prayersListView.setAdapter(adapter);
    }

    /**
     * Decides whether the Imsak row stays and sets isRamadan. Within 30 days from the start date,
     * the first call forces Imsak visible; the first call after that window forces it hidden.
     * Profile flags mark both changes as done, so later calls fall through to the stored Imsak
     * setting, and the final block removes Imsak whenever that setting is off. Example: the start
     * was 10 days ago and the first-time flag is false, so Imsak is set visible and isRamadan
     * becomes true. After the window, the first call hides Imsak and removes row 0, and the final
     * block finds another prayer at row 0, so it removes nothing more.
     */
    private void setImsakPrayerVisibility() {
        if (ramadanDateStart != null && itemList != null) {
            ramadanEnd = ramadanDateStart.plusDays(30); //ramadan 30 full days from start
            if (ramadanDateStart.isBeforeNow() && ramadanEnd.isAfterNow()) { // during Ramadan
                if (!profile.isRamadanFirstTime()) { // if previous value is false we have to change
                    profile.setImsakVisible(true);
                    isRamadan = true;
                }
                // Set on every call during Ramadan, so only the first call changes the Imsak
                // setting.
                profile.setRamadanFirstTime(true);
            } else if (ramadanEnd.isBeforeNow()) { // if Ramadan end
                if (!profile.isRamadanFirstTimeEnded()) { //if previous value is false we have to change
                    profile.setImsakVisible(false);
                    isRamadan = false;
                    // The name is checked first, because row 0 is Imsak only while it has not
                    // already been removed.
                    if (itemListContainsImsak()) {
                        itemList.remove(OFF_INDX); // remove Imsak
                    }
                }
                profile.setRamadanFirstTimeEnded(true);
            }
        } else {
            // No known Ramadan start: Imsak is dropped whatever the stored setting, though the
            // block below may still set isRamadan true from that setting.
            if (itemList != null) {
                isRamadan = false;
                if (itemListContainsImsak()) {
                    itemList.remove(OFF_INDX); // remove Imsak
                }
            }
        }
        // Overrides the earlier isRamadan values: with a list present, the flag always ends equal
        // to the profile's Imsak visibility.
        if (profile.isImsakVisible() && itemList != null) { // Imsak is shown
            isRamadan = true;
        } else if (itemList != null) {
            isRamadan = false;
            if (itemListContainsImsak()) {
                itemList.remove(OFF_INDX); // remove Imsak
            }
        }
    }

    /**
     * Removes row 2 when the profile hides Sunrise and that row is Sunrise; a repeated call finds
     * another prayer there and removes nothing.
     */
    private void setVisibilityOfSunrisePrayer() {
        if (!profile.isSunriseVisible() && itemList != null) {
            if (itemListContainsSunrise()) {
                itemList.remove(2); // remove Sunrise
            }
        }
    }

    /**
     * Needs at least three rows, otherwise get(2) throws IndexOutOfBoundsException.
     */
    private boolean itemListContainsSunrise() {
        return itemList.get(2).getPrayerName().equals(listOfNamesPrayers.get(3));
    }

    /**
     * Needs a non-empty list; compares row 0 with the Imsak name at entry 1 of listOfNamesPrayers.
     */
    private boolean itemListContainsImsak() {
        return itemList.get(OFF_INDX).getPrayerName().equals(listOfNamesPrayers.get(1));
    }


    /**
     * Binds each displayed prayer to a row. It uses the complete comparing list to turn a row's
     * display position into its position in the full prayer order, which the ringtone lookup and
     * the notifications screen both need.
     */
    class PrayersAdapter extends ArrayAdapter<PrayerItem> {
        public final Context context;
        /**
         * Same object as the fragment's itemList and also handed to ArrayAdapter; getCount and
         * getItem read it directly.
         */
        public final ArrayList<PrayerItem> itemList;
        public final ArrayList<PrayerItem> comparingPrayersList;

        public PrayersAdapter(Context c, ArrayList<PrayerItem> list, ArrayList<PrayerItem> comparingPrayers) {
            super(c, R.layout.prayers_fragment, list);
            this.itemList = list;
            this.comparingPrayersList = comparingPrayers;
            this.context = c;
        }

        @Override
        public int getCount() {
            return itemList.size();
        }

        @Override
        public PrayerItem getItem(int i) {
            return itemList.get(i);
        }

        @Override
        public View getView(final int position, View convertView, final ViewGroup parent) {
            View itemView = convertView;
            if (itemView == null) {
                LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                itemView = inflater.inflate(R.layout.prayer_item, parent, false);
            }
            ImageView state = (ImageView) itemView.findViewById(R.id.prayerState);
            // Types 1, 2 and 3 pick the gray check, full red clock and hollow red check icons;
            // other values leave the icon as it is.
            switch (getItem(position).getType()) {
                case 1:
                    state.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_check_gray));
                    break;
                case 2:
                    state.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_full_red_clock));
                    break;
                case 3:
                    state.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_check_hollow_red));
                    break;
                default:
                    break;
            }
            TextView name = (TextView) itemView.findViewById(R.id.title);
            name.setText(itemList.get(position).getPrayerName());
            name.setTypeface(SalamApplication.LIGHT);
            TextView time = (TextView) itemView.findViewById(R.id.time);
            // A null time means the time could not be computed: the row shows that text and hides
            // the icon while keeping its space.
            if (itemList.get(position).getPrayerTime() != null) {
                state.setVisibility(View.VISIBLE);
                // In 12-hour mode the text is converted by getFormat12; otherwise it is shown as
                // stored.
                if (!android.text.format.DateFormat.is24HourFormat(parent.getContext())) {
                    time.setText(getFormat12(itemList.get(position).getPrayerTime()));
                } else {
                    time.setText(itemList.get(position).getPrayerTime());
                }
            } else {
                time.setText("Can't calculate");
                state.setVisibility(View.INVISIBLE);
            }
            time.setTypeface(SalamApplication.LIGHT);


            final ImageButton btnCheck = (ImageButton) itemView.findViewById(R.id.check);
            // Reset on each bind, because a recycled row may still carry the silent icon from
            // another prayer.
            btnCheck.setBackgroundResource(R.drawable.icon_alarm);
            // PrayersPositions is offset by one from the full list, so row 0 maps to values()[1];
            // this direct mapping holds only while no row is hidden.
            int ringtoneIndx = RingtoneUtil.getPrayerRingtoneIndx(RingtoneUtil.PrayersPositions.values()[position + 1]);
            // With Imsak or Sunrise hidden, display positions shift, so the row's name is looked
            // up in the full list. Example: with Imsak hidden, display row 0 matches full-list
            // index 1, so values()[2] is used.
            if (!profile.isImsakVisible() || !profile.isSunriseVisible()) {
                for (int i = 0; i < comparingPrayersList.size(); i++) {
                    if (getItem(position).getPrayerName().equals(comparingPrayersList.get(i).getPrayerName())) {
                        ringtoneIndx = RingtoneUtil.getPrayerRingtoneIndx(RingtoneUtil.PrayersPositions.values()[i + 1]);
                        break;
                    }
                }
            }
            // Index 0 shows the alarm unselected, 1 shows the silent icon, and any other index
            // shows the alarm selected.
            if (ringtoneIndx == OFF_INDX) {
                btnCheck.setSelected(false);
            } else if (ringtoneIndx == WITHOUT_SOUND_INDX) {
                btnCheck.setBackgroundResource(R.drawable.icon_alarm_silent_active);
            } else {
                btnCheck.setSelected(true);
            }

            itemView.setBackground(getResources().getDrawable(R.drawable.settings_btnbgd_none));

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Rows without a time do not respond to taps.
                    if (itemList.get(position).getPrayerTime() != null) {
                        int prayerPosition = position;
                        int positionInList = 0;
                        String prayerName = getItem(position).getPrayerName();
                        String actionName = "Day- Prayer Notifications- ";
                        analytics.logEvent("Prayer Section", "Day button- Row clicks", "none", null);

                        // When all rows are visible, the display position equals the full position
                        // and PRAYER_POSITION stays 0.
                        if (!profile.isImsakVisible() || !profile.isSunriseVisible()) { // not all prayers visible
                            // There is no break here, so with duplicate names the last match wins.
                            for (int i = 0; i < comparingPrayersList.size(); i++) {
                                if (getItem(position).getPrayerName().equals(comparingPrayersList.get(i).getPrayerName())) {
                                    prayerPosition = i;
                                    positionInList = position;
                                    prayerName = comparingPrayersList.get(i).getPrayerName();
                                }
                            }
                        }
                        Intent startPrayersNotification = new Intent(getActivity(), PrayerNotificationsActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putBoolean(RAMADAN, isRamadan);
                        bundle.putString("fragmentName", "PrayerNotificationsFrg");
                        // Name and full-list index travel in one string joined by a semicolon, for
                        // example name;1 for the second prayer of the full list.
                        bundle.putString("prayerName", prayerName + ";" + prayerPosition);
                        // The display position; it is set only when some row is hidden.
                        bundle.putInt(PRAYER_POSITION, positionInList);
                        bundle.putString("CATEGORY_NAME_KEY", "Prayer Section");
                        bundle.putString("ACTION_NAME_KEY", actionName);
                        startPrayersNotification.putExtras(bundle);
                        startActivity(startPrayersNotification);
                        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    }
                }
            });
            return itemView;
        }
    }

    /**
     * Converts a time into 12-hour text, taking the first two characters as hours and everything
     * from the fourth character on as minutes. 13:05 gives 1:05 PM, 12:30 gives 12:30 PM, 00:30
     * gives 12:30 AM and 09:15 gives 9:15 AM. Text shorter than three characters throws
     * StringIndexOutOfBoundsException, and non-digit hours throw NumberFormatException.
     */
    public String getFormat12(String time) {
        boolean isAm = true;
        String targetTimeHours = time.substring(0, 2);
        String targetTimeMinutes = time.substring(3);
        if (Character.toString(targetTimeHours.charAt(0)).equals("0")) {
            targetTimeHours = targetTimeHours.substring(1);
        }
        int hours = Integer.parseInt(targetTimeHours);
        int resultHours;
        if (hours > 12) {
            resultHours = hours - 12;
            isAm = false;
        } else if (hours == 12) {
            resultHours = hours;
            isAm = false;
        } else if (hours == 0) {
            resultHours = 12;
        } else {
            resultHours = hours;
        }
        String resultTime = String.valueOf(resultHours) + ":" + targetTimeMinutes;
        if (isAm) {
            resultTime = resultTime + " AM";
        } else {
            resultTime = resultTime + " PM";
        }
        return resultTime;
    }
}
