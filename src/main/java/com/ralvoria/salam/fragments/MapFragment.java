/*
 * Shows a full-screen map dialog of locations from XmlKmlDataSource, filtered by a category picked
 * in a horizontal strip and a place picked in a slide-up list, with friends' avatars overlaid as
 * markers. onCreateView builds the views, onActivityCreated attaches the child map fragment, and
 * onMapReady stores the map, draws and requests friends. updateMarkers is the one drawing path: it
 * clears, redraws polygons and locations, moves the camera and restores cached friend markers. The
 * friends callback starts one background Task per friend location, and each Task adds its marker
 * on the main thread.
 */
package com.ralvoria.salam.fragments;

import android.Manifest;
import android.animation.Animator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.DecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.ralvoria.salam.R;
import com.ralvoria.salam.SalamApplication;
import com.ralvoria.salam.activities.AddFriendsActivity;
import com.ralvoria.salam.activities.FriendInfoActivity;
import com.ralvoria.salam.activities.MainActivity;
import com.ralvoria.salam.activities.SettingsActivity;
import com.ralvoria.salam.adapters.HorizontalAdapter;
import com.ralvoria.salam.adapters.TimelineAdapter;
import com.ralvoria.salam.adapters.TrackingAdapter;
import com.ralvoria.salam.data.CategoryItem;
import com.ralvoria.salam.data.Friends;
import com.ralvoria.salam.data.LocationItem;
import com.ralvoria.salam.data.Profile;
import com.ralvoria.salam.data.TimelineItem;
import com.ralvoria.salam.database.XmlKmlDataSource;
import com.ralvoria.salam.util.AnalyticsUtil;
import com.ralvoria.salam.util.Utils;
import com.ralvoria.salam.views.HorizontalListView;
import com.ralvoria.salam.views.IconMarker;
import com.ralvoria.salam.views.PopUpLayout;
import com.nhaarman.listviewanimations.ArrayAdapter;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Implements LocationListener to centre the map once on the user's position, and
 * OnMapReadyCallback to receive the map asynchronously.
 */
public class MapFragment extends DialogFragment implements LocationListener, OnMapReadyCallback {
    public static final String TAG = "MapFragment";
    private AnalyticsUtil analytics;

    /**
     * Passed to requestLocationUpdates as the minimum time in milliseconds and the minimum
     * distance in metres between updates.
     */
    private static final long MIN_TIME = 400;
    private static final float MIN_DISTANCE = 800;

    /**
     * PLACES_CATEGORY_INDX is compared with a category's primary key in onCreateView, but
     * onMapReady passes it to updateMarkers as a category position. ALL_CATEGORY_INDX selects the
     * show-everything branch of updateMarkers.
     */
    private static final int PLACES_CATEGORY_INDX = 2;
    private static final int ALL_CATEGORY_INDX = 0;

    /**
     * These are positions in the list returned by kml.getPlaces(). They also index placesPicsIds,
     * whose drawables are named makkah, jeddah, madinah, mina, arafah in that order.
     */
    private static final int MAKKAH_PLACE_INDX = 0;  // Makkah Al Mukarramah
    private static final int MINA_PLACE_INDX = 3;  // Mina
    private static final int ARAFAH_PLACE_INDX = 4; // Arafat

    /**
     * Shared source for categories, places, polygons and per-category locations.
     */
    private XmlKmlDataSource kml;

    /**
     * Rebuilt on every updateMarkers call. It holds the polygons first, followed by the current
     * category's locations.
     */
    private ArrayList<LocationItem> locations;

    private ArrayList<LocationItem> hotelLocations;

    /**
     * Null until onMapReady delivers the map. onResume checks it to decide between requesting the
     * map and redrawing it.
     */
    private GoogleMap map;

    private SupportMapFragment mapFragment;

    private Profile profile;

    /**
     * Latest friends from the API. The friend marker click handler searches it by ID, and the
     * friends list row handler indexes it by position.
     */
    ArrayList<Friends> friendlist;

    /**
     * Created only when the API returns at least one friend, which is why onResume and the
     * empty-result branch null-check it.
     */
    private TrackingAdapter friendsAdapter;

    // List of all categories
    private ArrayList<CategoryItem> categories;

    // Horizontal list view of categories. selected category is
    //  the category thats shown as pins on the map.
    private HorizontalAdapter hAdapter;

    // List of Makkah / Mina / Madina items shown in the places list
    private ArrayList<CategoryItem> places;

    // The name of current category. Used when reporting to analytics
    private String categoryName;

    /**
     * Set once by the constructor. isHaircut switches to the haircut layout, forces the category
     * selection and filters locations.
     */
    private boolean isHaircut = false;

    /**
     * When true, the starting place is Mina instead of index 0.
     */
    private boolean isMina = false;

    private boolean isHajj = false;

    /**
     * friendsShown and placesShown are false while their panel is open and become true once a
     * close starts. The end listener hides a panel only when its flag is true, so an end callback
     * that arrives while the panel is open leaves it visible.
     */
    private boolean friendsShown = false;

    private boolean placesShown = false;

    @Bind(R.id.sponsorship_image) ImageView sponsorshipImage;

    @Bind(R.id.sponsorship_haircut_image) ImageView sponsorshipHaircutImage;

    @Bind(R.id.title) TextView title;

    @Bind(R.id.line_three) ImageView lineThree;

    @Bind(R.id.haircut_layout) RelativeLayout haircupLayout;

    @Bind(R.id.bottom) RelativeLayout bottom;

    @Bind(R.id.hView) HorizontalListView hView;

    @Bind(R.id.btnFriends) Button btnFriends;

    @Bind(R.id.btnPlaces) Button btnPlaces;

    @Bind(R.id.btnCloseFriends) Button btnCloseFriends;

    @Bind(R.id.friendsList) RelativeLayout friendsList;

    @Bind(R.id.placesList) LinearLayout placesList;

    @Bind(R.id.listViewFriends) ListView listViewFriends;

    @Bind(R.id.listViewPlaces) ListView listViewPlaces;

    @Bind(R.id.placesTitle) TextView placesTitle;

    @Bind(R.id.loginButton) Button btnLogin;

    @Bind(R.id.inviteFriendsButton) Button btnInviteFriends;

    @Bind(R.id.btnMyLocationHaircut) ImageButton btnMyLocationHaircut;

    /**
     * Read once in onCreateView. Its language code picks the haircut sponsorship drawable.
     */
    private Locale currentLocale;

    /**
     * Assigned only after setMyLocation passes its permission check. onDestroy skips removeUpdates
     * while it is still null.
     */
    private LocationManager locationManager;

    PopUpLayout popUpLayout;

    /**
     * Friend markers built by Task. They are kept so updateMarkers can re-add them after
     * map.clear(). onResume empties the list before issuing a new friends request.
     */
    private final ArrayList<MarkerOptions> friends = new ArrayList<>();

    /**
     * The current category position and place position. Both are passed together to updateMarkers
     * whenever either list changes.
     */
    private int selectedCategoryIndx = 0;

    private int selectedPlaceIndx = 0;

    /**
     * Request code sent with the fine-location permission prompt in setMyLocation.
     */
    int permsRequestCode = 200;

    String[]perms = {Manifest.permission.ACCESS_FINE_LOCATION};

    /**
     * Stores name as the analytics category for every event this fragment logs.
     */
    public MapFragment(String name, boolean isHaircut, boolean isMina, boolean isHajj){
        this(isHaircut, isMina, isHajj);
        this.categoryName = name;
    }

    @SuppressLint("ValidFragment")
    private MapFragment(boolean isHaircut, boolean isMina, boolean isHajj) {
        this.isHaircut = isHaircut;
        this.isMina = isMina;
        this.isHajj = isHajj;

        if (isMina) {
            selectedPlaceIndx = MINA_PLACE_INDX; //show Mina instead of Makkah
        }
    }


    @SuppressLint("ValidFragment")
    public MapFragment(TimelineItem item, boolean isHaircut, boolean isMina, boolean isHajj) {
        this(isHaircut, isMina, isHajj);
        this.categoryName = item.getGroupName() + "- " + item.getTitle() + "- Actions";
    }

    @OnClick(R.id.loginButton)
    void login(){
        analytics.logEvent(categoryName, "Salam friends- FB login", "none", null);
        startActivity(new Intent(getActivity(), SettingsActivity.class));
    }

    @OnClick(R.id.inviteFriendsButton)
    void inviteFriends(){
        Intent intent = new Intent(getActivity(), AddFriendsActivity.class);
        intent.putExtra(AddFriendsActivity.FROM_MAP, true);
        startActivity(intent);
    }

    @OnClick(R.id.btnPlaces)
    void places(){
        analytics.logEvent(categoryName, "Selected areas button", "none", null);

        // Cleared before animating. Any close listener still attached to this view's animator then
        // does not hide the panel when the slide-up ends.
        placesShown = false;

        placesList.setTranslationY(1300);

        placesList.animate()
                .translationY(0)
                .setDuration(500)
                .setInterpolator(new AccelerateDecelerateInterpolator());

        placesList.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.btnClosePlaces)
    void closePlaces(){
        analytics.logEvent(categoryName, "Selected areas- Close button", "none", null);

         // Set before the animation starts so the end listener knows the close is still wanted.
         placesShown = true;

        placesList.setTranslationY(0);

        placesList.animate()
                .translationY(1300)
                .setDuration(500)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Skips hiding when places() has run since this close began, because
                        // places() resets the flag to false.
                        if (placesShown) {
                            placesList.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
    }

    @OnClick(R.id.btnFriends)
    void friends(){
        analytics.logEvent(categoryName, "Salam friends button", "none", null);

        friendsShown = false;

        friendsList.setTranslationY(1300);

        friendsList.animate()
                .translationY(0)
                .setDuration(500)
                .setInterpolator(new AccelerateDecelerateInterpolator());

        friendsList.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.btnCloseFriends)
    void closeFriends(){
        analytics.logEvent(categoryName, "Salam friends- Close button", "none", null);

        friendsShown = true;

        friendsList.setTranslationY(0);

        friendsList.animate()
                .translationY(1300)
                .setDuration(500)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (friendsShown) {
                            friendsList.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Dialog dialog = getDialog();

        // Applies the DialogAnimation style to the dialog window's enter and exit transitions.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        mapFragment = (SupportMapFragment) getChildFragmentManager()
                .findFragmentById(R.id.map);

        if (mapFragment == null) {
            mapFragment = SupportMapFragment.newInstance();

            getChildFragmentManager()
                    .beginTransaction()
                    .replace(R.id.map, mapFragment)
                    .commit();
        }

    }

    @Override
    public void onStart() {
        super.onStart();

        Window window = getDialog().getWindow();

        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.dimAmount = 0.0f;
        windowParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes((WindowManager.LayoutParams) windowParams);

        AlphaAnimation animationIn = new AlphaAnimation(0.0f, 1.0f);
        animationIn.setInterpolator(new AccelerateInterpolator());
        animationIn.setDuration(300);

        // These are static views owned by UmrahFragment and HajjFragment. Both are shown whichever
        // screen opened the map. onDestroy fades the overlays out again, but the bottom bars
        // hidden below are not restored in this class.
        UmrahFragment.overlay.setAnimation(animationIn);
        UmrahFragment.overlay.setVisibility(View.VISIBLE);
        HajjFragment.overlay.setAnimation(animationIn);
        HajjFragment.overlay.setVisibility(View.VISIBLE);

        UmrahFragment.bottom.setVisibility(View.GONE);
        HajjFragment.bottomHajj.setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The hosting activity's window ignores the soft keyboard, while this dialog's window
        // resizes for it.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        // A transparent background removes the default dialog frame so only the layout's own
        // drawing shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));;

        // requestFeature has to happen before the window's content is set. DialogFragment sets
        // that content after onCreateView returns, so calling it here is in time.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        getDialog().setCanceledOnTouchOutside(false);

        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        profile = Profile.getInstance(getActivity());

        currentLocale = getResources().getConfiguration().locale;

        kml = XmlKmlDataSource.getInstance(getActivity());

        View v = inflater.inflate(R.layout.map_fragment, container, false);

        // Adds a key listener that only logs a back key release. It returns false, so the dialog
        // still receives the key and closes as usual.
        onBackPressed(v);

        // After this call every @Bind field is non-null. Nothing above this line may touch those
        // fields.
        ButterKnife.bind(this, v);

        popUpLayout = (PopUpLayout)v.findViewById(R.id.popUpLayout);

        analytics = AnalyticsUtil.Instance(getActivity());

        btnFriends.setTypeface(SalamApplication.REGULAR);
        btnCloseFriends.setTypeface(SalamApplication.REGULAR);

        // Finds the same view already held by the bound hView field. The rest of this method uses
        // this local copy.
        HorizontalListView hView = (HorizontalListView)v.findViewById(R.id.hView);

        btnFriends.setText(getString(R.string.locate_friends));

        // An empty profile ID means no one is signed in, so the login button is shown.
        if (profile.getId().isEmpty()) {
            btnLogin.setVisibility(View.VISIBLE);
        }

        // Finds the same view as the bound title field. It gets the light typeface and the map
        // caption.
        TextView title = (TextView) v.findViewById(R.id.title);
        title.setTypeface(SalamApplication.LIGHT);
        title.setText(getResources().getString(R.string.map));

        ImageButton btnMyLocation = (ImageButton) v.findViewById(R.id.btnMyLocation);

        btnMyLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setMyLocation();
            }
        });

        categories = kml.getCategories();

        places = kml.getPlaces();

        // selectedPlaceIndx is 0 here, or MINA_PLACE_INDX when the map was opened for Mina. The
        // places list must be long enough for that index, or get throws.
        String defaultCategoryName = places.get(selectedPlaceIndx).getDisplayName();

        btnPlaces.setText(defaultCategoryName);

        placesTitle.setText(defaultCategoryName);

        // Category 0 is the show-all entry. Its label is replaced with the localized string each
        // time the view is built.
        categories.get(0).setDisplayName(getString(R.string.all_category));

        // Haircut mode hides the category strip, separator and bottom bar. It shows the haircut
        // panel with its own location button and forces a single selected category.
        if (isHaircut) {
            setHairCutImage();
            bottom.setVisibility(View.GONE);
            haircupLayout.setVisibility(View.VISIBLE);
            hView.setVisibility(View.GONE);
            lineThree.setVisibility(View.GONE);
            btnMyLocationHaircut.setVisibility(View.VISIBLE);
            btnMyLocationHaircut.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setMyLocation();
                }
            });

            // Starts at -1 so the first increment gives position 0. For primary keys [1, 2, 3],
            // selectedCategoryIndx becomes 1. If no key matches, it keeps its previous value.
            int indx = -1;
            for (CategoryItem category : categories) {
                indx++;
                int primaryKey = category.getPrimaryKey();
                if (primaryKey == PLACES_CATEGORY_INDX) {
                    category.setSelected(true);
                    selectedCategoryIndx = indx; // Set the selected category index

                } else {                        // Deselect all other categories
                    category.setSelected(false);
                }
            }

        } else  {
            bottom.setVisibility(View.VISIBLE);
            haircupLayout.setVisibility(View.GONE);
            hView.setVisibility(View.VISIBLE);
            lineThree.setVisibility(View.VISIBLE);
            btnMyLocationHaircut.setVisibility(View.GONE);

        }

        hAdapter = new HorizontalAdapter(v.getContext(), categories);

        hView.setAdapter(hAdapter);

        hView.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int categoryIndx, long id) {
                analytics.logEvent(categoryName, getCategoryNameForIndex(categoryIndx), "none", null);

                try {
                    selectedCategoryIndx = categoryIndx;

                    for (int index = 0; index < categories.size(); index++) {
                        boolean isSelected = false;

                        if (index == categoryIndx) {
                            isSelected = true;
                        }

                        categories.get(index).setSelected(isSelected);
                    }

                    hAdapter.notifyDataSetChanged();

                    updateMarkers(selectedCategoryIndx, selectedPlaceIndx);

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });

        // One icon per place, in the same order as places. The places adapter and the places
        // button both index this array by place position, so places must have at most five
        // entries.
        final int placesPicsIds[] = {
                R.drawable.icon_map_makkah,
                R.drawable.icon_map_jeddah, R.drawable.icon_map_madinah,
                R.drawable.icon_map_mina, R.drawable.icon_map_arafah};

        listViewPlaces.setAdapter(new PlacesAdapter(getActivity(), places, placesPicsIds));

        // Scrolls the list so the starting place, 0 or Mina, is in view.
        listViewPlaces.setSelection(selectedPlaceIndx);

        btnPlaces.setCompoundDrawablesWithIntrinsicBounds(placesPicsIds[selectedPlaceIndx], 0, 0, 0);

        listViewPlaces.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int clickedIndx, long id) {

                // Stored before redrawing so updateMarkers combines the new place with the current
                // category.
                selectedPlaceIndx = clickedIndx;

                btnPlaces.setCompoundDrawablesWithIntrinsicBounds(placesPicsIds[clickedIndx], 0, 0, 0);

                String placeName = places.get(clickedIndx).getDisplayName();

                analytics.logEvent(categoryName,  String.format("Selected areas: %s", placeName), "none", null);

                placesTitle.setText(placeName);

                btnPlaces.setText(placeName);

                try {
                    updateMarkers(selectedCategoryIndx, selectedPlaceIndx);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Closes the panel the same way closePlaces does, but without logging its close
                // event.
                placesShown = true;

                placesList.setTranslationY(0);

                placesList.animate()
                        .translationY(1300)
                        .setDuration(500)
                        .setInterpolator(new AccelerateDecelerateInterpolator())
                        .setListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                if (placesShown) {
                                    placesList.setVisibility(View.GONE);
                                }
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        });
            }
        });

        return v;
    }

    /**
     * Without fine-location permission, this only asks for it and returns without moving the map.
     * With permission, it turns on the map's location layer and subscribes to both the network and
     * GPS providers. map must already be set at that point. onLocationChanged handles the first
     * fix.
     */
    private void setMyLocation() {
        if (!Utils.hasPermission(getActivity(), perms[0])){
            getActivity().requestPermissions(perms, permsRequestCode);
        } else {
            analytics.logEvent(categoryName, "Get your location button", "none", null);

            map.setMyLocationEnabled(true);

            locationManager = (LocationManager) getActivity()
                    .getSystemService(Context.LOCATION_SERVICE);

            locationManager.requestLocationUpdates(
                    LocationManager.NETWORK_PROVIDER, MIN_TIME, MIN_DISTANCE, this);

            locationManager.requestLocationUpdates(
                    LocationManager.GPS_PROVIDER, MIN_TIME, MIN_DISTANCE, this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        if (MainFragment.pager != null && MainFragment.pager.getCurrentItem() == 0) {
            MainActivity.popUpLayout.setClicks("Umrah");

        }
        else if (MainFragment.pager != null && MainFragment.pager.getCurrentItem() == 3) {
            MainActivity.popUpLayout.setClicks("Hajj");
        }
    }

    /**
     * Maps a category position to a fixed English analytics label, and any position outside 0 to 7
     * gives an empty string. The table must follow the category order returned by
     * kml.getCategories().
     */
    private String getCategoryNameForIndex(int indx) {
        return
                indx == 0 ? "All" :
                indx == 1 ? "Hotels" :
                indx == 2 ? "Places" :
                indx == 3 ? "Shop"  :
                indx == 4 ? "Eat"  :
                indx == 5 ? "Services" :
                indx == 6 ? "Healthcare" :
                indx == 7 ? "Mosques" :
                "";
    }

    /**
     * Redraws everything for one category position and one place position. The list returned by
     * kml.getPolygons() is extended in place with addAll, so that method must return a list that
     * can be modified.
     */
    public void updateMarkers(int categoryId, int placeId) throws Exception {

        // Clear all markers
        map.clear();

        // Get all polygons
        locations = kml.getPolygons();

        // Add LocationItems
        locations.addAll(kml.getLocationsForCategory(categoryId, placeId, isHaircut));

        // To Center map we should have a marker
        LatLng latLng = null;

        // Each item draws itself and returns a position. latLng ends up as the last item's
        // position, and stays null when there is nothing to draw.
        for (LocationItem loc : locations) {
            latLng = loc.geom.drawSelfOnMap(map, loc);
        }

        // Get selected place (Makkah / Madina / Mina / Jeddah)
        CategoryItem currPlace = places.get(placeId);

        if (categoryId == ALL_CATEGORY_INDX) {
            // If all items then always align map to selected place regardless of the marker's
            // location.
            if (profile.getHotelPosition() != null) {
                // Only the all-categories view adds the hotel marker, using the position and name
                // stored in the profile.
                XmlKmlDataSource.LatLng hotelPos = profile.getHotelPosition();
                map.addMarker(new MarkerOptions()
                        .position(new com.google.android.gms.maps.model.LatLng(hotelPos.latitude, hotelPos.longitude))
                        .title(hotelPos.hotelName)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.icons_map_15)));
            }

            // For example, place 3 (Mina) gives zoom 16, while place 2 gives 12 unless isHaircut
            // is set.
            int zoomLevel = 12;

            if (placeId == MINA_PLACE_INDX || placeId == ARAFAH_PLACE_INDX || isHaircut) {
                zoomLevel = 16;  //Mina and Arafah
            }

            if (isHaircut) {
                // Haircut mode ignores the selected place and centres on a fixed coordinate pair.
                map.animateCamera(CameraUpdateFactory.newLatLngZoom(new com.google.android.gms.maps.model.LatLng(Double.parseDouble("21.42615"), Double.parseDouble("39.82754")), zoomLevel));
            }
            else {
                map.animateCamera(CameraUpdateFactory.newLatLngZoom(new com.google.android.gms.maps.model.LatLng(currPlace.getLatitude(), currPlace.getLongitude()), zoomLevel));
            }


        } else {
            // If selected category is showing, then no need to show the selected place.
            // Just use last polygon added (if out of range of place selected then map will be in wrong position)
            if (latLng != null) {
                map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
            }
        }

        // Re-adds the friend markers cached by Task, because map.clear() above removed them. Tasks
        // still running add their own markers when they finish.
        for (MarkerOptions m : friends) {
            map.addMarker(m);
        }

    }

    /**
     * Chooses the haircut sponsorship drawable from the locale's two-letter language code. An
     * unlisted language leaves resId at 0, which leaves the image empty. Arabic also replaces the
     * other sponsorship image.
     */
    private void setHairCutImage() {
        int resId = 0;

        switch (currentLocale.getLanguage()) {
            case "en":
                resId = R.drawable.subpage_haircut_dettol_en;
                break;
            case "fr":
                resId = R.drawable.subpage_haircut_dettol_fr;
                break;
            case "ar":
                resId = R.drawable.subpage_haircut_dettol_ar;

                sponsorshipImage.setImageResource(R.drawable.betadine_ar);

                break;
            case "ru":
                resId = R.drawable.subpage_haircut_dettol_ru;
                break;
            case "ur":
                resId = R.drawable.subpage_haircut_dettol_ur;
                break;
            case "my":
                resId = R.drawable.subpage_haircut_dettol_my;
                break;
            // Java's Locale reports Indonesian with the legacy code "in", which is why this case
            // matches that code rather than "id".
            case "in": //indonesia
                resId = R.drawable.subpage_haircut_dettol_id;
                break;
            case "hi":
                resId = R.drawable.subpage_haircut_dettol_hi;
                break;
            case "tr":
                resId = R.drawable.subpage_haircut_dettol_tr;
                break;
            default:
                break;
        }

        sponsorshipHaircutImage.setImageResource(resId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }

        TimelineAdapter.inOtherFragments = false;

        getActivity().sendBroadcast(new Intent("umrah_update_title_bar"));

        AlphaAnimation animationIn = new AlphaAnimation(1.0f, 0.0f);
        animationIn.setInterpolator(new DecelerateInterpolator());
        animationIn.setDuration(300);

        UmrahFragment.overlay.setAnimation(animationIn);
        UmrahFragment.overlay.setVisibility(View.GONE);
        HajjFragment.overlay.setAnimation(animationIn);
        HajjFragment.overlay.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (map == null) {
            try {
                MapsInitializer.initialize(getActivity());

                mapFragment.getMapAsync(this);

                map.setInfoWindowAdapter(new PopupAdapter(getActivity()
                        .getLayoutInflater(), getActivity().getBaseContext()));
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {

            try {
                map.getUiSettings().setMyLocationButtonEnabled(false);
                map.getUiSettings().setZoomControlsEnabled(false);
                map.setOnMarkerClickListener(markerClickListener);

            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                if (map != null) {
                    // Cleared before the redraw so no stale friend markers are restored. The Tasks
                    // started by the new request refill the list.
                    friends.clear();

                    updateMarkers(selectedCategoryIndx, selectedPlaceIndx);

                    SalamApplication.apiClient.friends(profile.getToken(),
                            profile.getId(), callbackFriends);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // Keeps the login button in step with the profile after returning from SettingsActivity.
        if (profile.getId().isEmpty()) {
            btnLogin.setVisibility(View.VISIBLE);
        } else {
            btnLogin.setVisibility(View.GONE);
        }

        if (friendsAdapter != null) {
            friendsAdapter.notifyDataSetChanged();
        }

        // The popup gets its analytics context and "map" click wiring only outside haircut mode.
        if (!isHaircut) {
            popUpLayout.setAnalytics(getActivity(), categoryName);
            popUpLayout.setClicks("map");

        }
    }

    /**
     * A view must be focusable and focused to receive key events, which is why both are set before
     * the listener is attached.
     */
    public void onBackPressed(View v){
        v.setFocusableInTouchMode(true);
        v.requestFocus();
        v.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if( keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP ) {
                    analytics.logEvent(categoryName, "Back Button", "none", null);
                }
                return false;
            }
        });
    }

    @Override
    public void onLocationChanged(Location location) {
        com.google.android.gms.maps.CameraUpdate cameraUpdate = com.google.android.gms.maps.CameraUpdateFactory
                .newLatLngZoom(new com.google.android.gms.maps.model.LatLng(location.getLatitude(), location.getLongitude()), 15);

        map.animateCamera(cameraUpdate);

        locationManager.removeUpdates(this);
    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {}

    @Override
    public void onProviderEnabled(String s) {}

    @Override
    public void onProviderDisabled(String s) {}

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;

        try {
            MapsInitializer.initialize(getActivity());

            map.setInfoWindowAdapter(new PopupAdapter(getActivity()
                    .getLayoutInflater(), getActivity().getBaseContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            map.getUiSettings().setMyLocationButtonEnabled(false);
            map.getUiSettings().setZoomControlsEnabled(false);
            map.setOnMarkerClickListener(markerClickListener);

        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            updateMarkers(PLACES_CATEGORY_INDX, selectedPlaceIndx);

            SalamApplication.apiClient.friends(profile.getToken(),
                    profile.getId(), callbackFriends);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * getInfoWindow returns null, so the map keeps its default info-window frame and uses
     * getInfoContents for the body.
     */
    class PopupAdapter implements GoogleMap.InfoWindowAdapter {

        LayoutInflater inflater=null;

        final Context context;

        PopupAdapter(LayoutInflater inflater, Context ctx) {

            this.inflater=inflater;

            context = ctx;
        }

        @Override
        public View getInfoWindow(Marker marker) {
            return(null);
        }

        /**
         * Inflates a fresh view for each marker. The title is right-aligned unless the profile's
         * database name contains "English.sqlite", and the snippet line is hidden when it is null
         * or empty.
         */
        @Override
        public View getInfoContents(Marker marker) {

            View popup = inflater.inflate(R.layout.popup, null);

            Profile profile = Profile.getInstance(context);

            TextView title = ((TextView)popup.findViewById(R.id.title));

            title.setTypeface(SalamApplication.LIGHT);

            title.setText(marker.getTitle());

            if (!profile.getDatabaseName().contains("English.sqlite")) {
                title.setGravity(Gravity.RIGHT);
            }

            TextView tv = (TextView)popup.findViewById(R.id.snippet);

            tv.setTypeface(SalamApplication.REGULAR);

            tv.setText(marker.getSnippet());

            if (marker.getSnippet() == null
                    || marker.getSnippet().isEmpty()) {
                ((TextView)popup.findViewById(R.id.snippet)).setVisibility(View.GONE);
            }

            return(popup);
        }
    }

    /**
     * Each row pairs a place name with the icon at the same position in placesPicsIds. itemList is
     * the list passed in, so the adapter and the fragment share the same places list.
     */
    private class PlacesAdapter extends ArrayAdapter<CategoryItem> {

        ArrayList<CategoryItem> itemList = new ArrayList<>();

        final Context context;

        private final int[] placesPicsIds;

        public PlacesAdapter(Context ctx, ArrayList<CategoryItem> list,
                             int[] placesPicsIds) {
            super(list);

            this.context = ctx;
            itemList = list;
            this.placesPicsIds = placesPicsIds;
        }

        @Override
        public int getCount() {
            return itemList.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a row only when no recycled one is offered; a recycled row is refilled
            // below.
            if(convertView == null){
                LayoutInflater inflater = (LayoutInflater)
                        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.places_map_item, parent, false);
            }

            ImageView placePic = (ImageView)convertView.findViewById(R.id.placePic);

            placePic.setImageResource(placesPicsIds[position]);

            TextView txt = (TextView) convertView.findViewById(R.id.name);
            txt.setText(itemList.get(position).getDisplayName());
            txt.setTypeface(SalamApplication.LIGHT);

            return convertView;
        }
    }

    /**
     * locations holds a friend's geo coordinates with longitude first, which is why Task reads
     * index 1 as the latitude.
     */
    private static class TaskParams {
        final double[] locations;
        final String image;
        final Friends friend;

        TaskParams(double[] locations, String image, Friends friend) {
            this.locations = locations;
            this.image = image;
            this.friend = friend;
        }
    }

    /**
     * Downloads one avatar on a background thread, then adds the friend marker on the main thread.
     * The marker title is the friend's ID, which lets the marker click handler find the friend.
     */
    private class Task extends AsyncTask<TaskParams, Void, Boolean> {
        private Bitmap image;
        private com.google.android.gms.maps.model.LatLng latLng;
        private Friends friend;

        @Override
        public Boolean doInBackground(TaskParams... params) {
            try {

                latLng = new com.google.android.gms.maps.model.LatLng(params[0].locations[1], params[0].locations[0]);

                URL url = new URL(params[0].image);

                friend = params[0].friend;

                HttpURLConnection conn;

                conn = (HttpURLConnection) url.openConnection();

                try {
                    conn.setDoInput(true);
                    conn.connect();
                    InputStream is = conn.getInputStream();
                    try {
                        image = BitmapFactory.decodeStream(is);
                    } finally {
                        is.close();
                    }
                } finally {
                    conn.disconnect();
                }

            } catch (Exception e) {   e.printStackTrace(); }
            // Returns false when the connection or decoding failed, because image then stays null.
            // onPostExecute then adds nothing.
            return image != null && friend != null;
        }

        @Override
        public void onPostExecute(Boolean result) {
            if (!result) {
                return;
            }
            try {
                // An anchor of (0.5, 1) puts the bottom centre of the icon on the friend's
                // position.
                MarkerOptions options =  new MarkerOptions()
                        .position(latLng)
                        .title(friend.getId())
                        .icon(BitmapDescriptorFactory.fromBitmap(new IconMarker().drawMarker(image, "bla",
                                R.drawable.map_marker_profile_background, getResources())))
                        .anchor(0.5f, 1);

                // Cached so updateMarkers can restore the marker after clearing the map.
                friends.add(options);
                map.addMarker(options);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Logs the tapped pin's title and returns false, so the map still shows the info window as
     * usual. The friends callback later replaces this listener.
     */
    final GoogleMap.OnMarkerClickListener markerClickListener = new GoogleMap.OnMarkerClickListener() {
        @Override
        public boolean onMarkerClick(Marker marker) {
            if (!TextUtils.isEmpty(marker.getTitle())) {
                analytics.logEvent(categoryName, String.format("Location pin : %s", marker.getTitle()),"none", null);
            }

            return false;
        }
    };

    private final Callback<Friends[]> callbackFriends = new Callback<Friends[]>() {
        @Override
        public void success(Friends[] friends, Response response) {
            // Drops results that arrive after the dialog is gone or hidden, when the bound views
            // may already be null.
            if (!isAdded() || !isVisible()) {
                return;
            }
            friendlist = new ArrayList<>(Arrays.asList(friends));
            for (Friends f : friendlist) {
                if (f.locations != null && f.isTrackable() && f.locations.length > 0) {
                    for (Friends.Locations loc : f.locations) {
                        // One Task per location, so a friend with three locations gets three
                        // markers. "https:" is prefixed to the avatar, so getAvatar is expected to
                        // return a scheme-relative address such as //host/path.
                        TaskParams params = new TaskParams(loc.geo.coordinates, "https:" + f.getAvatar(), f);
                        new Task().execute(params);
                    }
                }
            }

            try {
                // Replaces markerClickListener. A marker whose title matches a friend ID opens
                // FriendInfoActivity and consumes the tap. Any other marker returns false and
                // keeps the default behaviour, but its tap is no longer logged.
                map.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                    @Override
                    public boolean onMarkerClick(Marker marker) {
                        for (Friends f: friendlist) {
                            if (marker.getTitle().equals(f.getId())) {
                                Intent i = new Intent(getActivity(), FriendInfoActivity.class);
                                i.putExtra("id", f.getId());
                                startActivity(i);
                                return true;
                            }
                        }
                        return false;
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }

            // With no friends, the invite button is shown and any earlier adapter is emptied.
            // Otherwise a new adapter replaces the old one.
            if (friendlist.size() == 0) {
                btnInviteFriends.setVisibility(View.VISIBLE);

                if (friendsAdapter != null) {
                    friendsAdapter.clear();
                    friendsAdapter.notifyDataSetChanged();
                }
            } else {

                // The adapter gets a copy of friendlist. Row positions still match friendlist
                // because both lists keep the same order.
                friendsAdapter = new TrackingAdapter(getActivity(),
                        new ArrayList<>(friendlist));

                listViewFriends.setAdapter(friendsAdapter);

                listViewFriends.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                        analytics.logEvent(categoryName, "Friends Tab - Row clicks", "none", null);

                        // Moves the camera to each of the friend's locations in turn. Each
                        // animateCamera call cancels the one before it, so the view ends on the
                        // last location.
                        if (friendlist.get(position).locations
                                != null && friendlist.get(position).isTrackable()
                                && friendlist.get(position).locations.length > 0) {

                            for (Friends.Locations loc : friendlist.get(position).locations) {
                                com.google.android.gms.maps.CameraUpdate cameraUpdate = com.google.android.gms.maps.CameraUpdateFactory
                                        .newLatLngZoom(new com.google.android.gms.maps.model.LatLng(loc.geo.coordinates[1], loc.geo.coordinates[0]), 15);

                                map.animateCamera(cameraUpdate);
                            }
                        }
                    }
                });


            }
        }

        @Override
        public void failure(RetrofitError retrofitError) {
            // Errors are only printed, so the friends panel keeps whatever it showed before.
            retrofitError.printStackTrace();
        }
    };
}
