/*
 * Settings screen that shows an account header based on Facebook and service login state, and
 * routes each row to another activity or to a child fragment placed in settings_container.
 * Traveler mode works as a callback chain: the switch or admin row posts CheckPresmissionEvent,
 * and a StartDownloadingEvent received on the bus opens the redeem dialog. From there, claim
 * success triggers export, and export success saves the data and restarts the app; export failure
 * or switching off triggers unclaim. Most handlers read and mutate the shared Profile singleton.
 * Bus delivery only happens between onResume and onPause.
 */
package com.ralvoria.salam.fragments;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.login.LoginManager;
import com.google.gson.Gson;
import com.ralvoria.salam.AlarmEventScheduler;
import com.ralvoria.salam.Bus;
import com.ralvoria.salam.R;
import com.ralvoria.salam.SalamApplication;
import com.ralvoria.salam.activities.AddFriendsActivity;
import com.ralvoria.salam.activities.EventNotificationActivity;
import com.ralvoria.salam.activities.FeedbackActivity;
import com.ralvoria.salam.activities.LoginActivity;
import com.ralvoria.salam.activities.PrayerNotificationsActivity;
import com.ralvoria.salam.activities.ProfileActivity;
import com.ralvoria.salam.activities.SettingsActivity;
import com.ralvoria.salam.activities.SplashActivity;
import com.ralvoria.salam.data.Event;
import com.ralvoria.salam.data.PersonalDuaItem;
import com.ralvoria.salam.data.Profile;
import com.ralvoria.salam.data.QuranPlanItem;
import com.ralvoria.salam.data.adminModel.Export;
import com.ralvoria.salam.data.events.CheckPresmissionEvent;
import com.ralvoria.salam.data.events.StartDownloadingEvent;
import com.ralvoria.salam.database.PersonalDuaHandler;
import com.ralvoria.salam.services.FacebookApiMng;
import com.ralvoria.salam.util.AnalyticsUtil;
import com.ralvoria.salam.util.Utils;
import com.ralvoria.salam.views.CircleTransformBorder;
import com.ralvoria.salam.views.RoundedImageView;
import com.squareup.otto.Subscribe;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Settings File Holds other sections
 */
public class SettingsFragment extends Fragment {

	/**
	 * Host activity captured in onCreateView. rateSalam and the reset dialog use it as their
	 * Context.
	 */
	private Context ctx;

	public static final String TAG = "SettingsFrg";
	private Profile profile;
	private FragmentManager frgMng;
	private Locale currentLocale;
	private ProgressDialog progressDialog;
	/**
	 * Rebuilt on every successful events fetch in server order, then handed to the profile as its
	 * new event map.
	 */
	private LinkedHashMap<String, Event> eventsMap;
	/**
	 * Alarm dates must carry milliseconds and a numeric zone offset. Joda's parseDateTime throws
	 * IllegalArgumentException on text that does not match, which ends the surrounding loop.
	 */
	private final DateTimeFormatter formatter = DateTimeFormat
			.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
	/**
	 * Stays null until eventNotification runs. It then collects only upcoming events, whose names
	 * getListOfStringNames reads.
	 */
	private ArrayList<Event> listOfEvents = null;
	/**
	 * Snapshot of the profile's stored event map taken at the start of eventNotification. Null
	 * means no events have been stored yet.
	 */
	private HashMap<String, Event> oldMap;
	/**
	 * Passed to the host activity's startActivityForResult, so the login result reaches the
	 * activity's onActivityResult rather than this fragment.
	 */
	private static final int REQUEST_CODE = 100;
    private AnalyticsUtil analytics;
    /**
     * Analytics category taken from the arguments, defaulting to "Unknown". It is forwarded to
     * every child screen under CATEGORY_NAME_KEY.
     */
    private String categoryName;

	/**
	 * All bound fields are assigned by ButterKnife.bind in onCreateView and are null before that
	 * call.
	 */
	@Bind(R.id.profilePic)
	RoundedImageView profilePic;
	@Bind(R.id.profileName)
	TextView profileName;
	@Bind(R.id.profileMail)
	TextView profileMail;
	@Bind(R.id.nameMailContainer)
	LinearLayout nameMailContainer;
	@Bind(R.id.loginLbl)
	TextView loginLbl;
	@Bind(R.id.friendsSection)
	LinearLayout friendsSection;
	@Bind(R.id.logoutBtn)
	TextView logoutBtn;
	@Bind(R.id.logoutSeparator)
	View logoutSeparator;
	@Bind(R.id.languageLbl)
	TextView languageLbl;
	@Bind(R.id.friendsBtn)
	TextView friendsBtn;
	@Bind(R.id.mersBtn)
	TextView mersBtn;
	@Bind(R.id.languageBtn)
	LinearLayout mLanguageBtn;
	@Bind(R.id.adminLayoutBtn)
	RelativeLayout mAdminLayoutBtn;
	@Bind(R.id.switchBtn)
	SwitchCompat mSwitchBtn;
	@Bind(R.id.groupModeTxt)
	TextView mGroupModeTxt;
	/**
	 * Release of claimed tour data. On success the exported flag is set, the traveler and admin
	 * flags are cleared, and the app restarts through SplashActivity.
	 */
	private Callback<Object> unClaimResponse = new Callback<Object>() {
		@Override
		public void success(Object o, Response response) {
			profile.setExportedFirstTime(true);
			profile.enableTravelerSwitch(false);
			profile.enableAdmin(false);
			restartApp();
		}

		@Override
		public void failure(RetrofitError error) {
			System.out.println("error = " + error.getMessage());
			// The callback can arrive after the fragment is detached, when getActivity is null.
			// Only an attached fragment resets the switch and shows the toast.
			if (isAdded()) {
				// Resetting to the stored flag (still true) fires checkListener with checked=true
				// and flag=true, which matches neither branch, so no second request is sent.
				mSwitchBtn.setChecked(profile.isTravelerSwitchEnabled());
				Toast.makeText(getActivity(), "Could not release tour data", Toast.LENGTH_LONG).show();
			}
		}
	};
	private EditText edittext;
	/**
	 * Turning the switch on never enables traveler mode directly. The switch is flipped back off
	 * and a permission check is posted, and the flag only becomes true after a successful export.
	 */
	private CompoundButton.OnCheckedChangeListener checkListener = new CompoundButton.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
			if (checked && !profile.isTravelerSwitchEnabled()) {
				// This nested setChecked(false) re-enters the listener with checked=false while
				// the flag is still false, so neither branch runs.
				mSwitchBtn.setChecked(false);
				Bus.getInstance().post(new CheckPresmissionEvent());
			} else if (!checked && profile.isTravelerSwitchEnabled()) {
				if (Utils.isOnline(getActivity())) {
                    analytics.logEvent("Dome Tours section", "Traveler Mode Changed", "Off", null);
					SalamApplication.apiClient.unClaimTourData(profile.getToken(), profile.getId(), "test", unClaimResponse);
				} else {
					Toast.makeText(getActivity(), "No internet connection", Toast.LENGTH_SHORT).show();
				}
			}
		}
	};
	/**
	 * Final step of the claim chain. It stores the export as JSON through
	 * Utils.saveResponseToFile, enables traveler and admin mode, and restarts the app.
	 */
	private Callback<Export> exportResponse = new Callback<Export>() {
		@Override
		public void success(Export export, Response response) {
			Utils.saveResponseToFile(getContext(), new Gson().toJson(export));
			// The flag is set before setChecked(true), so the listener it fires sees checked=true
			// with flag=true and does nothing.
			profile.enableTravelerSwitch(true);
			mSwitchBtn.setChecked(true);
			profile.enableAdmin(true);
			restartApp();
		}

		@Override
		public void failure(RetrofitError error) {
			System.out.println("error = " + error.getMessage());
			// A failed export releases the claim that was just made, through the same
			// unClaimResponse handling as switching off.
			SalamApplication.apiClient.unClaimTourData(profile.getToken(), profile.getId(), "test", unClaimResponse);
		}
	};
	/**
	 * Second step of the chain. It reads the code from the dialog's edittext, which must still be
	 * the field showTravelerDialog created, and requests export only when the profile has a
	 * non-empty id.
	 */
	private Callback<Object> claimResponse = new Callback<Object>() {
		@Override
		public void success(Object o, Response response) {
			profile.setRedeemCode(edittext.getText().toString());
			if (profile != null && !profile.getId().isEmpty()) {
				SalamApplication.apiClient.export(profile.getToken(), profile.getId(), exportResponse);
			}
		}

		@Override
		public void failure(RetrofitError error) {
			Toast.makeText(getActivity(), "Tour data is already claimed", Toast.LENGTH_LONG).show();
		}
	};



	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The view is bound first, because the switch and label setup below needs the bound
		// fields.
		View v = inflater.inflate(R.layout.settings_frg, container, false);
        analytics = AnalyticsUtil.Instance(getActivity());
		ButterKnife.bind(this, v);

		currentLocale = getResources().getConfiguration().locale;
		progressDialog = new ProgressDialog(getActivity());
		progressDialog.setMessage(getResources().getString(R.string.loading));

		ctx = getActivity();
		profile = Profile.getInstance(getActivity());
		frgMng = getActivity().getSupportFragmentManager();

        // Missing arguments become an empty bundle, so the defaults "Unknown" and false apply.
        Bundle data;
        if (getArguments() == null)
            data = new Bundle();
        else
            data = getArguments();


        categoryName = data.getString("CATEGORY_NAME_KEY", "Unknown");

        boolean openPrayerCalculations = data.getBoolean("openPrayerCalculations", false);
		// With this flag the prayer calculation screen replaces the container at once, with no
		// back-stack entry, so back does not return to the settings list.
		if (openPrayerCalculations) {
			Fragment f = new PrayerCalculationFrg();
            Bundle bundle = new Bundle();
            bundle.putString("CATEGORY_NAME_KEY", categoryName);
            bundle.putString("ACTION_NAME_KEY", "Prayer Time Calc- Actions");
            bundle.putBoolean("openPrayerCalculations", true);
            f.setArguments(bundle);
			frgMng.beginTransaction().replace(R.id.settings_container, f).commit();
		}

		// The stored state is applied before the listener is attached, so this initial setChecked
		// does not start a claim or unclaim.
		mSwitchBtn.setChecked(profile.isTravelerSwitchEnabled());
		mSwitchBtn.setOnCheckedChangeListener(checkListener);

		// The disable text appears only when both the traveler and admin flags are set. Any other
		// combination shows the enable text.
		if (profile.isTravelerSwitchEnabled() && profile.isAdminEnabled()) {
			mGroupModeTxt.setText(getString(R.string.disableGroupMode));
		} else {
			mGroupModeTxt.setText(getString(R.string.enableGroupMode));
		}


		return v;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Registration is paired with the unregister in onPause. While paused, startDownloading
		// receives no events.
		Bus.getInstance().register(this);
		// Once fully logged in with traveler mode on but admin off, admin is enabled and the app
		// restarts. initView still runs on the finishing screen.
		if (isLogedInFace() && isLogedInService() && !profile.isAdminEnabled()) {
			if (profile.isTravelerSwitchEnabled()) {
				profile.enableAdmin(true);
				restartApp();
			}
		}

		initView();
	}

	@Override
	public void onPause() {
		super.onPause();
		Bus.getInstance().unregister(this);
	}
    @Subscribe
    public void startDownloading(StartDownloadingEvent startDownloading) {
        // Bus reply to the posted permission check. It opens the redeem-code dialog.
        showDetails();
    }
	/**
	 * Check which of the buttons needs to be visible
	 */
	private void initView() {
		setLanguage();
		if (getActivity() instanceof SettingsActivity) {
			SettingsActivity parentAct = (SettingsActivity) getActivity();
			parentAct.setActivityTitle(getString(R.string.settings_title));
		}

		if (!isLogedInFace()) {
			mAdminLayoutBtn.setVisibility(View.GONE);
			profilePic.setVisibility(View.GONE);
			nameMailContainer.setVisibility(View.GONE);
			friendsSection.setVisibility(View.GONE);
			loginLbl.setVisibility(View.VISIBLE);
			logoutBtn.setVisibility(View.GONE);
			logoutSeparator.setVisibility(View.VISIBLE);
			mLanguageBtn.setVisibility(View.VISIBLE);

		} else if (!isLogedInService()) {
			mAdminLayoutBtn.setVisibility(View.GONE);
			profilePic.setVisibility(View.GONE);
			nameMailContainer.setVisibility(View.GONE);
			friendsSection.setVisibility(View.VISIBLE);
			loginLbl.setVisibility(View.VISIBLE);
			logoutBtn.setVisibility(View.GONE);
			logoutSeparator.setVisibility(View.VISIBLE);
			// The stored avatar gets an http: scheme prepended. The image is resized to 60 dp in
			// pixels on each side, center-cropped, and given a circular border.
			Picasso.with(getActivity()).load("http:" + profile.getAvatar()).resize((int) Utils.convertDpToPixel(60, getActivity()), (int) Utils.convertDpToPixel(60, getActivity())).centerCrop()
					.transform(new CircleTransformBorder()).into(profilePic);
			profileName.setText(profile.getName() + " " + profile.getSurname());
			profileMail.setText(profile.getEmail());
			mLanguageBtn.setVisibility(View.VISIBLE);

		} else {
			// The language row is hidden only for admins in the fully logged-in state. Otherwise
			// this branch leaves its visibility as it already was.
			if (profile.isAdminEnabled()) {
				mLanguageBtn.setVisibility(View.GONE);
			}
			mAdminLayoutBtn.setVisibility(View.VISIBLE);
			profilePic.setVisibility(View.VISIBLE);
			nameMailContainer.setVisibility(View.VISIBLE);
			friendsSection.setVisibility(View.VISIBLE);
			// For example, a friends count of 3 gives the friends label followed by " (3)".
			friendsBtn.setText(getString(R.string.friends) + " (" + profile.getFriendsCount() + ")");
			loginLbl.setVisibility(View.GONE);
			logoutBtn.setVisibility(View.VISIBLE);
			logoutSeparator.setVisibility(View.VISIBLE);
			Picasso.with(getActivity()).load("http:" + profile.getAvatar()).resize((int) Utils.convertDpToPixel(60, getActivity()), (int) Utils.convertDpToPixel(60, getActivity())).centerCrop()
					.transform(new CircleTransformBorder()).into(profilePic);
			profileName.setText(profile.getName() + " " + profile.getSurname());
			profileMail.setText(profile.getEmail());
		}
	}

	/**
	 * Set the language Label
	 */
	private void setLanguage() {
		String languageName = "";

		// Codes are matched exactly, so "en" alone does not match "en_US". Any unlisted code
		// leaves the label empty.
		if (profile.getLanguage().equals("en_US"))
			languageName = getResources().getString(R.string.english);
		else if (profile.getLanguage().equals("ar"))
			languageName = getResources().getString(R.string.arabic);
		else if (profile.getLanguage().equals("fr"))
			languageName = getString(R.string.french);
		else if (profile.getLanguage().equals("ur"))
			languageName = getString(R.string.urdu);
		else if (profile.getLanguage().equals("in"))
			languageName = getString(R.string.indonesian);
		else if (profile.getLanguage().equals("my"))
			languageName = getString(R.string.malaysian);

		languageLbl.setText(languageName);
	}

	/**
	 * @return whether the user is logged in to the service
	 */
	private boolean isLogedInService() {
		// An id that is null or empty counts as logged out. TextUtils.isEmpty covers both.
		return !TextUtils.isEmpty(profile.getId());
	}

	/**
	 * @return whether the user is logged in with Facebook
	 */
	private boolean isLogedInFace() {

		if (FacebookApiMng.isLoggedInFace()) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Each call replaces the edittext field, and claimResponse later reads the code from that
	 * latest field.
	 */
	private void showTravelerDialog() {
		AlertDialog.Builder alert = new AlertDialog.Builder(getContext());

		edittext = new EditText(getContext());
		edittext.setHint("Enter redeem code");

		FrameLayout container = new FrameLayout(getContext());
		// -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the field spans the dialog width, with 8 dp
		// side margins.
		FrameLayout.LayoutParams params = new  FrameLayout.LayoutParams(-1, -2);
		params.leftMargin = (int) Utils.convertDpToPixel(8, getContext());
		params.rightMargin = (int) Utils.convertDpToPixel(8, getContext());

		edittext.setLayoutParams(params);
		container.addView(edittext);
		alert.setView(container);
		alert.setTitle(getString(R.string.enterGroupCode));
    	alert.setNeutralButton("Confirm", new DialogInterface.OnClickListener() {public void onClick(final DialogInterface dialog, final int buttonId) {

				// A non-blank code starts the claim only when online. A blank code switches the
				// admin and traveler flags off.
				if (!emptyInput(edittext)) {
					if (Utils.isOnline(getActivity())) {
                        analytics.logEvent("Dome Tours section", "Traveler Mode Changed", "On", null);
                        SalamApplication.apiClient.claimTourData(profile.getToken(), profile.getId(), edittext.getText().toString(), claimResponse);
					} else {
						Toast.makeText(getActivity(), "No internet connection", Toast.LENGTH_SHORT).show();
					}

				} else {
					profile.enableAdmin(false);
					profile.enableTravelerSwitch(false);
				}
    		}
    	}).show();
	}

	/**
	 * Method to restart the app
	 */
	private void restartApp() {
		// A detached fragment does nothing here. Otherwise a "finish" broadcast goes out first,
		// then SplashActivity starts with clear-top in a new task, and the host activity finishes.
		if (getActivity() != null) {
			Intent intent = new Intent(getActivity(), SplashActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			getActivity().sendBroadcast(new Intent("finish"));

			startActivity(intent);
			getActivity().finish();
		}
	}

	public void showDetails() {
		showTravelerDialog();
	}

	class Reason {

		public String reason;

		public String getReason() {
			return reason;
		}
	}


	/**
	 * Focuses the field when its text is blank.
	 *
	 * @param editText field to check
	 * @return true if the text is blank
	 */
	private boolean emptyInput(EditText editText) {
		boolean emptyEditTxt = false;
		// Whitespace-only text counts as blank. For example, "  " trims to empty, returns true,
		// and moves focus to the field.
		if (editText.getText().toString().trim().isEmpty()) {
			requestFocus(editText);
			emptyEditTxt = true;
		}
		return emptyEditTxt;
	}

	/**
	 * Focuses the view and shows the soft keyboard.
	 *
	 * @param view view to focus
	 */
	private void requestFocus(View view) {
		// The keyboard mode changes only when the view actually took focus.
		if (view.requestFocus()) {
			getActivity().getWindow().setSoftInputMode(
					WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
		}
	}

	@OnClick(R.id.profileBtn)
	void profile() {
		// Both logins open the profile screen. Otherwise the login screen opens through the host
		// activity, so REQUEST_CODE results go there.
		if (isLogedInFace() && isLogedInService()) {
            analytics.logEvent(categoryName, "My Profile", "none", null);

			Intent intent = new Intent(getActivity(), ProfileActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("CATEGORY_NAME_KEY", categoryName);
            bundle.putString("ACTION_NAME_KEY", "My Profile- Actions");

            intent.putExtras(bundle);
			getActivity().startActivity(intent);
			getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
		} else {
			//  Facebook login
			analytics.logEvent(categoryName, "FB Login Row", "none", null);
			Intent i = new Intent(getActivity(), LoginActivity.class);
			Bundle bundle = new Bundle();
            bundle.putString("CATEGORY_NAME_KEY", categoryName);
            bundle.putString("ACTION_NAME_KEY", "FB Create account page- Actions");
			i.putExtras(bundle);
			getActivity().startActivityForResult(i,REQUEST_CODE);


		}
	}

	@OnClick(R.id.friendsBtn)
	void friends() {
        analytics.logEvent(categoryName, "Salam Friends", "none", null);
		Intent intent = new Intent(getActivity(), AddFriendsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("ACTION_NAME_KEY", "Salam Friends- Actions");
        bundle.putString("CATEGORY_NAME_KEY", categoryName);
        intent.putExtras(bundle);

		startActivity(intent);
		getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
	}

	@OnClick(R.id.languageBtn)
	void language() {
        analytics.logEvent(categoryName, "Language Row", "none", null);

		Fragment f = new LanguageFrg();
        Bundle data = new Bundle();
        data.putString("CATEGORY_NAME_KEY", categoryName);
        f.setArguments(data);
		// The four animations are enter, exit, pop-enter and pop-exit. The back-stack entry lets
		// back return to the settings list.
		frgMng.beginTransaction().setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left,
				R.anim.slide_in_left, R.anim.slide_out_right)
				.replace(R.id.settings_container, f).addToBackStack("LanguageFrg").
				commit();
	}

	@OnClick(R.id.mersBtn)
	void mers() {

		Fragment f = new MersFrg();
        Bundle data = new Bundle();
        data.putString("CATEGORY_NAME_KEY", categoryName);
        f.setArguments(data);
		frgMng.beginTransaction().setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left,
				R.anim.slide_in_left, R.anim.slide_out_right)
				.replace(R.id.settings_container, f).addToBackStack("LanguageFrg").
				commit();


	}

	@OnClick(R.id.adminLayoutBtn)
	void adminBtn() {
		// Mirrors the switch: when traveler mode is on it unclaims (online only); when off it
		// posts the permission check that leads to the redeem dialog.
		if (profile.isTravelerSwitchEnabled()) {
			if (Utils.isOnline(getActivity())) {
                analytics.logEvent("Dome Tours section", "Traveler Mode Changed", "Off", null);
				SalamApplication.apiClient.unClaimTourData(profile.getToken(), profile.getId(), "test", unClaimResponse);
			} else {
				Toast.makeText(getActivity(), "No internet connection", Toast.LENGTH_SHORT).show();
			}

		} else {
			Bus.getInstance().post(new CheckPresmissionEvent());
		}
	}

	@OnClick(R.id.prayerCalcBut)
	void prayerCalculation() {
        analytics.logEvent(categoryName, "Prayer Time Calc- Row clicks", "none", null);
		Fragment f = PrayerCalculationFrg.newInstance();
        Bundle data = new Bundle();
        data.putString("CATEGORY_NAME_KEY", categoryName);
        data.putString("ACTION_NAME_KEY", "Prayer Time Calc- Actions");
        f.setArguments(data);
		frgMng.beginTransaction().setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left,
				R.anim.slide_in_left, R.anim.slide_out_right)
				.replace(R.id.settings_container, f).addToBackStack("PrayerCalculationFrg")
				.commit();
	}

	/**
	 * @return ArrayList in a specific language
	 */
	private ArrayList<String> getListOfStringNames() {
		ArrayList<String> map = new ArrayList<>();
		map.add("All");
		for (Event event : listOfEvents) {
			if (event.getSection() == null) {

				String name = event.getLanugageName(currentLocale.getLanguage());
				map.add(name);

			}
		}
		return map;
	}

	@OnClick(R.id.prayerNotifBtn)
	void prayerNotifications() {
        analytics.logEvent(categoryName, "Prayer Notifications", "none", null);

		Intent intent = new Intent(getActivity(), PrayerNotificationsActivity.class);
        Bundle data = new Bundle();
        data.putString("CATEGORY_NAME_KEY", categoryName);
        data.putString("ACTION_NAME_KEY", "Prayer Notifications- Actions");
        data.putString("ACTION_NAME_KEY", "Prayer Notifications- Actions");
        data.putBoolean("NAVIGATION_NAME_KEY", true);
        intent.putExtras(data);
		getActivity().startActivity(intent);
		getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
	}

	@OnClick(R.id.eventNotificationBtn)
	void eventNotification() {
        analytics.logEvent(categoryName, "Event Notifications", "none", null);
		// Every path below dismisses this dialog before leaving: success, failure, and the offline
		// branch.
		progressDialog.show();
		oldMap = profile.getEventMap();
		listOfEvents = new ArrayList<>();

		// The events are fetched when online, or when nothing is stored yet. Offline with a stored
		// map, the stored copy is used directly.
		if (Utils.isOnline(getActivity()) || oldMap == null) {
			SalamApplication.apiClient.events(profile.getToken(), new Callback<Event[]>() {
				@Override
				public void success(Event[] events, Response response) {
					// A response that arrives after the fragment is detached is ignored.
					if (isAdded()) {
						eventsMap = new LinkedHashMap<>();
						// Insert in the eventsMap
						for (Event event : events) {
							DateTime date = formatter.parseDateTime(event.getAlarmDate());

							// if current date is before event date, then we count
							if (date.getMillis() > System.currentTimeMillis()) {
								listOfEvents.add(event);
								String id = event.getId();
								// A known id keeps its stored on/off state, request code, ring
								// index and alarm index, but takes languages and date from the
								// server.
								if (oldMap != null && oldMap.get(id) != null) {
									// this means we got this event before
									Event oldEvent = oldMap.get(id);
									Event eventToAdd = new Event(event.getId(), oldEvent.isTurnedOn(), oldEvent.getRequestCode(),
											oldEvent.getRingIndex(), oldEvent.getAlarmIndex(), event.getLanguages(), event.getAlarmDate());
									eventsMap.put(event.getId(), eventToAdd);
								} else {
									// This is new, so we need to add request code to it.
									profile.incrementMapReqCodes(event.getId());
									Event eventToAddNew = new Event(event.getId(), false, profile.getMapAlarmReqCodes().get(event.getId()), 0, 0, event.getLanguages(), event.getAlarmDate());
									eventsMap.put(event.getId(), eventToAddNew);
								}
							}
						}

						// Add to the profile
						profile.setEventMap(eventsMap);

						// Start an Async to reschedule the Salam Alarms
						new AlarmAsync().execute();

						if (progressDialog.isShowing()) {
							progressDialog.dismiss();
						}

						// Finally we start the Alarm Events Activity
						startEventActivity();
					}

				}

				@Override
				public void failure(RetrofitError retrofitError) {
					if (progressDialog.isShowing()) {
						progressDialog.dismiss();
					}

					// After a failure, the stored events still let the screen open. With nothing
					// stored the user must go online first.
					if (oldMap != null) {
						// we have some data saved from before so we use it
						getAllEventsOffline();
						startEventActivity();
					} else {
						Toast.makeText(getActivity(), "Must go online for getting events for first time", Toast.LENGTH_LONG).show();
					}
				}
			});
		} else {
			if (progressDialog.isShowing()) {
				progressDialog.dismiss();
			}

			getAllEventsOffline();
			startEventActivity();
		}


	}

	@OnClick(R.id.rateSalamBtn)
	void rateSalam() {
        analytics.logEvent(categoryName, "Settings- Rate Salam", "none", null);

		final String appPackageName = ctx.getPackageName(); // getPackageName() from Context or Activity object
		// A store details URI is built from this app's package name. If no app can handle it,
		// startActivity throws ActivityNotFoundException and a toast is shown instead.
		Uri uri = Uri.parse("market://details?id=" + appPackageName);
		Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
		goToMarket.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try {
			ctx.startActivity(goToMarket);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(ctx, "Couldn't launch the marker", Toast.LENGTH_LONG).show();
		}
	}

	@OnClick(R.id.shareSalamBtn)
	void shareSalam() {
        analytics.logEvent(categoryName, "Settings- Share Salam", "none", null);

		Intent i = new Intent(Intent.ACTION_SEND);
		i.setType("text/plain");
		i.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.tell_friend_text) + "\nAndroid: www.app-download.example/download\nIOS: www.app-download.example/download");
		try {
			// The chooser lists any app that accepts plain text. If none exists, the exception is
			// caught and a toast is shown.
			startActivity(Intent.createChooser(i, getResources().getString(R.string.tell_umrah)));
		} catch (ActivityNotFoundException ex) {
			Toast.makeText(getActivity(), "There are no email clients installed.", Toast.LENGTH_SHORT).show();
		}
	}

	@OnClick(R.id.feedbackBtn)
	void feedback() {
        analytics.logEvent(categoryName, "Settings- Suggest a Feature/Feedback", "none", null);

		Intent intent = new Intent(getActivity(), FeedbackActivity.class);

        Bundle bundle = new Bundle();
        bundle.putString("CATEGORY_NAME_KEY", categoryName);
        bundle.putString("ACTION_NAME_KEY", "My Profile- Actions");
        intent.putExtras(bundle);

		startActivity(intent);
		getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
	}

	@OnClick(R.id.resetDataBtn)
	void resetData() {
        analytics.logEvent(categoryName, "Settings- Reset Data", "none", null);

		// Proceed logs out of Facebook, clears the profile, cancels any Quran plan reminders,
		// cancels all event alarms, and deletes every personal dua by primary key. It then
		// restarts SplashActivity in a cleared task with dataCleared=true.
		new AlertDialog.Builder(getActivity()).setMessage(getString(R.string.reset_data_confirm))
				.setPositiveButton(getString(R.string.proceed), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
                        analytics.logEvent(categoryName, "Settings- Reset Data- Proceed button", "none", null);
						LoginManager.getInstance().logOut(); //  This logs user out from facebook.
						profile.clear();



						if (profile.getRamadanPlan() != null) {
							QuranPlanItem ramadanPlan = profile.getRamadanPlan();
							if (ramadanPlan.isCheckedReminder()) {
								Utils.cancelAlarm(getActivity(), ramadanPlan.getRequestCode());
								ramadanPlan.setCheckedReminder(false);
								// A cancelled reminder has its hour and minute set to -1, and the
								// plan is written back to the profile.
								ramadanPlan.setReminderHours(-1);
								ramadanPlan.setReminderMinutes(-1);
								profile.setQuranRamadanPlan(ramadanPlan);
							}
						}


						if (profile.getMyPlan() != null) {
							QuranPlanItem myPlan = profile.getMyPlan();
							if (myPlan.isCheckedReminder()) {
								Utils.cancelAlarm(getActivity(), myPlan.getRequestCode());
								myPlan.setCheckedReminder(false);
								myPlan.setReminderHours(-1);
								myPlan.setReminderMinutes(-1);
								profile.setQuranMyPlan(myPlan);
							}
						}

						AlarmEventScheduler alarmEventScheduler = new AlarmEventScheduler(profile, getActivity());
						alarmEventScheduler.cancelAllAllarms();

						ArrayList<PersonalDuaItem> personalDuas = PersonalDuaHandler.instance(ctx)
								.getPersonalDua();
						for (PersonalDuaItem personalDua : personalDuas) {
							PersonalDuaHandler.instance(ctx).deletePersonalDua(
									personalDua.getPrimaryKey());
						}

						Intent startSplashActivity = new Intent(getActivity(), SplashActivity.class);
						startSplashActivity.putExtra("dataCleared", true);
						startSplashActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
								| Intent.FLAG_ACTIVITY_NEW_TASK);
						startActivity(startSplashActivity);
					}
				}).setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
                analytics.logEvent(categoryName, "Settings- Reset Data- Cancel button", "none", null);
			}
		}).show();
	}

	@OnClick(R.id.logoutBtn)
	void logout() {
        analytics.logEvent(categoryName, "Settings- Logout", "none", null);

		new AlertDialog.Builder(getActivity()).setMessage("Choose 'Proceed' to logout from Salam.")
				.setPositiveButton(getString(R.string.proceed), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
                        analytics.logEvent(categoryName, "Settings- Logout Proceed", "none", null);
						LoginManager.getInstance().logOut(); //  This logs user out from facebook.
						// Emptying the id makes isLogedInService return false, and together with
						// the Facebook logout initView falls into its not-logged-in branch.
						profile.setName("");
						profile.setSurname("");
						profile.setAvatar("");
						profile.setEmail("");
						profile.setFbId("");
						profile.setId("");

						// In traveler mode, admin is switched off and the app restarts. initView
						// still runs afterwards.
						if (profile.isTravelerSwitchEnabled()) {
							profile.enableAdmin(false);
							restartApp();
						}



						initView();
					}
				}).setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
                analytics.logEvent(categoryName, "Settings- Logout Cancel", "none", null);
			}
		}).show();
	}

	/**
	 * Collects the stored events that are still upcoming
	 */
	private void getAllEventsOffline() {
		// Requires oldMap to be non-null. Both callers reach this only after checking that. Past
		// events are skipped just as in the online path.
		for (Event event : oldMap.values()) {
			DateTime date = formatter.parseDateTime(event.getAlarmDate());

			// if current date is before event date, then we count
			if (date.getMillis() > System.currentTimeMillis()) {
				listOfEvents.add(event);
			}
		}
	}

	/**
	 * Method to start the Activity when the data is ready
	 */
	private void startEventActivity() {
		Intent intent = new Intent(getActivity(), EventNotificationActivity.class);
        Bundle data = new Bundle();
        data.putString("CATEGORY_NAME_KEY", categoryName);
        data.putString("ACTION_NAME_KEY", "Settings- Islamic Event Notifications");
        data.putBoolean("NAVIGATION_NAME_KEY", true);
		// The upcoming event names go under "listOfEvents" as an ArrayList of strings, alongside
		// the analytics bundle.
		intent.putExtra("listOfEvents", getListOfStringNames());
        intent.putExtras(data);
		getActivity().startActivity(intent);
		getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
	}

	/**
	 * Async class to reschedule salam alarms
	 */
	public class AlarmAsync extends AsyncTask<Void, Void, Void> {

		@Override
		protected Void doInBackground(Void... params) {
			// Recheck and set alarm manager
			AlarmEventScheduler alarmEventScheduler = new AlarmEventScheduler(profile, getActivity());
			alarmEventScheduler.rescheduleAlarms();

			return null;
		}
	}
}
