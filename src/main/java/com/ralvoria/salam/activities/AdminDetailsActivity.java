/*
 * Shows an admin details entry as a list of items, a map, or both. When opened from the slider it
 * shows only a map centred on the media item's location. Otherwise the Details extra fills the
 * recycler, and the map appears only if the details carry map data. The map loads asynchronously
 * from onResume, and location permission is checked once it is ready. A connected location client
 * then places a magenta marker at the known coordinates or, lacking them, at the device's first
 * reported location, and it is disconnected in onStop.
 */
package com.ralvoria.salam.activities;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.ralvoria.salam.R;
import com.ralvoria.salam.adapters.AdminDetailsAdapter;
import com.ralvoria.salam.adapters.TimelineAdapter;
import com.ralvoria.salam.data.MediaItem;
import com.ralvoria.salam.data.Profile;
import com.ralvoria.salam.data.adminModel.Details;
import com.ralvoria.salam.util.Utils;

public class AdminDetailsActivity extends BaseAnalyticsActivity  implements  OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {
    private Details details;
    @Bind(R.id.toolbarTitle) TextView toolbarTitle;
    public static String DETAILS_KEY = "DETAILS", TOOLBAR_TITLE = "TOOLBAR_TITLE", FROM_SLIDER = "FROM_SLIDER", MEDIA_ITEM = "MEDIA_ITEM";
    @Bind(R.id.toolbar) Toolbar toolbar;
    @Bind(R.id.adminDetailsRecycler) RecyclerView adminDetailsRecycler;
    private GoogleMap map;
    private SupportMapFragment mapFragment;
    private boolean fromSlider, showMap;
    private MediaItem mediaItem;
    private GoogleApiClient mGoogleApiClient;
    private LocationRequest mLocationRequest;
    private Marker currLocationMarker;
    /**
     * Location update intervals in milliseconds: 10 * 1000 = 10000 for the normal interval and
     * 1000 for the fastest.
     */
    public static final long UPDATE_INTERVAL_10_SECONDS = 10 * 1000;
    public static final long FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS = 1000;

    private Profile profile;
    int permsRequestCode = 200;
    String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * A value of -1 means no coordinates were found; onConnected places a fixed marker only when
     * neither value is -1, and otherwise may fall back to live location updates.
     */
    private double latitude=-1,longitude=-1;


    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
        // Repeats the granted branch of onMapReady, where map is already set because the request
        // is made from there. From the slider the my-location button is turned off; otherwise the
        // my-location layer is turned on, and then the client connects.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            if (fromSlider)
                map.getUiSettings().setMyLocationButtonEnabled(false);
            else map.setMyLocationEnabled(true);
            mGoogleApiClient.connect();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.admin_details_layout);
        ButterKnife.bind(this);

        profile=Profile.getInstance(this);
        details = (Details) getIntent().getSerializableExtra(DETAILS_KEY);
        String toolbarTitle = getIntent().getStringExtra(TOOLBAR_TITLE);
        fromSlider = getIntent().getBooleanExtra(FROM_SLIDER, false);
        mediaItem = (MediaItem) getIntent().getSerializableExtra(MEDIA_ITEM);
        mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.mapAdmin);

        // showMap records that a client was built and a map is wanted; onResume and onStop check
        // it before touching the map or the client.
        if (fromSlider) {
            showMap = true;
            buildGoogleApiClient();
            adminDetailsRecycler.setVisibility(View.GONE);
            if (mediaItem != null) provideToolbar(mediaItem.getLocationTitle(), true);

        } else if (details != null) {
            if (details.getMap() != null) {
                showMap = true;
                buildGoogleApiClient();
            } else mapFragment.getView().setVisibility(View.GONE);
        } else mapFragment.getView().setVisibility(View.GONE);
        // Outside slider mode the list is shown only when it has items, and the toolbar uses the
        // title passed in the intent.
        if (!fromSlider) {
            if (details.getList().size() >0) {
                adminDetailsRecycler.setVisibility(View.VISIBLE);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,
                        LinearLayoutManager.VERTICAL, false);
                AdminDetailsAdapter adminDetailsAdapter = new AdminDetailsAdapter(details.getList(), this);
                adminDetailsRecycler.setLayoutManager(linearLayoutManager);
                adminDetailsRecycler.setAdapter(adminDetailsAdapter);
            } else adminDetailsRecycler.setVisibility(View.GONE);
            provideToolbar(toolbarTitle, true);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Requesting the map only while it is still null means later resumes do not ask again once
        // onMapReady has stored it.
        if (map == null && showMap)
            mapFragment.getMapAsync(this);

    }

    /**
     * Builds the location client with this activity as both connection and failure listener, then
     * prepares the request used by startLocationUpdates; the client is not connected until
     * permission is confirmed.
     */
    protected synchronized void buildGoogleApiClient() {
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
        createLocationRequest();
    }

    protected void createLocationRequest() {
        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(UPDATE_INTERVAL_10_SECONDS);
        mLocationRequest.setFastestInterval(FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Returning false keeps the options menu from being shown on this screen.
        return false;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        // The else belongs to the inner if, so the client connects only when the profile says to
        // ask and the permission is already held; when shouldWeAsk returns false, neither branch
        // runs here.
        if(profile.shouldWeAsk(Manifest.permission.ACCESS_FINE_LOCATION))
        if(!Utils.hasPermission(this,perms[0]))  requestPermissions(perms,permsRequestCode);
        else {
            if (fromSlider)
            map.getUiSettings().setMyLocationButtonEnabled(false);
            else map.setMyLocationEnabled(true);
            mGoogleApiClient.connect();
        }

    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {

        // Coordinates come from the details map outside slider mode and from the media item in
        // slider mode; if neither source applies, both stay at -1.
        if (details != null && !fromSlider) {
            longitude = details.getMap().getLongitude();
            latitude = details.getMap().getLatitude();
        } else if (mediaItem != null && fromSlider) {
            longitude = mediaItem.getLongitude();
            latitude = mediaItem.getLatitude();
        }
        if(longitude!=-1 && latitude!=-1) {

            LatLng latLng = new LatLng(latitude, longitude);
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(latLng);
            markerOptions.title("Current Position");
            markerOptions.icon(BitmapDescriptorFactory.defaultMarker
                    (BitmapDescriptorFactory.HUE_MAGENTA));
            currLocationMarker = map.addMarker(markerOptions);
            CameraPosition cameraPosition = new CameraPosition.Builder()
                    .target(latLng)                   // Sets the center of the map to the location
                    .zoom(14)                   // Sets the zoom
                    .build();                  // Creates a CameraPosition from the builder
            map.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        }else {
            // Without coordinates, only the non-slider mode falls back to live updates; from the
            // slider the map is left without a marker.
            if (!fromSlider)
                startLocationUpdates();

        }
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    protected void onStop() {
        super.onStop();
        // The client exists only when showMap was set, so this guards against a null client;
        // updates are removed while the client is still connected, before it disconnects.
        if (showMap)
            if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
                stopLocationUpdates();
                mGoogleApiClient.disconnect();
            }

        // The static TimelineAdapter flag is reset on every stop, whether or not a map was shown.
        TimelineAdapter.inOtherFragments=false;
    }
    protected void stopLocationUpdates() {
        LocationServices.FusedLocationApi.removeLocationUpdates(
                mGoogleApiClient, this);
    }

    protected void startLocationUpdates() {
        LocationServices.FusedLocationApi.requestLocationUpdates(
                mGoogleApiClient, mLocationRequest,this);
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    @Override
    public void onLocationChanged(Location location) {
        // Removing the previous marker keeps at most one position marker on the map.
        if (currLocationMarker != null) {
            currLocationMarker.remove();
        }
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
       MarkerOptions markerOptions = new MarkerOptions();
       markerOptions.position(latLng);
       markerOptions.title("Current Position");
       markerOptions.icon(BitmapDescriptorFactory.defaultMarker
               (BitmapDescriptorFactory.HUE_MAGENTA));
       currLocationMarker = map.addMarker(markerOptions);
       Toast.makeText(this, "Location Changed",
                   Toast.LENGTH_SHORT).show();
       CameraPosition cameraPosition = new CameraPosition.Builder()
               .target(latLng)                   // Sets the center of the map to the location
               .zoom(14)                   // Sets the zoom
               .build();                  // Creates a CameraPosition from the builder
       map.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        // Stopping after the first fix makes this a one-shot lookup: the marker and camera move
        // once for each startLocationUpdates call.
        stopLocationUpdates();
    }

    @Override
    public void onBackPressed() {
        // Finishes without calling the base back handler, then plays the slide transition for the
        // closing screen.
        finish();
        overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
    }
}
