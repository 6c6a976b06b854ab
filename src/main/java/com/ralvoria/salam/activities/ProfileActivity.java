/*
 * Screen for viewing and editing the user's profile, either to create it or to update it,
 * depending on the createProfile intent extra. onCreate fills the fields from the Profile instance
 * and sets up several listeners: a shared text watcher, the gender spinner, location autocomplete
 * fed by background Geocoder lookups, and a tracking switch that broadcasts its state and uploads
 * it. The menu's set button calls finishAndSave, which geocodes the typed location, checks the
 * website and email, and sends editUser. On success, userCallback copies the server's user back
 * into Profile and closes the screen. The textChanged flag is shared state: text edits, the
 * spinner, a picked birthday and creation mode can raise it, and it decides whether saving uploads
 * or just closes.
 */
package com.ralvoria.salam.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralvoria.salam.R;
import com.ralvoria.salam.SalamApplication;
import com.ralvoria.salam.data.Profile;
import com.ralvoria.salam.data.Trackable;
import com.ralvoria.salam.data.TrackingLocation;
import com.ralvoria.salam.data.api.User;
import com.ralvoria.salam.fragments.DatePickerFragment;
import com.ralvoria.salam.util.AnalyticsUtil;
import com.ralvoria.salam.util.Utils;
import com.ralvoria.salam.views.CircleTransformBorder;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class ProfileActivity extends BaseAnalyticsActivity {
    public static final String TAG = "ProfileFragment";
    /**
     * Intent extra read in onCreate. When true, the screen is in creation mode: the menu button
     * reads Create and every save uploads.
     */
    public static final String CREATE_PROFILE_KEY = "createProfile";
    /**
     * Minimum text length for the dropdown and for starting a suggestion lookup. At 1, any
     * non-empty text qualifies.
     */
    private static final int THRESHOLD = 1;
    /**
     * Callback for tracking status uploads. Success is ignored and failure is only printed, so the
     * local trackable value set by the switch stays as it is either way.
     */
    final retrofit.Callback<TrackingLocation> cl = new retrofit.Callback<TrackingLocation>() {

        @Override
        public void success(TrackingLocation s, Response response) {

        }

        @Override
        public void failure(RetrofitError retrofitError) {
            retrofitError.printStackTrace();
        }
    };
    /**
     * Gender labels in index order, 0 for male and 1 for female. The index, not the label, is what
     * gets stored and sent.
     */
    private ArrayList<String> listOfSpinnerObject;
    /**
     * Handles the editUser reply: it copies the returned user into Profile, dismisses the progress
     * dialog and closes the screen, or on failure keeps the screen open with a toast.
     */
    final retrofit.Callback<User> userCallback = new retrofit.Callback<User>() {

        @Override
        public void success(User user, Response response) {
            profile.setAvatar(user.getAvatar());
            profile.setUserDescription(user.getInfo());
            profile.setUserBirthday(user.getBirthdate());
            try {
                // The user's location list is read as latitude at index 0 and longitude at index
                // 1, then reverse geocoded to one match. That match is stored as "Locality,
                // Country".
                List<Address> address = new Geocoder(ProfileActivity.this)
                        .getFromLocation(user.getLocation().get(0), user.getLocation().get(1), 1);
                profile.setUserLocatio(address.get(0).getLocality() + ", " + address.get(0).getCountryName());
            } catch (IOException e) {
                profile.setUserLocatio("");
                e.printStackTrace();
            } catch (IndexOutOfBoundsException e) {
                profile.setUserLocatio("");
                e.printStackTrace();
            }
            // Gender is taken from the local spinner position, not from the server's reply.
            profile.setGender(genderPosition);
            profile.setUserBirthday(user.getBirthdate());
            profile.setUserWebsite(user.getWebsite());
            profile.setSurname(user.getSurname());
            profile.setName(user.getName());
            profile.setUserPhoneNumber(user.getPhone());
            // The progress dialog is dismissed only if it is showing.
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }

        @Override
        public void failure(RetrofitError retrofitError) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            Toast.makeText(ProfileActivity.this, getResources().getString(R.string.update_failed_alert_message), Toast.LENGTH_SHORT).show();
        }
    };
    private Profile profile;
    private ArrayAdapter spinnerAdapter;
    private String gender;
    /**
     * Selected spinner index, set by the spinner listener. It is sent with editUser and stored in
     * Profile after success.
     */
    private int genderPosition;
    /**
     * Birthday in milliseconds, sent with editUser. It starts as the stored value and is replaced
     * by setBirthday; 0 is treated as no birthday when the field is filled.
     */
    private long millisToSendToService;
    private boolean createProfile;
    /**
     * Dirty flag. When it is false, finishAndSave closes the screen without uploading.
     */
    private boolean textChanged;
    private AnalyticsUtil analytics;
    private ArrayAdapter<String> autoCompleteAdapter;
    /**
     * Written by the background suggestion task on each lookup.
     */
    private List<Address> autoCompleteSuggestionAddresses;
    @Bind(R.id.Name)
    EditText nameTv;
    @Bind(R.id.lastName)
    EditText lastNameTv;
    @Bind(R.id.Website)
    EditText websiteTv;
    @Bind(R.id.Location)
    AutoCompleteTextView locationTv;
    @Bind(R.id.Desc)
    EditText descTv;
    @Bind(R.id.tvEmail)
    TextView emailTv;
    @Bind(R.id.Number)
    EditText numberTv;
    @Bind(R.id.Gender)
    Spinner genderSpinner;
    @Bind(R.id.Birthday)
    TextView birthdayTv;
    @Bind(R.id.seperator3)
    TextView seperator3;
    @Bind(R.id.toggleTracking)
    Switch toggleTracking;
    private ImageView profilePicture;
    private ProgressDialog progressDialog;
    /**
     * Collects validation messages for one save attempt. It is cleared after the toast so the next
     * attempt starts empty.
     */
    private String toastMessage = "";
    /**
     * Analytics labels taken from intent extras, defaulting to "Unknown", and passed to every
     * logEvent call here.
     */
    private String categoryName;
    private String actionName;
    /**
     * One watcher shared by the text fields, so any edit in any of them marks the profile as
     * changed.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            textChanged = true;
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile_fragment);
        // Must run before any bound field is used. Every field access below depends on it.
        ButterKnife.bind(this);

        profile = Profile.getInstance(this);
        analytics = AnalyticsUtil.Instance(this);

        // Without the extra, the screen opens in update mode.
        createProfile = getIntent().getBooleanExtra(CREATE_PROFILE_KEY, false);

        categoryName = getIntent().getExtras().getString("CATEGORY_NAME_KEY", "Unknown");
        actionName = getIntent().getExtras().getString("ACTION_NAME_KEY", "Unknown");
        backBtnAnalyticsProperty(categoryName, actionName, "Back Button", null);

        if (!createProfile) provideToolbar(getString(R.string.profile), true);
        else provideToolbar(getString(R.string.profile), false);

        profilePicture = (ImageView) findViewById(R.id.profilePic);

        Picasso.with(this).load("http:" + profile.getAvatar()).resize((int) Utils.convertDpToPixel(90, this), (int) Utils.convertDpToPixel(90, this)).centerCrop().transform(new CircleTransformBorder()).into(profilePicture);

        // Seeded from the stored birthday, so an update that never opens the picker resends the
        // same date.
        millisToSendToService = profile.getUserBirthday();

        progressDialog = new ProgressDialog(ProfileActivity.this);
        progressDialog.setMessage(getResources().getString(R.string.updating_user));
        // The user cannot dismiss the dialog; only userCallback closes it once the request ends.
        progressDialog.setCancelable(false);

        websiteTv.setText(profile.getUserWebsite());
        // A stored birthday of 0 leaves the field blank instead of showing a converted zero time.
        if (profile.getUserBirthday() != 0) {
            birthdayTv.setText(Utils.convertTime(profile.getUserBirthday()));
        }
        descTv.setText(profile.getUserDescription());
        numberTv.setText(profile.getUserPhoneNumber());
        locationTv.setText(profile.getUserLocation());
        emailTv.setText(profile.getEmail());
        nameTv.setText(profile.getName());
        lastNameTv.setText(profile.getSurname());

        // The watchers are attached after the fields are filled, so the initial setText calls do
        // not count as edits.
        websiteTv.addTextChangedListener(textWatcher);
        descTv.addTextChangedListener(textWatcher);
        nameTv.addTextChangedListener(textWatcher);
        lastNameTv.addTextChangedListener(textWatcher);
        numberTv.addTextChangedListener(textWatcher);
        locationTv.addTextChangedListener(textWatcher);
        websiteTv.addTextChangedListener(textWatcher);
        emailTv.addTextChangedListener(textWatcher);

        setAnalyticsForFields();
        setSpinnerGender();

        // A second watcher on the location field. Each change to non-empty text starts a new
        // GetSuggestions task with the current text; with THRESHOLD at 1, the length test adds
        // nothing beyond the empty check.
        locationTv.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!"".equals(s.toString()) && s.toString().length() >= THRESHOLD) {
                    GetSuggestions task = new GetSuggestions();
                    task.execute(s.toString());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        locationTv.setThreshold(THRESHOLD);
        // The adapter never filters, so the dropdown shows the geocoder's results as they are. A
        // default ArrayAdapter would hide results that don't start with the typed text.
        autoCompleteAdapter = new ArrayAdapterNoFilter(this, R.layout.drop_down_custom);
        locationTv.setAdapter(autoCompleteAdapter);

        // The stored state is applied before the listener is attached, so it is not taken as a toggle.
        toggleTracking.setChecked(profile.isTrackable());

        toggleTracking.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Both branches do the same work with opposite values: log the change, broadcast a
                // "tracking" intent with the track extra, store it in Profile, and upload it
                // through cl.
                if (!isChecked) {
                    analytics.logEvent(categoryName, actionName, "Share my locationOFF", null);
                    Intent i = new Intent("tracking");
                    i.putExtra("track", false);
                    sendBroadcast(i);
                    profile.setTrackable(false);
                    Trackable trackable = new Trackable();
                    trackable.setTrackable(false);
                    SalamApplication.apiClient.sendTrackingStatus(profile.getToken(), profile.getId(), trackable, cl);

                } else {
                    analytics.logEvent(categoryName, actionName, "Share my locationON", null);
                    Intent i = new Intent("tracking");
                    i.putExtra("track", true);
                    sendBroadcast(i);
                    profile.setTrackable(true);
                    Trackable trackable = new Trackable();
                    trackable.setTrackable(true);
                    SalamApplication.apiClient.sendTrackingStatus(profile.getToken(), profile.getId(), trackable, cl);

                }

            }
        });

        // The switch already holds this value from before the listener was attached, so setChecked
        // changes nothing and the listener does not fire.
        if (profile.isTrackable()) {
            toggleTracking.setChecked(true);

        } else {
            toggleTracking.setChecked(false);
        }

        // setBirthday is the public entry point that applies a picked date, updating the field and
        // the value sent on save.
        birthdayTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                analytics.logEvent(categoryName, actionName, "BirthdateClick", null);
                showDatePickerDialog();
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_text_btn, menu);
        // In creation mode textChanged is forced true, so pressing Create always uploads, even
        // with no edits.
        if (!createProfile) {
            menu.findItem(R.id.setBtn).setTitle(R.string.update_profile);
        } else {
            menu.findItem(R.id.setBtn).setTitle(R.string.create);
            textChanged = true;
        }
        return super.onCreateOptionsMenu(menu);
    }

    /*
        Hides the settings and feedback menu items
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        menu.findItem(R.id.settingsBtn).setVisible(false);
        menu.findItem(R.id.main_btnFeedback).setVisible(false);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();


        // Only the feedback and set buttons are handled here; every item, handled or not, still
        // goes to the parent implementation.
        switch (id) {
            case R.id.btnFeedback:
                analytics.logEvent(categoryName, actionName, "Feedback Button", null);
                // The category label goes to the feedback screen in the bundle.
                Intent intent = new Intent(this, FeedbackActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("CATEGORY_NAME_KEY", categoryName);
                intent.putExtras(bundle);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
            case R.id.setBtn:
                if (createProfile) {
                    analytics.logEvent(categoryName, actionName, "Create account button", null);
                } else {
                    analytics.logEvent(categoryName, actionName, "Update button clicked", null);
                }
                // Logging happens before finishAndSave, so it is recorded whether or not the save
                // succeeds.
                finishAndSave();
                break;
        }

        return super.onOptionsItemSelected(item);

    }

    private void setSpinnerGender() {
        // A one-element array lets the anonymous listener change the flag, since captured locals
        // must stay effectively final. The first onItemSelected call is not counted as an edit.
        final boolean[] firstTime = {true};
        listOfSpinnerObject = new ArrayList<String>();
        listOfSpinnerObject.add(getResources().getString(R.string.user_profile_gender_male));
        listOfSpinnerObject.add(getResources().getString(R.string.user_profile_gender_female));
        spinnerAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, listOfSpinnerObject);
        genderSpinner.setAdapter(spinnerAdapter);
        // This selects the stored gender only if it is a valid index. For example, 1 selects the
        // female label, while 5 or -1 leaves the spinner on its default first item.
        for (int i = 0; i < listOfSpinnerObject.size(); i++) {
            if (i == profile.getGender()) {
                genderSpinner.setSelection(i);
                break;
            }
        }
        genderSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position,
                                       long id) {
                // Logged on every selection callback, including the first one.
                analytics.logEvent(categoryName, actionName, "GenderClick", null);
                gender = listOfSpinnerObject.get(position);
                genderPosition = position;
                if (!firstTime[0]) {
                    textChanged = true;
                }
                firstTime[0] = false;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /*
    This method sends updated profile to Retrofit to be uploaded if user changed something in the
    profile. Otherwise, just finishes the activity.
     */
    private void finishAndSave() {
        // When offline, nothing is validated or sent; only a long failure toast is shown.
        if (Utils.isOnline(this)) {
            if (textChanged) {
                ArrayList<Double> locations = new ArrayList<Double>();
                try {
                    // An empty location is sent as (0.0, 0.0). Otherwise the first
                    // forward-geocoding match supplies latitude, then longitude.
                    if (!locationTv.getText().toString().equals("")) {
                        List<Address> listOfAdresses = new Geocoder(getBaseContext()).getFromLocationName(locationTv.getText().toString(), 1);
                        locations.add(listOfAdresses.get(0).getLatitude());
                        locations.add(listOfAdresses.get(0).getLongitude());
                    } else {
                        locations.add(0.0);
                        locations.add(0.0);
                    }
                    // Both checks run before the test, so toastMessage can carry both messages.
                    // With a bad website and a good email it holds the website message; with a bad
                    // email it is replaced by the email or combined message.
                    boolean webSiteValid = validateWebsite(websiteTv.getText().toString());
                    boolean emailValid = validateEmail(emailTv.getText().toString());
                    if (webSiteValid && emailValid) {
                        if (!progressDialog.isShowing()) {
                            progressDialog.show();
                        }

                        // The request is sent with platform "android", the gender index, the
                        // birthday in milliseconds and the [latitude, longitude] list.
                        // userCallback dismisses the dialog shown just above.
                        SalamApplication.apiClient.editUser(
                                emailTv.getText().toString(),
                                nameTv.getText().toString(),
                                lastNameTv.getText().toString(),
                                profile.getFbId(), profile.getAvatar(),
                                "android", profile.getGcmToken(), websiteTv.getText().toString(),
                                locations, descTv.getText().toString(), numberTv.getText().toString(),
                                genderPosition, millisToSendToService, userCallback);
                    } else {
                        Toast.makeText(ProfileActivity.this, toastMessage.trim().toString(), Toast.LENGTH_SHORT).show();
                        toastMessage = "";
                    }
                } catch (IOException e) {
                    // Reached when the geocoder fails or finds no match for the typed place. An
                    // error is flagged on the location field and nothing is sent.
                    locationTv.setError(getResources().getString(R.string.error));
                    e.printStackTrace();
                } catch (IndexOutOfBoundsException e) {
                    locationTv.setError(getResources().getString(R.string.error));
                    e.printStackTrace();
                }
            } else {
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }
        } else {
            Toast.makeText(this, getResources().getString(R.string.update_failed_alert_message), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Returns true for empty text or a full Patterns.WEB_URL match. On a mismatch it appends the
     * website message to toastMessage.
     */
    private boolean validateWebsite(String websiteString) {
        boolean flag = true;
        if (!websiteString.equals("") && !Patterns.WEB_URL.matcher(websiteString).matches()) {
            toastMessage = toastMessage + getResources().getString(R.string.website_not_vaid);
            flag = false;
        }
        return flag;
    }

    /**
     * Returns true for empty text or a full Patterns.EMAIL_ADDRESS match. On a mismatch it
     * re-checks the website and overwrites toastMessage with either the email-only message or the
     * combined message; the re-check may append the website message again, but the overwrite
     * discards it.
     */
    private boolean validateEmail(String emailString) {
        boolean flag = true;
        if (!emailString.equals("") && !Patterns.EMAIL_ADDRESS.matcher(emailString).matches()) {
            toastMessage = validateWebsite(websiteTv.getText().toString()) ? getResources().getString(R.string.email_not_valid) : getResources().getString(R.string.website_email_not_valid);
            flag = false;
        }
        return flag;
    }

    @Override
    public void onBackPressed() {
        // The parent call finishes the screen first; the log and the exit animation follow it.
        super.onBackPressed();
        analytics.logEvent(categoryName, actionName, "Back Button", null);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /*
       Shows the DatePicker dialog
        */
    public void showDatePickerDialog() {
        // The picker is shown under the tag "date" through the support fragment manager.
        DialogFragment newFragment = DatePickerFragment.instance();
        newFragment.show(getSupportFragmentManager(), "date");
    }

    // Stores the picked birthday and marks the profile as changed
    public void setBirthday(long time) {
        // This is the value sent on the next save; it does not change the stored Profile until an
        // update succeeds.
        millisToSendToService = time;
        birthdayTv.setText(Utils.convertTime(time));
        textChanged = true;
    }

    /**
     * One listener serves all seven text fields. It dispatches on view id and logs only when a
     * field gains focus, not when it loses it.
     */
    private void setAnalyticsForFields() {
        View.OnFocusChangeListener onFocusChangeListener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (v.getId() == R.id.Name)
                        analytics.logEvent(categoryName, actionName, "FirstNameClick", null);
                    else if (v.getId() == R.id.lastName)
                        analytics.logEvent(categoryName, actionName, "LastNameClick", null);
                    else if (v.getId() == R.id.Website)
                        analytics.logEvent(categoryName, actionName, "WebsiteClick", null);
                    else if (v.getId() == R.id.Location)
                        analytics.logEvent(categoryName, actionName, "LocationClick", null);
                    else if (v.getId() == R.id.tvEmail)
                        analytics.logEvent(categoryName, actionName, "EmailClick", null);
                    else if (v.getId() == R.id.Desc)
                        analytics.logEvent(categoryName, actionName, "InfoClick", null);
                    else if (v.getId() == R.id.Number)
                        analytics.logEvent(categoryName, actionName, "PhoneClick", null);
                }
            }
        };

        nameTv.setOnFocusChangeListener(onFocusChangeListener);
        lastNameTv.setOnFocusChangeListener(onFocusChangeListener);
        websiteTv.setOnFocusChangeListener(onFocusChangeListener);
        locationTv.setOnFocusChangeListener(onFocusChangeListener);
        numberTv.setOnFocusChangeListener(onFocusChangeListener);
        emailTv.setOnFocusChangeListener(onFocusChangeListener);
        descTv.setOnFocusChangeListener(onFocusChangeListener);
    }

    /**
     * Looks up to 10 matching places off the UI thread and turns each into "feature, country", or
     * just the feature name when the country is null. An IOException yields an empty list, which
     * clears the dropdown.
     */
    private class GetSuggestions extends AsyncTask<String, Void, ArrayList<String>> {

        @Override
        protected ArrayList<String> doInBackground(String... search) {
            ArrayList<String> listOfTemp = new ArrayList<String>();
            try {
                autoCompleteSuggestionAddresses = (new Geocoder(ProfileActivity.this.getBaseContext()).getFromLocationName(search[0], 10));
                for (Address a : autoCompleteSuggestionAddresses) {
                    String temp = a.getFeatureName();
                    if (a.getCountryName() != null)
                        temp += ", " + a.getCountryName();
                    listOfTemp.add(temp);
                }
            } catch (IOException e) {
            }
            return listOfTemp;
        }

        @Override
        protected void onPostExecute(ArrayList<String> result) {
            // Runs on the UI thread and replaces the adapter's whole contents with this lookup's
            // results.
            autoCompleteAdapter.clear();
            for (String temp : result) {
                autoCompleteAdapter.add(temp);
            }
            autoCompleteAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Adapter whose filter returns empty results and publishes nothing. The autocomplete's own
     * filtering therefore never changes what GetSuggestions put into it.
     */
    public class ArrayAdapterNoFilter extends ArrayAdapter<String> {

        public ArrayAdapterNoFilter(Context context, int textViewResourceId) {
            super(context, textViewResourceId);
        }

        /**
         * One filter instance is created per adapter and returned on every getFilter call.
         */
        private final NoFilter NO_FILTER = new NoFilter();

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return super.getView(position, convertView, parent);
        }

        @Override
        public Filter getFilter() {
            return NO_FILTER;
        }

        private class NoFilter extends Filter {

            @Override
            protected FilterResults performFiltering(CharSequence prefix) {
                // Returns empty results, which publishResults ignores, leaving the adapter
                // untouched.
                return new FilterResults();
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
            }
        }
    }
}
