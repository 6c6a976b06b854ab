/*
 * Hosts one settings fragment in settings_container, chosen in onCreate from the "fragmentName"
 * intent extra, and owns the toolbar search view that fragments use to look up locations. Search
 * input and storage-permission checks travel over the shared Bus, which this activity listens to
 * only between onResume and onPause. Permission results either show SettingsFragment details or
 * start BackgroundLocationService. An export result from another screen triggers an API export
 * that, on success, saves the data, enables admin and traveler flags and restarts the app from the
 * splash screen.
 */
package com.ralvoria.salam.activities;

import android.Manifest;
import android.animation.LayoutTransition;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.SpannableStringBuilder;
import android.view.Menu;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ralvoria.salam.Bus;
import com.ralvoria.salam.R;
import com.ralvoria.salam.SalamApplication;
import com.ralvoria.salam.data.LocationGeoName;
import com.ralvoria.salam.data.Profile;
import com.ralvoria.salam.data.adminModel.Export;
import com.ralvoria.salam.data.events.CheckPresmissionEvent;
import com.ralvoria.salam.data.events.OpenSearchAndTypeEvent;
import com.ralvoria.salam.data.events.SearchLocations;
import com.ralvoria.salam.data.events.StartDownloadingEvent;
import com.ralvoria.salam.fragments.CalculationMethodFrg;
import com.ralvoria.salam.fragments.LattitudeAdjustmentFrg;
import com.ralvoria.salam.fragments.MersFrg;
import com.ralvoria.salam.fragments.SettingsFragment;
import com.ralvoria.salam.services.BackgroundLocationService;
import com.ralvoria.salam.util.AnalyticsUtil;
import com.ralvoria.salam.util.Utils;
import com.squareup.otto.Subscribe;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class SettingsActivity extends BaseAnalyticsActivity {

    /**
     * Request code for onActivityResult; it has the same value, 100, as REQUEST_STORAGE, but the
     * two are checked in separate callbacks.
     */
    private static final int REQUEST_CODE = 100;

    /**
     * Static, so the value set by the latest onCreate is shared by every instance and read by the
     * delayed fragment runnable; it is null when the intent lacks "CATEGORY_NAME_KEY".
     */
    public static String CATEGORY = "";
    public static String ACTION = "none";

    public static final String OPEN_LAT_ADJUSTMENT = "OPEN_LAT_ADJST";
    private FragmentManager frgMng;
    private AnalyticsUtil analytics;
    private Profile profile;
    /**
     * Runs the delayed SettingsFragment commit; onDestroy clears its queue.
     */
    private final Handler handler = new Handler();
    /**
     * Assigned only in onCreateOptionsMenu, so methods that use it rely on the menu having been
     * created.
     */
    SearchView searchView;
    Menu menu;

    @Bind(R.id.settings_container)
    FrameLayout settingsContainer;

    /**
     * True while the search view is expanded; it decides whether Back closes the search or
     * navigates.
     */
    private boolean inSearch = false;

    private static final int REQUEST_STORAGE = 100;

    /**
     * Both storage permissions are requested together under REQUEST_STORAGE.
     */
    private static String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // The fragment is found by the "SettingsFrg" tag, which the SettingsFrg and default
        // branches of onCreate assign.
        if (requestCode == REQUEST_STORAGE) {
            // Only the first entry is checked, which for PERMISSIONS_STORAGE is the read
            // permission; an empty array, as when the request is interrupted, does nothing.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                SettingsFragment settingsFragment = (SettingsFragment) getSupportFragmentManager().findFragmentByTag("SettingsFrg");
                if (settingsFragment != null) {
                    settingsFragment.showDetails();
                }
            }
        } else {
            // Any other request code is treated as a location request: if its first permission is
            // granted and Utils reports the location preconditions met, the background location
            // service is started.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                if (Utils.areLocationPreconditionsMet(this, locationManager)) {
                    //Start the service and get location
                    Intent serviceIntent = new Intent(SettingsActivity.this, BackgroundLocationService.class);
                    startService(serviceIntent);
                }
            }
        }
        // The base class still receives every result after this handling.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_activity);
        ButterKnife.bind(this);
        provideToolbar(getString(R.string.settings_title), true);
        analytics = getAnalytics();

        // Replaces the static CATEGORY on every creation, including recreation after a
        // configuration change.
        CATEGORY = getIntent().getStringExtra("CATEGORY_NAME_KEY");

        profile = Profile.getInstance(this);
        frgMng = getSupportFragmentManager();

        String frgName = getIntent().getStringExtra("fragmentName");
        // Switching on a null string throws, so a missing extra becomes "" and falls through to
        // the default SettingsFragment.
        if (frgName == null) {
            frgName = "";
        }
        // A fragment restored from the saved state is kept, not replaced by a new one.
        if (savedInstanceState != null && frgMng.findFragmentById(R.id.settings_container) != null) {
            return;
        }

        switch (frgName) {
            // The SettingsFrg case does not add the fragment right away; the other cases commit
            // immediately.
            case "SettingsFrg":
                // Committed 400 ms later. The intent extra is read when the runnable runs.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Fragment f = new SettingsFragment();
                        Bundle data = new Bundle();
                        // The static CATEGORY is read when this runs, not when the runnable was
                        // posted.
                        data.putString("CATEGORY_NAME_KEY", CATEGORY);
                        data.putBoolean("openPrayerCalculations", getIntent().getBooleanExtra("openPrayerCalculations", false));
                        f.setArguments(data);
                        // This commit can run after the activity state is saved, which
                        // commitAllowingStateLoss tolerates.
                        frgMng.beginTransaction().replace(R.id.settings_container, f, "SettingsFrg").commitAllowingStateLoss();
                    }
                }, 400L);

                break;
            case "CalculationMethodFrg":
                frgMng.beginTransaction().replace(R.id.settings_container, CalculationMethodFrg.newInstance()).commit();
                break;
            case "MersFrg":
                frgMng.beginTransaction().replace(R.id.settings_container, new MersFrg()).commit();
                break;
            case "LattitudeAdjustmentFrg":

                Bundle bundleLatitude = new Bundle();
                // Forwards the ShowDialog flag, false when absent, as the fragment's only
                // argument.
                bundleLatitude.putBoolean("ShowDialog", getIntent().getBooleanExtra("ShowDialog", false));
                LattitudeAdjustmentFrg lattitudeAdjustmentFrg = LattitudeAdjustmentFrg.newInstace();
                lattitudeAdjustmentFrg.setArguments(bundleLatitude);
                frgMng.beginTransaction().replace(R.id.settings_container, lattitudeAdjustmentFrg).commit();
                break;
            default:
                Fragment settingsFragment = new SettingsFragment();
                // The fragment gets every intent extra as its arguments, fragmentName included.
                settingsFragment.setArguments(getIntent().getExtras());
                frgMng.beginTransaction().replace(R.id.settings_container, settingsFragment, "SettingsFrg").commit();
                break;


        }


    }

    public void setActivityTitle(String parentTitle) {
        setTitle(parentTitle);
    }

    /**
     * Posted on the Bus elsewhere and delivered only while this activity is registered, between
     * onResume and onPause.
     */
    @Subscribe
    public void checkPermission(CheckPresmissionEvent event) {

        showExternal();


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Export runs only for REQUEST_CODE with RESULT_OK and a true "result" extra, and only
        // when a profile with a non-empty id exists; the call reports back through exportResponse.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            boolean shouldExport = data.getBooleanExtra("result", false);
            if (shouldExport) {
                if (profile != null && !profile.getId().isEmpty()) {
                    SalamApplication.apiClient.export(profile.getToken(), profile.getId(), exportResponse);
                }
            }
        }

    }

    /**
     * Success writes the export as JSON through Gson, turns on the traveler switch and admin flags
     * in the profile, then restarts the app; failure only logs and shows a toast.
     */
    private retrofit.Callback<Export> exportResponse = new retrofit.Callback<Export>() {
        @Override
        public void success(Export export, Response response) {
            Utils.saveResponseToFile(SettingsActivity.this, new Gson().toJson(export));
            profile.enableTravelerSwitch(true);
            profile.enableAdmin(true);
            restartApp();
        }

        @Override
        public void failure(RetrofitError error) {
            System.out.println("error = " + error.getMessage());
            Toast.makeText(SettingsActivity.this, "Export failed", Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Sends the "finish" broadcast to any receivers listening for it, then starts the splash
     * screen with CLEAR_TOP and NEW_TASK and finishes this activity.
     */
    private void restartApp() {
        Intent intent = new Intent(this, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        sendBroadcast(new Intent("finish"));
        startActivity(intent);
        finish();
    }

    public void showExternal() {

        // Both storage permissions must already be granted to post StartDownloadingEvent.
        // Otherwise both are requested, and on a grant onRequestPermissionsResult calls
        // showDetails on the SettingsFragment instead of posting the event.
        if (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            Bus.getInstance().post(new StartDownloadingEvent());
            // You can use the API that requires the permission.
        } else {
            // You can directly ask for the permission.
            requestExternalPermissions();
        }
    }

    /**
     * Asks for both storage permissions under REQUEST_STORAGE; the answer arrives in
     * onRequestPermissionsResult.
     */
    private void requestExternalPermissions() {


        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

            ActivityCompat.requestPermissions(this,
                    PERMISSIONS_STORAGE,
                    REQUEST_STORAGE
            );

        } else {
            ActivityCompat.requestPermissions(this,
                    PERMISSIONS_STORAGE,
                    REQUEST_STORAGE
            );
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause limit Bus delivery to the foreground, so
        // the @Subscribe methods never run while paused.
        Bus.getInstance().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        Bus.getInstance().unregister(this);
    }

    @Override
    protected void onDestroy() {
        // Drops the pending delayed fragment commit so it cannot run against a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Subscribe
    public void openSearchViewAndSearch(OpenSearchAndTypeEvent item) {

        // Needs the searchView from onCreateOptionsMenu; it expands the view and fills the query
        // without submitting it.
        searchView.setIconified(false);
        LocationGeoName locationGeoName = item.getLocationGeoName();
        // A city latitude of exactly 0 is taken as no city, so the country name is queried; for
        // example, latitude 0 gives the country and 41.0 gives the city.
        if (locationGeoName.getCityLatitude() == 0) {
            searchView.setQuery(locationGeoName.getCountryName(), false);
        } else {
            searchView.setQuery(locationGeoName.getCityName(), false);
        }
        searchView.clearFocus();
    }

    @Override
    public void onBackPressed() {
        // Back closes an open search first, then pops the fragment back stack, and only with an
        // empty stack finishes with the slide-out animation.
        if (inSearch) {
            closeSearchView();
            inSearch = false;
        } else {
            if (frgMng.getBackStackEntryCount() >= 1) {
                frgMng.popBackStack();
            } else {
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }
        }
    }

    public void setVisibilityForSearchView(int visibility) {
        searchView.setVisibility(visibility);
    }

    public void closeSearchView() {
        // Clearing the query before iconifying leaves the view empty the next time it opens.
        searchView.clearFocus();
        searchView.setQuery("", false);
        searchView.setIconified(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.menu = menu;
        getMenuInflater().inflate(R.menu.menu_settings, menu);
        // The framework view ids below are looked up by name at run time; the magnifier, close
        // button and search bar views must exist for this to succeed, while the plate and its text
        // view are optional.
        searchView = (SearchView) menu.findItem(R.id.searchBtn).getActionView();

        /*SearchView icons*/
        int magId = searchView.getContext().getResources().getIdentifier("android:id/search_button", null, null);
        ImageView magnifierImageView = (ImageView) searchView.findViewById(magId);
        magnifierImageView.setImageResource(R.drawable.ic_search_white);

        int crossId = searchView.getContext().getResources().getIdentifier("android:id/search_close_btn", null, null);
        ImageView crossImageView = (ImageView) searchView.findViewById(crossId);
        crossImageView.setImageResource(R.drawable.ic_cancel_white);

        int searchPlateId = searchView.getContext().getResources().getIdentifier("android:id/search_plate", null, null);
        View searchPlate = searchView.findViewById(searchPlateId);
        if (searchPlate != null) {
            searchPlate.setBackgroundResource(android.R.color.transparent);
            int searchTextId = searchPlate.getContext().getResources()
                    .getIdentifier("android:id/search_src_text", null, null);
            TextView searchText = (TextView) searchPlate.findViewById(searchTextId);
            if (searchText != null) {
                searchText.setTextColor(Color.WHITE);
                searchText.setCursorVisible(true);
                searchText.setHintTextColor(getResources().getColor(R.color.searchHintColor));
                // The hint starts with a space in front of the literal text.
                SpannableStringBuilder ssb = new SpannableStringBuilder(" ");
                ssb.append("Search locations");
                searchText.setHint(ssb);
            }
        }

        int searchBarId = searchView.getContext().getResources().getIdentifier("android:id/search_bar", null, null);

        LinearLayout searchBar = (LinearLayout) searchView.findViewById(searchBarId);
        // Animates layout changes inside the search bar as it expands and collapses.
        searchBar.setLayoutTransition(new LayoutTransition());

        searchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening the search sets inSearch and fades the toolbar title from fully visible
                // to hidden over 200 ms.
                inSearch = true;
                getToolbarTitle().setAlpha(1);
                getToolbarTitle().animate().alpha(0.0f).setDuration(200).start();
            }
        });


        searchView.setOnCloseListener(new SearchView.OnCloseListener() {

            @Override
            public boolean onClose() {
                // On close the title starts hidden and fades back in over 200 ms after a 300 ms
                // delay; returning false keeps the SearchView's own close behaviour.
                inSearch = false;
                getToolbarTitle().setAlpha(0);
                getToolbarTitle().animate().alpha(1.0f).setStartDelay(300).setDuration(200).start();
                return false;
            }
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(final String query) {

                // Each submit and each text change posts a SearchLocations event with the current
                // text, and returning true marks the event handled.
                Bus.getInstance().post(new SearchLocations(query));


                return true;
            }

            @Override
            public boolean onQueryTextChange(final String newText) {

                Bus.getInstance().post(new SearchLocations(newText));


                return true;
            }
        });

        searchView.setIconifiedByDefault(true);
        return super.onCreateOptionsMenu(menu);

    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Runs each time the menu is prepared, so these three items are hidden again then, undoing
        // any earlier showOption for them.
        menu.findItem(R.id.settingsBtn).setVisible(false);
        menu.findItem(R.id.main_btnFeedback).setVisible(false);
        menu.findItem(R.id.searchBtn).setVisible(false);
        return super.onPrepareOptionsMenu(menu);
    }

    public void hideOption(int id) {
        // Before onCreateOptionsMenu has run, menu is null and the call does nothing.
        if (menu != null) {
            menu.findItem(id).setVisible(false);
        }
    }

    public void showOption(int id) {
        // Likewise has no effect until the menu exists.
        if (menu != null) {
            menu.findItem(id).setVisible(true);
        }
    }
}
