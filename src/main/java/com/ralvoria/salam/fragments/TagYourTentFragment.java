/*
 * Shows a dialog with a map where the user finds their current position and saves it as the tent
 * location in Profile. onActivityCreated attaches a child SupportMapFragment, and onResume asks it
 * for the map. onMapReady then either shows the saved tent or starts network and GPS location
 * updates when permission allows. Each fix in onLocationChanged moves the "My Location" pin,
 * stores the fix and enables the tag button, which writes the coordinates as strings to Profile
 * and shows the tent pin. onStart and onDestroy toggle the static overlays owned by UmrahFragment
 * and HajjFragment, and onDestroy also stops location updates.
 */
package com.ralvoria.salam.fragments;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.ralvoria.salam.R;
import com.ralvoria.salam.SalamApplication;
import com.ralvoria.salam.adapters.TimelineAdapter;
import com.ralvoria.salam.data.Profile;
import com.ralvoria.salam.data.TimelineItem;
import com.ralvoria.salam.util.AnalyticsUtil;
import com.ralvoria.salam.util.Utils;

/** A tag your tent {@link DialogFragment} subclass. */
public class TagYourTentFragment extends DialogFragment
    implements LocationListener, OnMapReadyCallback {

  /**
   * Used in every requestLocationUpdates call here: no update closer than 400 ms in time or 800 m
   * in distance.
   */
  private static final float MIN_DISTANCE = 800;
  private static final long MIN_TIME = 400;
  /**
   * Bundle key shared by newInstance, which writes the item, and onCreateView, which reads it
   * back.
   */
  public static String TIMELINE_ID_KEY = "timelineItem";
  private SupportMapFragment mapFragment;
  private GoogleMap map;
  private LocationManager locationManager;
  private Button tagTent;
  /**
   * The one "My Location" pin, replaced on each fix.
   */
  private Marker yourPositionMarker;
  /**
   * The latest fix, null until the first onLocationChanged; the tag button stays disabled until
   * then because its handler dereferences it.
   */
  private Location myLocation;
  private ImageButton btnMyLocation;
  int permsRequestCode = 2;
  String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION};
  private TimelineItem timelineItem;
  private String categoryName;
  private AnalyticsUtil analytics;
  private Profile profile;

  /**
   * Returns a new instance of this fragment for the given timeline item.
   */
  public static TagYourTentFragment newInstance(TimelineItem timelineItem) {
    // The item is stored in the arguments, so a recreated fragment still finds it in onCreateView.
    TagYourTentFragment fragment = new TagYourTentFragment();
    Bundle args = new Bundle();
    args.putSerializable(TIMELINE_ID_KEY, timelineItem);
    fragment.setArguments(args);
    return fragment;
  }

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Runs after onCreateView, so the dialog and its window already exist here.
    getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    // Reuses a child map fragment restored with the fragment and commits a new one only when none
    // exists. This must happen before onResume, which calls getMapAsync on it.
    mapFragment = ((SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map));
    if (mapFragment == null) {
      mapFragment = SupportMapFragment.newInstance();
      getChildFragmentManager().beginTransaction().replace(R.id.map, mapFragment).commit();
    }
  }

  @Override public void onStart() {
    super.onStart();
    final Window window = getDialog().getWindow();
    WindowManager.LayoutParams windowParams = window.getAttributes();
    // With a dim amount of 0, the area behind stays undimmed; the overlays shown below provide the
    // backdrop instead.
    windowParams.dimAmount = 0.0f;
    windowParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
    window.setAttributes(windowParams);

    Animation fadeIn = new AlphaAnimation(0.00f, 1.00f);
    fadeIn.setInterpolator(new AccelerateInterpolator());
    fadeIn.setDuration(300L);
    // Both static overlays and bottom bars are reached directly, so UmrahFragment and HajjFragment
    // must both have created their views before this dialog starts.
    UmrahFragment.overlay.setAnimation(fadeIn);
    UmrahFragment.overlay.setVisibility(View.VISIBLE);
    HajjFragment.overlay.setAnimation(fadeIn);
    HajjFragment.overlay.setVisibility(View.VISIBLE);

    UmrahFragment.bottom.setVisibility(View.GONE);
    HajjFragment.bottomHajj.setVisibility(View.GONE);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    getActivity().getWindow()
        .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    // Requesting no title must happen before the dialog's content is installed, which is after
    // this method returns the view.
    getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    getDialog().setCanceledOnTouchOutside(false);
    getDialog().getWindow()
        .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    View v = inflater.inflate(R.layout.tag_your_tent_fragment, container, false);
    onBackPressed(v);

    analytics = AnalyticsUtil.Instance(getActivity());
    profile = Profile.getInstance(getActivity());

    // For an item with group "A" and title "B", categoryName becomes "A- B- Actions", the
    // analytics category for every event in this dialog.
    timelineItem = (TimelineItem) getArguments().getSerializable(TIMELINE_ID_KEY);
    categoryName = timelineItem.getGroupName() + "- " + timelineItem.getTitle() + "- Actions";

    TextView title = (TextView) v.findViewById(R.id.title);
    title.setTypeface(SalamApplication.LIGHT);
    title.setText(getResources().getString(R.string.map));
    btnMyLocation = (ImageButton) v.findViewById(R.id.btnMyLocation);
    btnMyLocation.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        analytics.logEvent(categoryName,"Pin button","none",null);
        // Work continues only when profile.shouldWeAsk allows it: the button then requests the
        // permission if it is missing, or starts updates from both providers. Otherwise the press
        // is only logged.
        locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        if(profile.shouldWeAsk(Manifest.permission.ACCESS_FINE_LOCATION)){
          if (!Utils.hasPermission(getActivity(), perms[0])) {
            getActivity().requestPermissions(perms, permsRequestCode);
          } else {
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, MIN_TIME, MIN_DISTANCE, TagYourTentFragment.this);
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, MIN_TIME, MIN_DISTANCE, TagYourTentFragment.this);

          }
        }

      }
    });
    tagTent = (Button) v.findViewById(R.id.tagTentBttn);
    tagTent.setVisibility(View.VISIBLE);
    tagTent.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        analytics.logEvent(categoryName,"Pin My Tent button","none",null);
        // myLocation is set here, since the button is enabled only after a fix. The values are
        // stored as strings and parsed back with Double.valueOf in onMapReady.
        profile.setTentLatitude(String.valueOf(myLocation.getLatitude()));
        profile.setTentLongitude(String.valueOf(myLocation.getLongitude()));
        // Without a map yet, onMapReady shows the saved tent.
        if (map == null) return;
        // Removes every marker, including the "My Location" pin, so only the tent pin is left.
        map.clear();
        LatLng latlng;
        latlng = new LatLng(myLocation.getLatitude(), myLocation.getLongitude());
        MarkerOptions tentMarker = new MarkerOptions().position(latlng)
            .title("Tent")
            .icon(BitmapDescriptorFactory.fromResource(R.drawable.pin_tent_red));
        map.addMarker(tentMarker);
        CameraUpdate center = CameraUpdateFactory.newLatLngZoom(latlng, 15);
        map.animateCamera(center);
      }
    });
    // Enabled once a location fix is available
    tagTent.setEnabled(false);

    return v;
  }

  @Override public void onResume() {
    super.onResume();
    // The map is requested only until onMapReady has stored it, so later resumes do not ask again.
    if (map == null) {
      mapFragment.getMapAsync(this);
    }
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // Clears the shared adapter flag and broadcasts "umrah_update_title_bar" so receivers can
    // refresh the title bar once the dialog is gone.
    TimelineAdapter.inOtherFragments = false;
    getActivity().sendBroadcast(new Intent("umrah_update_title_bar"));

    Animation fadeOut = new AlphaAnimation(1.00f, 0.00f);
    fadeOut.setInterpolator(new DecelerateInterpolator());
    fadeOut.setDuration(300L);
    UmrahFragment.overlay.setAnimation(fadeOut);
    UmrahFragment.overlay.setVisibility(View.GONE);
    HajjFragment.overlay.setAnimation(fadeOut);
    HajjFragment.overlay.setVisibility(View.GONE);
    // A fix arriving after the dialog has gone would reach a detached fragment.
    if (locationManager != null) locationManager.removeUpdates(this);
  }

  /**
   * Logs the back key under this item's category on release and returns false so the dialog still
   * handles back.
   */
  public void onBackPressed(View v) {
    v.setFocusableInTouchMode(true);
    v.requestFocus();
    v.setOnKeyListener(new View.OnKeyListener() {
      @Override
      public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
          analytics.logEvent(categoryName,"Back Button","none",null);
        }
        return false;
      }
    });
  }

  @Override public void onLocationChanged(Location location) {

    LatLng latlng = new LatLng(location.getLatitude(), location.getLongitude());

    CameraUpdate center = CameraUpdateFactory.newLatLngZoom(latlng, 15);
    // The old pin is removed first so at most one "My Location" marker exists. Before onMapReady
    // there is no map to pin on; the fix is still stored for tagging.
    if (yourPositionMarker != null) {
      // A marker exists only if it was added to map, so map is non-null in this branch.
      yourPositionMarker.remove();
      MarkerOptions tentMarker = new MarkerOptions().position(latlng)
          .title("My Location")
          .icon(BitmapDescriptorFactory.fromResource(R.drawable.pin_small_red));
      yourPositionMarker = map.addMarker(tentMarker);
    } else if (map != null) {
      MarkerOptions myLocationMarker = new MarkerOptions().position(latlng)
          .title("My Location")
          .icon(BitmapDescriptorFactory.fromResource(R.drawable.pin_small_red));
      yourPositionMarker = map.addMarker(myLocationMarker);
    }
    // The fix is kept and tagging is enabled even before a map exists.
    myLocation = location;
    tagTent.setEnabled(true);
    if (map != null) map.animateCamera(center);
    // With permission held, updates stop after this first fix, so a new position needs another pin
    // button press. If shouldWeAsk is false, updates keep running until onDestroy.
    if(profile.shouldWeAsk(Manifest.permission.ACCESS_FINE_LOCATION)){
      if (!Utils.hasPermission(getActivity(), perms[0])) {
        getActivity().requestPermissions(perms, permsRequestCode);
      } else {
        locationManager.removeUpdates(this);
      }
    }

  }

  /**
   * Empty bodies required by LocationListener; provider status changes are ignored.
   */
  @Override public void onStatusChanged(String s, int i, Bundle bundle) {

  }

  @Override public void onProviderEnabled(String s) {

  }

  @Override public void onProviderDisabled(String s) {

  }

  /**
   * Zoom controls are hidden. A non-empty saved latitude means a tent was tagged before, so it is
   * pinned at zoom 15 and no location is requested; otherwise location lookup starts as the pin
   * button does.
   */
  @Override public void onMapReady(GoogleMap googleMap) {
    map = googleMap;
    map.getUiSettings().setZoomControlsEnabled(false);
    if (profile.getTentLatitude().length() > 0) {
      LatLng latlng;
      latlng = new LatLng(Double.valueOf(profile.getTentLatitude()),
          Double.valueOf(profile.getTentLongitude()));
      CameraUpdate center = CameraUpdateFactory.newLatLngZoom(latlng, 15);
      MarkerOptions tentMarker = new MarkerOptions().position(latlng)
          .title("Tent")
          .icon(BitmapDescriptorFactory.fromResource(R.drawable.pin_tent_red));
      map.addMarker(tentMarker);
      map.animateCamera(center);
    } else {
      // Stored in the field so onLocationChanged and onDestroy can call removeUpdates on the same
      // manager.
      locationManager =
          (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
      if(profile.shouldWeAsk(Manifest.permission.ACCESS_FINE_LOCATION)){
        if (!Utils.hasPermission(getActivity(), perms[0])) {
          getActivity().requestPermissions(perms, permsRequestCode);
        } else {
          locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, MIN_TIME, MIN_DISTANCE, TagYourTentFragment.this);
          locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, MIN_TIME, MIN_DISTANCE, TagYourTentFragment.this);
        }
      }
    }
  }
}
