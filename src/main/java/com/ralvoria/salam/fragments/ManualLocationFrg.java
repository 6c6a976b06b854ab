/*
 * Lets the user choose a manual location from a geonames SQLite database. The list first shows all
 * countries; a SearchLocations bus event replaces it with matching cities, and clicking an entry
 * with a non-zero latitude stores it as the manual location and recomputes prayer times. Queries
 * run on an RxJava io thread and deliver on the main thread; one subscription field holds the
 * active query, and each new load cancels the last one. The fragment listens on the bus only
 * between onResume and onPause, and calls its SettingsActivity host to show or hide the search
 * button.
 */
package com.ralvoria.salam.fragments;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralvoria.salam.Bus;
import com.ralvoria.salam.R;
import com.ralvoria.salam.activities.SettingsActivity;
import com.ralvoria.salam.adapters.ManualLocationsAdapter;
import com.ralvoria.salam.data.LocationGeoName;
import com.ralvoria.salam.data.PrayerItems;
import com.ralvoria.salam.data.Profile;
import com.ralvoria.salam.data.events.OpenSearchAndTypeEvent;
import com.ralvoria.salam.data.events.SearchLocations;
import com.ralvoria.salam.database.LocationHandler;
import com.ralvoria.salam.util.AnalyticsUtil;
import com.ralvoria.salam.util.Utils;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ManualLocationFrg extends Fragment implements ManualLocationsAdapter.OnCountryClickInterface {

    public static final String TAG = "ManualLoc";
    @Bind(R.id.listView)
    ListView listView;
    @Bind(R.id.spinner)
    ProgressBar spinner;
    private ManualLocationsAdapter manualLocationsAdapter;
    private String categoryName;
    private String actionName;
    private AnalyticsUtil analytics;
    private Profile profile;
    /**
     * Read from the "toBackStackFrg" argument; when true, a pick does not pop the back stack and
     * may finish the activity.
     */
    private boolean fromClockFace;
    /**
     * Set on each click: true when the clicked entry matches the stored manual location in name,
     * latitude and longitude.
     */
    private boolean isOldLocationName = false;
    /**
     * The single active database query; each load replaces it after unsubscribing the old one, and
     * onDestroyView cancels it.
     */
    private Subscription locationsSubscription;

    SettingsActivity parentAct;

    public static ManualLocationFrg newInstance() {
        return new ManualLocationFrg();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // The window is neither resized nor panned when the soft keyboard opens over this screen.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        View v = inflater.inflate(R.layout.lattitude_adjustment_frg, container, false);
        ButterKnife.bind(this, v);


        profile = Profile.getInstance(getActivity());

        // Stays visible until the first query result arrives.
        spinner.setVisibility(View.VISIBLE);

        onBackPressed(v);

        analytics = AnalyticsUtil.Instance(getActivity());
        Bundle bundle;
        // Missing arguments act as an empty bundle, so both analytics labels fall back to
        // "Unknown" and fromClockFace to false.
        if(getArguments() == null) {
            bundle = new Bundle();
        }
        else
        {
            bundle = getArguments();
        }



        categoryName = bundle.getString(MainFragment.CATEGORY_NAME_KEY, "Unknown");
        actionName = bundle.getString(MainFragment.ACTION_NAME_KEY, "Unknown");
        fromClockFace = bundle.getBoolean("toBackStackFrg",false);


        System.out.println("data = " + bundle.getBoolean("toBackStackFrg",true) );




        listView.setFastScrollEnabled(true);

        listView.setFastScrollAlwaysVisible(true);

        // parentAct stays null when the host is not a SettingsActivity.
        if(getActivity() instanceof SettingsActivity) {
            parentAct = (SettingsActivity) getActivity();
            parentAct.setActivityTitle(getString(R.string.location_title));
            parentAct.showOption(R.id.searchBtn);
        }

        loadCountries();


        return v;
    }

    /**
     * Cancels the previous query first, so an older result cannot overwrite the newer list. Then
     * it loads all countries off the main thread.
     */
    private void loadCountries() {
        if (locationsSubscription != null) {
            locationsSubscription.unsubscribe();
        }
        locationsSubscription = Observable.create(new Observable.OnSubscribe<ArrayList<LocationGeoName>>() {
            @Override
            public void call(final Subscriber<? super ArrayList<LocationGeoName>> subscriber) {
                 // Emits one list and never calls onCompleted, so the observer only ever sees
                 // onNext.
                 subscriber.onNext(LocationHandler.instance(getActivity(), "geonames.sqlite3").getAllCountries());
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ArrayList<LocationGeoName>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ArrayList<LocationGeoName> locationGeoNames) {
                        // The first result creates the adapter and attaches it; later results swap
                        // items into the same adapter.
                        if (manualLocationsAdapter == null) {
                            manualLocationsAdapter = new ManualLocationsAdapter(getActivity(), locationGeoNames, ManualLocationFrg.this);
                            listView.setAdapter(manualLocationsAdapter);
                        } else {
                            manualLocationsAdapter.swapItems(locationGeoNames);
                        }
                        // The first delivered result hides the spinner.
                        if(spinner.getVisibility() == View.VISIBLE)
                        {
                            spinner.setVisibility(View.GONE);
                        }
                    }
                });

    }


    /**
     * Searches cities matching the given text, cancelling any running query first so only the
     * latest search fills the list.
     */
    private void loadCities(final String cityName) {
        if (locationsSubscription != null) {
            locationsSubscription.unsubscribe();
        }
        locationsSubscription = Observable.create(new Observable.OnSubscribe<ArrayList<LocationGeoName>>() {
            @Override
            public void call(final Subscriber<? super ArrayList<LocationGeoName>> subscriber) {
                subscriber.onNext(LocationHandler.instance(getActivity(), "geonames.sqlite3").searchForCities(cityName));
            }
        }).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ArrayList<LocationGeoName>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ArrayList<LocationGeoName> locationGeoNames) {
                        if (manualLocationsAdapter == null) {
                            manualLocationsAdapter = new ManualLocationsAdapter(getActivity(), locationGeoNames, ManualLocationFrg.this);
                            listView.setAdapter(manualLocationsAdapter);
                        } else {
                            manualLocationsAdapter.swapItems(locationGeoNames);
                            // After a swap, the list jumps back to the first row; the spinner is
                            // hidden in either case.
                            listView.setSelection(0);
                        }
                        spinner.setVisibility(View.GONE);

                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration is paired with unregister in onPause, so search events arrive only while
        // the fragment is resumed.
        Bus.getInstance().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        Bus.getInstance().unregister(this);

    }

    @Override
    public void onStart() {
        super.onStart();
        // The search button is shown while the fragment is started and hidden again in onStop.
        parentAct.showOption(R.id.searchBtn);
    }

    @Override
    public void onStop() {
        super.onStop();
        parentAct.hideOption(R.id.searchBtn);
    }

    @Subscribe
    public void searchCities(SearchLocations locations) {
        // Empty search text restores the country list; any other text runs a city search. Example:
        // "" calls loadCountries, and "Mec" calls loadCities("Mec").
        if (locations.getCityName().equals("")) {
            loadCountries();
        } else if (!locations.getCityName().equals("") && locations.getCityName().length() > 0) {
            loadCities(locations.getCityName());
        }
    }


    /**
     * Not a lifecycle override: it makes the root view focusable and focused so it gets key
     * events, and logs an analytics event when the back key is released. Returning false leaves
     * the key unconsumed, so normal back handling still runs.
     */
    public void onBackPressed(View v) {
        v.setFocusableInTouchMode(true);
        v.requestFocus();
        v.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        analytics.logEvent(categoryName, actionName, "Latitude Adjustment- Back button", null);
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void onClickItem(LocationGeoName locationGeoName) {
        // An entry with latitude exactly 0 is not stored; instead an OpenSearchAndTypeEvent
        // carrying it is posted.
        if (locationGeoName.getCityLatitude() == 0) {
            Bus.getInstance().post(new OpenSearchAndTypeEvent(locationGeoName));
        } else {
            String cityName = locationGeoName.getCityName();
            // Compared before setManualLocation overwrites the stored location.
            // checkIsOLdLocationName is false when there is no manual location, so the && stops
            // before the coordinate reads.
            isOldLocationName = checkIsOLdLocationName(cityName)
                    && profile.getManualLocation().getCityLatitude() == locationGeoName.getCityLatitude()
                    && profile.getManualLocation().getCityLongitude() == locationGeoName.getCityLongitude();
            analytics.logEvent(categoryName, actionName, String.format("Prayer Time Conventions: %s", cityName), null);
            // Picking an entry turns manual location on, automatic location off, and automatic
            // latitude adjustment on.
            profile.setManualLocation(locationGeoName);
            profile.enableAutoLatAdjustment(true);
            profile.enableAutomaticLocation(false);

            Toast.makeText(getActivity(), "Manual location added", Toast.LENGTH_LONG).show();

            // Outside the clock-face flow, the screen returns to the previous fragment.
            if (!fromClockFace) {
                getActivity().getSupportFragmentManager().popBackStack();
            }
            parentAct.hideOption(R.id.searchBtn);
            parentAct.closeSearchView();


            // The Location carries only coordinates; its provider name is left empty.
            Location manualLocation = new Location("");
            manualLocation.setLatitude(locationGeoName.getCityLatitude());
            manualLocation.setLongitude(locationGeoName.getCityLongitude());
            Utils.checkCountryCodeAndSetCalcMethod(getContext(), manualLocation);

            // A new location recomputes prayer items from offset 0 and broadcasts a widget update.
            // Re-picking the same location only marks the auto dialog as shown.
            if (!isOldLocationName) {
                profile.enableAutoDialogShowed(false);
                PrayerItems.prayerItems = PrayerItems.getPrayers(getActivity(), manualLocation, 0, fromClockFace);

                Intent serviceIntent = new Intent("com.ralvoria.salam.widget.action.UPDATE_PRAYER");
                getContext().sendBroadcast(serviceIntent);
            } else {
                profile.enableAutoDialogShowed(true);
            }

            /**
             * FOR auto lat adjustment dialog
             */
            if (!PrayerItems.dialogLatitudeOpened && fromClockFace) {
                // Reached only in the clock-face flow while no latitude dialog is open: the host
                // is cast to SettingsActivity and finished 400 ms later, instead of popping the
                // back stack.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ((SettingsActivity) getContext()).finish();
                    }
                }, 400);


            }
        }
    }

    /**
     * True only in manual mode, when a manual location is stored and its city name equals the
     * given name exactly.
     */
    private boolean checkIsOLdLocationName(String cityName) {
        boolean isOldLocationName = false;
        if (profile.getManualLocation() != null && !profile.isAutomaticLocationEnabled()) {
            String previousCityName = profile.getManualLocation().getCityName();
            if (previousCityName.equals(cityName)) {
                isOldLocationName = true;
            }
        }
        return isOldLocationName;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The pending query is cancelled before views are unbound, so no onNext reaches the
        // released list or spinner.
        if (locationsSubscription != null) {
            locationsSubscription.unsubscribe();
        }
        ButterKnife.unbind(this);
    }
}
