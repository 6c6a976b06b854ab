/*
 * Shows one of three child screens (clock face, prayers list, events list) in a shared container,
 * chosen by three tab buttons, once a location is known. Each onResume registers the fragment on
 * the bus and runs initPrayerTab at most once until the next onPause. initPrayerTab uses a manual
 * location, a saved coordinate, or a fresh network/GPS fix. The chosen location goes through
 * setLocation, which sets the static geomagnetic field and prayer list and may geocode the city.
 * Bus events can also switch tabs or fade the container, and onPause unregisters, stops location
 * updates and clears the once-per-resume flag.
 */
package com.ralvoria.salam.fragments;

import android.animation.Animator;
import android.content.Context;
import android.hardware.GeomagneticField;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.appevents.AppEventsLogger;
import com.ralvoria.salam.Bus;
import com.ralvoria.salam.R;
import com.ralvoria.salam.SalamApplication;
import com.ralvoria.salam.data.LocationGeoName;
import com.ralvoria.salam.data.PrayerItems;
import com.ralvoria.salam.data.Profile;
import com.ralvoria.salam.data.events.AnimateViewEvent;
import com.ralvoria.salam.data.events.ChangeChildTabEvent;
import com.ralvoria.salam.util.AnalyticsUtil;
import com.ralvoria.salam.util.Utils;
import com.squareup.otto.Subscribe;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Acts as the LocationListener for the updates requested in setAutomaticLocation, so
 * onLocationChanged runs on the first fix from either provider.
 */
public class PQFragment extends Fragment implements LocationListener {
    public static final String TAG = "PQFragment";
    /**
     * Static, so all instances share one reference, and each onCreateView reassigns it.
     */
    private static Profile profile;
    @Bind(R.id.quibla)
    Button btnQuibla;
    @Bind(R.id.prayers)
    Button btnPrayers;
    @Bind(R.id.events)
    Button btnEvents;
    @Bind(R.id.progressDialog)
    ProgressBar progressBar;
    @Bind(R.id.quiblaContainer)
    FrameLayout mQuiblaContainer;
    private LocationManager locationManager;
    private AppEventsLogger logger;

    private EventsFrg eventsFrg;
    private AnalyticsUtil analytics;
    /**
     * Set when initPrayerTab starts its work and cleared in onPause, so the location lookup runs
     * once per resume and again after the next resume.
     */
    private boolean isInitCalled = false;

    /**
     * Public and static, so other classes read the value from the latest setLocation call; it
     * stays null until a location has been set.
     */
    public static GeomagneticField geoField;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.quibla_fragment, container, false);
        analytics = AnalyticsUtil.Instance(getActivity());

        // This must run before the typeface and selection calls below, because those fields are
        // null until bound.
        ButterKnife.bind(this, v);

        // Retrieving user profile
        profile = Profile.getInstance(getActivity());
        locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);

        logger = AppEventsLogger.newLogger(getActivity());

        btnQuibla.setTypeface(SalamApplication.LIGHT);
        btnPrayers.setTypeface(SalamApplication.LIGHT);
        btnEvents.setTypeface(SalamApplication.LIGHT);
        // Starts with the clock-face tab selected, so the first resumeChild call shows the clock
        // face.
        setQuiblaSelected();
        setEnableStateForButtons(true);

        return v;
    }

    @Override
    public void onPause() {
        super.onPause();
        Bus.getInstance().unregister(this);
        // Stops any pending fix request so onLocationChanged cannot fire while paused.
        locationManager.removeUpdates(this);
        isInitCalled = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        Bus.getInstance().register(this);

        initPrayerTab();
    }

    /**
     * Returns false instead of throwing when the views are not bound.
     */
    public boolean isQuiblaSelected() {
        if (btnQuibla != null)
            return btnQuibla.isSelected();
        else return false;
    }

    public boolean isEventsSelected() {
        if (btnEvents != null)
            return btnEvents.isSelected();
        else return false;
    }

    /**
     * Relies on eventsFrg, which is assigned in events() and onChangeChildTav; those are the only
     * places that select btnEvents.
     */
    public void refreshDataForEvents() {
        if (isEventsSelected())
            eventsFrg.getAllEvents();
    }

    public void animateViewForPray() {
        if (isQuiblaSelected()) {
            ClockFaceFragment.newInstance().calculateStartEndAnglePrayerView(true);
        }
    }

    /**
     * Re-runs the handler of the selected tab, so the container gets a new child instance. It
     * checks prayers first, then events, then quibla, so if more than one button were selected,
     * prayers would win.
     */
    private void resumeChild() {
        if (btnPrayers.isSelected()) {
            prayers();
        } else if (btnEvents.isSelected()) {
            events();
        } else if (btnQuibla.isSelected()) {
            showQuibla();
        }
    }

    public void initPrayerTab() {
        // Skips the work when the fragment is detached or has already run since the last resume.
        if (getActivity() != null && isAdded() && !isInitCalled) {
            isInitCalled = true;
            // Choice order: automatic mode goes straight to setAutomaticLocation; manual mode uses
            // the saved city coordinates; manual mode with no saved city also falls back to
            // automatic.
            if (profile.isAutomaticLocationEnabled())
                setAutomaticLocation();
            else {
                LocationGeoName location = profile.getManualLocation();

                // Initiate manual location
                if (location != null) {
                    // The provider string is only a label; this Location carries just the
                    // coordinates, so its altitude stays 0.
                    Location myLocation = new Location("myLocation");
                    myLocation.setLongitude(location.getCityLongitude());
                    myLocation.setLatitude(location.getCityLatitude());
                    setLocation(myLocation);
                    resumeChild();
                } else
                    setAutomaticLocation();
            }
        }
    }

    public void setAutomaticLocation() {
        // A non-empty saved latitude means an earlier fix was stored by onLocationChanged. It is
        // reused without asking the providers, but it passes through float parsing, so precision
        // is reduced to float.
        if (profile.getLocationLatitude().length() > 0) {
            Location location = new Location("myLocation");
            location.setLongitude(Float.parseFloat(profile.getLocationLongitude()));
            location.setLatitude(Float.parseFloat(profile.getLocationLatitude()));

            setLocation(location);
            resumeChild();
        } else if (isLocationProviderAvailable()) {
            try {
                locationManager.requestLocationUpdates(
                        LocationManager.NETWORK_PROVIDER, 1, 1, this
                );
                locationManager.requestLocationUpdates(
                        LocationManager.GPS_PROVIDER, 1, 1, this
                );
                // The spinner shows and the tabs stay disabled until onLocationChanged reverses
                // both.
                progressBar.setVisibility(View.VISIBLE);
                setEnableStateForButtons(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void setQuiblaSelected() {
        btnQuibla.setSelected(true);
        btnPrayers.setSelected(false);
        btnEvents.setSelected(false);
    }

    private boolean isLocationProviderAvailable() {
        return locationManager != null
                && (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    @OnClick(R.id.quibla)
    void showQuibla() {
        try {
            analytics.logEvent("Prayer Section", "Pray button", "none", null);

            // The popup's analytics and click tag are set only when the outer pager is on page
            // index 2.
            if (MainFragment.pager.getCurrentItem() == 2) {
                MainFragment.popUpLayout.setAnalytics(getActivity(), "Prayer Section");
                MainFragment.popUpLayout.setClicks("prayer");
            }

            // Unlike the other tabs, the clock face is added with a tag, so it can be found by
            // ClockFaceFragment.TAG.
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.quiblaContainer, ClockFaceFragment.newInstance(), ClockFaceFragment.TAG)
                    .commit();
            setQuiblaSelected();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This switches tabs like prayers() and events() but logs no analytics and does not call
     * removeFadeHanlder. Names other than "prayers" or "events" are ignored.
     */
    @Subscribe
    public void onChangeChildTav(ChangeChildTabEvent tab) {
        switch (tab.getChildTab()) {
            case "prayers":
                MainFragment.popUpLayout.setVisibility(View.GONE);
                getChildFragmentManager().beginTransaction()
                        .replace(R.id.quiblaContainer, new PrayersFrg())
                        .commit();
                btnQuibla.setSelected(false);
                btnPrayers.setSelected(true);
                btnEvents.setSelected(false);
                break;
            case "events":
                MainFragment.popUpLayout.setVisibility(View.GONE);
                eventsFrg = new EventsFrg();
                getChildFragmentManager().beginTransaction()
                        .replace(R.id.quiblaContainer, eventsFrg)
                        .commit();
                btnQuibla.setSelected(false);
                btnPrayers.setSelected(false);
                btnEvents.setSelected(true);
                break;
            default:
                break;
        }
    }

    /**
     * Used to lock the tabs while a location fix is pending and to unlock them once it arrives.
     */
    private void setEnableStateForButtons(boolean enable) {
        btnQuibla.setEnabled(enable);
        btnPrayers.setEnabled(enable);
        btnEvents.setEnabled(enable);
    }

    @OnClick(R.id.prayers)
    void prayers() {
        analytics.logEvent("Prayer Section", "Day button", "none", null);

        // Hides the popup and cancels its fade before the child fragment is swapped.
        MainFragment.popUpLayout.setVisibility(View.GONE);
        MainFragment.popUpLayout.removeFadeHanlder();
        getChildFragmentManager().beginTransaction()
                .replace(R.id.quiblaContainer, new PrayersFrg())
                .commit();
        btnQuibla.setSelected(false);
        btnPrayers.setSelected(true);
        btnEvents.setSelected(false);
    }

    @OnClick(R.id.events)
    void events() {
        analytics.logEvent("Prayer Section", "Events button", "none", null);
        eventsFrg = new EventsFrg();

        MainFragment.popUpLayout.setVisibility(View.GONE);
        MainFragment.popUpLayout.removeFadeHanlder();
        getChildFragmentManager().beginTransaction().replace(R.id.quiblaContainer, eventsFrg, "EventsFrg").commit();
        btnQuibla.setSelected(false);
        btnPrayers.setSelected(false);
        btnEvents.setSelected(true);
    }

    @Override
    public void onLocationChanged(Location location) {
        try {
            // Removing updates first means only the first fix from either provider is handled.
            locationManager.removeUpdates(this);

            // Stored as strings so that setAutomaticLocation can reuse them on a later resume
            // without a new fix.
            profile.setLocationLatitude(String.valueOf(location.getLatitude()));
            profile.setLocationLongitude(String.valueOf(location.getLongitude()));

            // Runs before setLocation, so its effect comes before the prayer list is computed.
            Utils.checkCountryCodeAndSetCalcMethod(getContext(), location);

            setLocation(location);
            // After a fresh fix this always shows the clock face, not the previously selected tab.
            showQuibla();
            progressBar.setVisibility(View.GONE);
            setEnableStateForButtons(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The geomagnetic field uses the current time and the location's altitude, which is 0 for
     * locations built from saved coordinates. The prayer list is recomputed each time; the
     * geocoding lookup runs only while the profile's isClearData flag is set.
     */
    private void setLocation(Location location) {
        geoField = new GeomagneticField(
                (float) location.getLatitude(),
                (float) location.getLongitude(),
                (float) location.getAltitude(),
                System.currentTimeMillis());

        PrayerItems.prayerItems = PrayerItems.getPrayers(
                getContext(),
                location,
                0,
                true);

        if (profile.isClearData())
        {
            Geocoder geoCoder = new Geocoder(getContext(), Locale.getDefault());
            try {
                // Asks for at most one address, so only the closest match is used for the city and
                // country.
                List<Address> addresses = geoCoder.getFromLocation(
                        location.getLatitude(),
                        location.getLongitude(), 1);
                if (addresses.size() > 0) {
                    Address address = addresses.get(0);
                    profile.setCityName(address.getLocality());

                    try {
                        // A null country code throws here, and the empty catch leaves the previous
                        // code in the profile.
                        profile.setCountryCode(address.getCountryCode().toLowerCase());
                    } catch (Exception e) { // unknown country
                    }
                }
            } catch (IOException | NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The provider callbacks do nothing, so enabling or disabling a provider while waiting for a
     * fix changes nothing here.
     */
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }


    /**
     * Fades the container to transparent over 500 ms. When that ends, it fades back to opaque over
     * 500 ms after a 50 ms delay, so one event takes about 1050 ms in all.
     */
    @Subscribe
    public void animateView(AnimateViewEvent event) {
        mQuiblaContainer.animate().alpha(0.0f).setDuration(500)
                .setInterpolator(new LinearInterpolator()).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mQuiblaContainer.animate().alpha(1f).setStartDelay(50).setDuration(500)
                        .setInterpolator(new LinearInterpolator()).setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        // setUpModeView runs at the start of the fade-in, while the container is
                        // still transparent, so the change is hidden until the view reappears.
                        ClockFaceFragment.newInstance().setUpModeView();
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {

                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                }).start();

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

    }
}
