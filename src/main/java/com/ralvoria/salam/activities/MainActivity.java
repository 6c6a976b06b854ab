/*
 * Hosts the app's main screen. onCreate inflates and binds the layout and puts the main layout and
 * popup in static fields. It then sets up the rate and feedback prompts, loads a MainFragment,
 * registers three broadcast receivers, starts GCM registration off the main thread, and unlocks or
 * locks the drawer by the profile's admin flag. Extras from the launch intent, or from one
 * delivered to onNewIntent, are read into flags. onResume turns those flags into a fresh
 * MainFragment with matching arguments and then removes the extras. Storage permission gates video
 * downloads in the Umrah and Hajj lists. Drawer taps open other screens after a short delay.
 */
package com.ralvoria.salam.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.ralvoria.salam.Bus;
import com.ralvoria.salam.R;
import com.ralvoria.salam.SalamApplication;
import com.ralvoria.salam.data.ISO8601;
import com.ralvoria.salam.data.Profile;
import com.ralvoria.salam.data.adminModel.SectionItem;
import com.ralvoria.salam.data.api.User;
import com.ralvoria.salam.data.events.HideToolbarEvent;
import com.ralvoria.salam.feedback.AppFeedback;
import com.ralvoria.salam.fragments.DrawerFragment;
import com.ralvoria.salam.fragments.HajjFragment;
import com.ralvoria.salam.fragments.MainFragment;
import com.ralvoria.salam.fragments.UmrahFragment;
import com.ralvoria.salam.geofencing.TrackingService;
import com.ralvoria.salam.rate.AppRate;
import com.ralvoria.salam.rate.OnClickButtonListener;
import com.ralvoria.salam.util.AnalyticsUtil;
import com.ralvoria.salam.views.PopUpLayout;
import com.squareup.otto.Subscribe;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
* The main screen
*/
public class MainActivity extends BaseAnalyticsActivity implements 
		MainFragment.OnDataPass, DrawerFragment.FragmentDrawerListener{

	/**
	 * Set in onCreate; handleSize waits for its first layout pass to read its size.
	 */
	public static RelativeLayout mainLayout;;

	public static TextView title;

	/**
	 * handleSize stores this view's measured width in the profile as the dp15 value.
	 */
	@Bind(R.id.dp15)
	RelativeLayout dp15;

	/**
	 * onResume gives it Umrah or Hajj analytics depending on the pager page, or hides it on any
	 * other page.
	 */
	public static PopUpLayout popUpLayout;

	public static boolean isFromRightMenu;

	/**
	 * These four values and notification are filled by getIntentExtras. onResume checks the Quran
	 * planner first, then the service message, then the reminder, and acts on only the first that
	 * is true.
	 */
	private boolean serviceMessage;

	private boolean reminder = false;

	private boolean openClockView;

	private boolean openQuranNotification;

	/**
	 * Holds the list tag and item position from showExternal until the storage permission result
	 * arrives.
	 */
	private String tagFragment;

	private int positionItem;

	/**
	 * All three are registered in onCreate and unregistered in onDestroy.
	 */
	private BroadcastReceiver titleBarReceiver, trackingReceiver, finishReceiver;

	/**
	 * These keys are read as intent extras and reused as MainFragment argument keys.
	 */
	public static String SERVICE_MESSAGE = "serviceMessage";
	public static String OPEN_QURAN_PLANNER = "openQuranPlanner";
	public static String OPEN_CLOCK_VIEW = "openClockView";
	public static String RESTART_APP = "restartApp";

	private AnalyticsUtil analytics;

	/**
	 * Static and set in onCreate. It is read by the layout listener and by the GCM task on its
	 * background thread.
	 */
	private static Profile profile;
	
	@Bind(R.id.drawer_layout) DrawerLayout drawerLayout;
	private DrawerFragment drawerFragment;
	/**
	 * Only assigned when the admin drawer is shown.
	 */
	private ActionBarDrawerToggle mDrawerToggle;
	
	private boolean dataCleared;

	private String gcmId;

	private LocationManager locationManager;

	/**
	 * Obtained in onCreate before RegisterWithGcm is started, since that task uses it.
	 */
	private GoogleCloudMessaging gcm;
	
	// Unique identifier for our project
	private static final String SENDER_ID = "YOUR_GCM_SENDER_ID";

	/**
	 * Order matters here: setContentView precedes ButterKnife.bind and findViewById, and the
	 * profile is loaded before handleSize, the receivers and the drawer code that read it.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.main);

		ButterKnife.bind(this);

		mainLayout = (RelativeLayout)findViewById(R.id.main_layout);

		popUpLayout = (PopUpLayout) findViewById(R.id.popUpLayout);
		
		// A true dataCleared extra sets the profile's clear-data flag. A missing or false extra
		// leaves the flag untouched.
		dataCleared = getIntent().getBooleanExtra("dataCleared", false);

		provideToolbar(getString(R.string.umrah_tab), false);

		profile = Profile.getInstance(this);

		if(dataCleared) {
			profile.setClearData(true);
		}
		
		AddFriendsActivity.fromSplash = false;

		analytics = AnalyticsUtil.Instance(this);

		// With no data URI the value is null, and the resulting exception is caught and printed,
		// so startup continues.
		Uri data = getIntent().getData();  
		try {
			System.out.println("SCHEME: " + data.getScheme());
		} catch (Exception e) {
			e.printStackTrace();
		}

		// The rate prompt and the feedback prompt get the same install-day, launch-count and
		// remind-interval settings. Their button callbacks only log the which code.
		AppRate.with(this)
		.setInstallDays(0)
		.setLaunchTimes(2)
		.setRemindInterval(2)
		.setShowNeutralButton(true)
		.setDebug(false)
		.setOnClickButtonListener(new OnClickButtonListener() {
			@Override
			public void onClickButton(int which) {
				Log.d(MainActivity.class.getName(), Integer.toString(which));
			}
		})
		.monitor();
		
		AppRate.showRateDialogIfMeetsConditions(this);

		AppFeedback.with(this)
		.setInstallDays(0)
		.setLaunchTimes(2)
		.setRemindInterval(2)
		.setDebug(false)
		.setOnClickButtonListener(new com.ralvoria.salam.feedback.OnClickButtonListener() {
			@Override 
			public void onClickButton(int which) {
				Log.d(MainActivity.class.getName(), Integer.toString(which));
			}
		})
		.monitor();

		AppFeedback.showRateDialogIfMeetsConditions(this);

		//Save the measured layout size in the profile
		handleSize();

		//main fragment
		MainFragment mainFragment = new MainFragment();

		//Push Notification
		Bundle mainFragmentBundle = new Bundle();
		// getStringExtra gives null when the extra is absent, and that null is stored under the
		// key.
		mainFragmentBundle.putString("notification", getIntent().getStringExtra("notification"));
		mainFragment.setArguments(mainFragmentBundle);

		// commit only schedules the replace; the fragment is attached later on the main thread.
		getSupportFragmentManager().beginTransaction().replace(R.id.container, mainFragment).commit(); 

		//This receiver shows the indicator, the toolbar and the bottom bars again when the title bar is updated
		titleBarReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
					
					// The Handler uses the main looper because this receiver runs on the main
					// thread. After 200 ms it shows the indicator, toolbar and bottom bars. The
					// two bottom bars are static fields and are checked for null before use.
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							MainFragment.ind.setVisibility(View.VISIBLE);
							hideToolbar(false);
						
							if(UmrahFragment.bottom != null){
								UmrahFragment.bottom.setVisibility(View.VISIBLE);
							}
							if(HajjFragment.bottomHajj != null){
								HajjFragment.bottomHajj.setVisibility(View.VISIBLE);
							}
						}
					}, 200);
			}
		};
		registerReceiver(titleBarReceiver, new IntentFilter("umrah_update_title_bar"));
		//Register for Google Cloud Messaging push service

		gcm = GoogleCloudMessaging.getInstance(this);

		// gcm.register blocks on the network, so it runs inside an AsyncTask.
		new RegisterWithGcm().execute();

		//Start the tracking service if the profile is trackable
		if(profile.isTrackable()) onRegisterClicked();

		trackingReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				// A missing extra counts as false. So only an explicit true starts
				// TrackingService; any other tracking broadcast stops it.
				boolean track = intent.getBooleanExtra("track", false);

				if(track) onRegisterClicked();
				else onUnregisterByPendingIntentClicked();
			}
		};
		registerReceiver(trackingReceiver, new IntentFilter("tracking"));

		// restartApp sends this broadcast before starting the splash screen, which closes this
		// activity.
		finishReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				finish();
			}
		};
		registerReceiver(finishReceiver, new IntentFilter("finish"));
		
		drawerFragment = (DrawerFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_navigation_drawer);
		// For admins, showDrawer calls setUp before the toggle is read from the drawer fragment
		// and synced, and the toolbar's navigation button opens the drawer from the start edge.
		// Everyone else gets the drawer locked closed.
		if(profile.isAdminEnabled()){
			showDrawer();
			drawerFragment.setDrawerListener(this);
			mDrawerToggle = drawerFragment.mDrawerToggle;

			if (mToolbar != null) {
				mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						drawerLayout.openDrawer(Gravity.START);
					}
				});
			}
			mDrawerToggle.syncState();
		} else {
			hideDrawer();
		}
	}

	/*
	Stores the screen size and the dp15 width once the main layout is laid out
    */
	@SuppressWarnings("deprecation")
	@SuppressLint("NewApi")
	private void handleSize() {
		// Before the first layout pass getWidth returns 0, so the sizes are read in the global
		// layout callback. The listener removes itself on its first call, so the profile is
		// written only once.
		try {
			mainLayout.getViewTreeObserver().addOnGlobalLayoutListener(
					new ViewTreeObserver.OnGlobalLayoutListener() {
						@Override
						public void onGlobalLayout() {

							mainLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);

							profile.setScreenWidth(mainLayout.getWidth());
							profile.setScreenHeight(mainLayout.getHeight());
							profile.setScreenDp15(dp15.getWidth());
						}
					});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Bus events reach hideToolbar only between this register and the unregister in onPause.
		Bus.getInstance().register(this);
		
		// The location-not-allowed flag is only ever set to true here when neither GPS nor network
		// is enabled. It is not cleared when a provider comes back.
		if(!isLocationProviderAvailable())
			profile.setLocationNotAllowed(true);

		getIntentExtras(getIntent());
		// The extras act once: later resumes find them gone, a new intent brings its own.
		getIntent().removeExtra("notification");
		getIntent().removeExtra("reminder");
		getIntent().removeExtra(SERVICE_MESSAGE);
		getIntent().removeExtra(OPEN_QURAN_PLANNER);

		// Each branch replaces the container with a new MainFragment that carries only its own
		// flag. For example, an intent with both openQuranPlanner and reminder set to true yields
		// a fragment with just the Quran planner argument.
		if(openQuranNotification) {
			MainFragment mainFragment = new MainFragment();
			Bundle mainFragmentBundle  = new Bundle();
			mainFragmentBundle.putBoolean(OPEN_QURAN_PLANNER, true);
			mainFragment.setArguments(mainFragmentBundle);

			getSupportFragmentManager().beginTransaction().replace(R.id.container, mainFragment).commit();

		} else if (serviceMessage) {

			MainFragment mainFragment = new MainFragment();
			Bundle mainFragmentBundle  = new Bundle();
			mainFragmentBundle.putBoolean(SERVICE_MESSAGE, true);
			mainFragment.setArguments(mainFragmentBundle);

			getSupportFragmentManager().beginTransaction().replace(R.id.container, mainFragment).commit();

		} else if(reminder){
			MainFragment mainFragment = new MainFragment();
			Bundle mainFragmentBundle  = new Bundle();
			mainFragmentBundle.putBoolean("reminder", reminder);
			mainFragment.setArguments(mainFragmentBundle);

			getSupportFragmentManager().beginTransaction().replace(R.id.container, mainFragment).commit();
		}

		// If any of SplashActivity's static lists or its cache is null, the splash screen is
		// started and this activity finishes. The rest of this method still runs in the same call.
		if(SplashActivity.itemsHajj == null || SplashActivity.itemsUmrah == null || SplashActivity.mMemoryCache == null) {

			startActivity(new Intent(this, SplashActivity.class));
			finish();
		}

		// On a first launch with a notification extra, both onCreate and this block load a
		// MainFragment with it. Clearing the field afterwards stops a later resume from loading it
		// again.
		if (notification != null){
			MainFragment mainFragment = new MainFragment();
			Bundle mainFragmentBundle  = new Bundle();
			mainFragmentBundle.putString("notification", notification);
			mainFragment.setArguments(mainFragmentBundle);

			getSupportFragmentManager().beginTransaction().replace(R.id.container, mainFragment).commit();

			notification = null;
		}

		// Page 0 maps to Umrah and page 3 to Hajj. Any other page, or a pager that does not exist
		// yet, hides the popup.
		if (MainFragment.pager != null && MainFragment.pager.getCurrentItem() == 0) {
			popUpLayout.setAnalytics(this, "Umrah");
			popUpLayout.setClicks("Umrah");
		} else if (MainFragment.pager != null && MainFragment.pager.getCurrentItem() == 3) {
			popUpLayout.setAnalytics(this, "Hajj");
			popUpLayout.setClicks("Hajj");
		} else {
			popUpLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * Returns true when a location manager exists and either the GPS or the network provider is
	 * enabled. It also keeps the manager in the field.
	 */
	private boolean isLocationProviderAvailable() {
		 
		locationManager = (LocationManager)getSystemService(Context.LOCATION_SERVICE);
		return locationManager != null && 
				(locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || 
				 locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
	}

	@Override
	protected void onPause() {
		super.onPause();

		Bus.getInstance().unregister(this);

	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// onResume reads getIntent() again, so the new intent replaces the launch one.
		setIntent(intent);
		getIntentExtras(intent);
	}

	/**
	 * Every call overwrites all five fields. A missing extra therefore resets its flag to false or
	 * notification to null.
	 */
	private void getIntentExtras(Intent intent) {

		notification = intent.getStringExtra("notification");
		reminder = intent.getBooleanExtra("reminder", false);
		serviceMessage = intent.getBooleanExtra(SERVICE_MESSAGE, false);
		openQuranNotification = intent.getBooleanExtra(OPEN_QURAN_PLANNER, false);
	}
    
    @Override
    public void onDestroy() {
    	super.onDestroy();

    	// These calls rely on onCreate having registered all three receivers.
    	unregisterReceiver(titleBarReceiver);

		unregisterReceiver(trackingReceiver);
		unregisterReceiver(finishReceiver);

		// Logs an Application Stopped event carrying the timestamp from ISO8601.
		analytics.logEvent("Application Stopped", "End Time", ISO8601.timeStamp(),	null);
	}

	/**
	 * onRequestPermissionsResult matches on this code.
	 */
	private static final int REQUEST_STORAGE = 0;
	private static String[] PERMISSIONS_STORAGE = { Manifest.permission.READ_EXTERNAL_STORAGE,
			Manifest.permission.WRITE_EXTERNAL_STORAGE };

	/**
	 * check external permission
	 * */
	public void showExternal(int position, String tag) {

		// Saved before any prompt so the download can start later from onRequestPermissionsResult.
		positionItem = position;
		tagFragment = tag;

		// Check if the storage permissions have been granted
		if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
				== PackageManager.PERMISSION_GRANTED
				&& ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
				== PackageManager.PERMISSION_GRANTED) {

			showDetails(position, tag);

		} else {
			requestExternalPermissions();
		}
	}

	private void showDetails(int position, String tag) {

		// Dispatches on the exact tag string to the static adapter of the Umrah or Hajj list. Any
		// other tag does nothing.
		if(tag.equals("UmrahFragment"))
			UmrahFragment.adapter.downloadVideo(position);
		else if(tag.equals("HajjFragment"))
			HajjFragment.timelineAdapter.downloadVideo(position);
	}

	private void requestExternalPermissions() {

		// Both branches send the same request for read and write storage under REQUEST_STORAGE.
		if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE) &&
				!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)){

			ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, REQUEST_STORAGE);

		} else {

			ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, REQUEST_STORAGE);
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, 
			int[] grantResults) {

		// Only grantResults[0], the read permission listed first in PERMISSIONS_STORAGE, decides
		// whether the saved download starts. An empty array from a cancelled request starts
		// nothing.
		switch(requestCode){
		case REQUEST_STORAGE:
			// If request is cancelled, the result arrays are empty.
			if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

				showDetails(positionItem, tagFragment);

			}
			break;
		}
	}

	@Override
	public void onBackPressed() {

		// Calling finish after super closes the activity even when super only popped a fragment
		// from the back stack.
		super.onBackPressed();
		finish();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);
		// The list can hold null entries. Each fragment's exception is caught and printed, so the
		// remaining fragments still receive the result.
		List<Fragment> fragments = getSupportFragmentManager().getFragments();
		if (fragments != null) {
			for (Fragment fragment : fragments) {
				try {
					fragment.onActivityResult(requestCode, resultCode, data);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	@Override
	public void onDataPass(String data) {

		setTitle(data);
	}

	/**
	 * Set by getIntentExtras and cleared by onResume once a fragment has been loaded for it.
	 */
	private String notification;

	/**
	 * Google Cloud Messaging AsyncTask
	 */
	class RegisterWithGcm extends AsyncTask<String, String, Void> {

		@Override
		protected Void doInBackground(String... arg0) {

			try {
				gcmId = gcm.register(SENDER_ID);

				String systemLanguage = getResources().getConfiguration().locale.getLanguage();

				if(!TextUtils.isEmpty(profile.getToken()) && !TextUtils.isEmpty(profile.getId()))
					if(gcmId!=null && !TextUtils.isEmpty(gcmId)) {

						profile.setGcmToken(gcmId);

						SalamApplication.apiClient.sendDeviceData(profile.getToken(), profile.getId(), "android", gcmId, systemLanguage, new Callback<User>() {

							@Override
							public void success(User s, Response response) {
							}

							@Override
							public void failure(RetrofitError retrofitError) {
							}
						});
					}

			} catch (Exception e) {
				e.printStackTrace();
			}
			return null;
		}
	}

	/**
	* Restarting application
	*/
	private void restartApp() {

		Intent mStartActivity = new Intent(this, SplashActivity.class);
		mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		mStartActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

		sendBroadcast(new Intent("finish"));
		startActivity(mStartActivity);
		finish();
	}

	@Override
	public void onDrawerItemSelected(View view, int position) {

		// Only items with holder type 1 act, and each action waits 280 ms before starting its
		// screen.
		final SectionItem sectionItem = (SectionItem)drawerFragment.getItems().get(position);
		if(sectionItem.getHolderType() == 1) {
			// Position 1 or the title Agenda opens the agenda. Other non-linkable items open the
			// sacrifice voucher screen for ADMIN_SACRIFICE, with the whole item, or otherwise the
			// admin details screen, with the details and title. Linkable items open the web view.
			if(position == 1 || sectionItem.getTitle().equals("Agenda")) {
				new Handler().postDelayed(new Runnable(){
					@Override
					public void run() {
						// Group 1 is the default. With the pager on page 3, the page onResume
						// treats as Hajj, it becomes 2.
						int group_id = 1;
						if(MainFragment.pager.getCurrentItem() == 3) {
							group_id = 2;
						}

						Intent agendaIntent = new Intent(MainActivity.this, AgendaActivity.class);
						agendaIntent.putExtra(AgendaActivity.PHASE_GROUP_ID_KEY, group_id);
						startActivity(agendaIntent);
						overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
					}
				}, 280);
			} else if(!sectionItem.isLinkable()) {
				new Handler().postDelayed(new Runnable(){
					@Override
					public void run() {
						Intent adminIntent;
						if(sectionItem.getTimelineType().equals("ADMIN_SACRIFICE")) {
							adminIntent = new Intent(MainActivity.this, SacrificeVoucherActivity.class);
							adminIntent.putExtra(AdminDetailsActivity.DETAILS_KEY, sectionItem);
						} else {
							adminIntent = new Intent(MainActivity.this, AdminDetailsActivity.class);
							adminIntent.putExtra(AdminDetailsActivity.DETAILS_KEY, sectionItem.getDetails());
							adminIntent.putExtra(AdminDetailsActivity.TOOLBAR_TITLE, sectionItem.getTitle());
						}
						startActivity(adminIntent);
						overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
					}
				}, 280);
			} else {
				new Handler().postDelayed(new Runnable(){
					@Override
					public void run() {
						Intent adminIntent = new Intent(MainActivity.this, WebViewActivity.class);
						adminIntent.putExtra(WebViewActivity.SECTION_ITEM_KEY, sectionItem);
						startActivity(adminIntent);
						overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
					}
				}, 280);
			}
		}

	}

	/**
	 * Stops TrackingService. Also called when a tracking broadcast has track false.
	 */
	public void onUnregisterByPendingIntentClicked() {
		Intent i = new Intent(this, TrackingService.class);
		stopService(i);
	}

	/**
	 * Starts TrackingService. Called from onCreate for trackable profiles and on a tracking
	 * broadcast with track true.
	 */
	public void onRegisterClicked() {
		Intent i = new Intent(this, TrackingService.class);
		startService(i);
	}
	
	public void hideDrawer() {
		showNavigation(false);
		
		// Locked closed, the drawer cannot be opened by a swipe.
		drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
	}
	
	public void showDrawer() {
		showNavigation(true);
		// Passes the drawer_layout view found again by id, the same view ButterKnife bound to
		// drawerLayout.
		drawerFragment.setUp(R.id.fragment_navigation_drawer, (DrawerLayout) findViewById(R.id.drawer_layout), mToolbar);

		drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
	}

	/**
	 * Bus subscriber: any HideToolbarEvent hides the toolbar through the boolean overload.
	 */
	@Subscribe
	public void hideToolbar(HideToolbarEvent hideToolbarEvent) {
		hideToolbar(true);
	}
}
