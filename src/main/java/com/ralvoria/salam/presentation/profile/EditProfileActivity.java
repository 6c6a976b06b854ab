/*
 * Shows the profile edit screen and turns each tap into a call on the injected ProfilePresenter,
 * which answers through the EditProfileView methods implemented here. Dialogs for date of birth,
 * gender and residence hand the user's choice straight back to the presenter. Picking a photo runs
 * through a storage permission request and then a chooser that offers the gallery and every camera
 * app. onActivityResult then resolves the picked image to a file path, compresses it and passes it
 * to the presenter. Email and password changes open a separate screen for a result, and each
 * request code used here is matched by a case in onActivityResult or onRequestPermissionsResult.
 */
package com.ralvoria.salam.presentation.profile;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvoria.salam.R;
import com.ralvoria.salam.presentation.BaseActivity;
import com.ralvoria.salam.presentation.common.utils.ImageLoader;
import com.ralvoria.salam.presentation.common.view.CacheImageView;
import com.ralvoria.salam.presentation.profile.changeCredentials.ChangeCredentialsActivity;
import com.ralvoria.salam.presentation.profile.confirmDialog.ConfirmLogoutDialogFragment;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class EditProfileActivity extends BaseActivity implements EditProfileView,
        DatePickerDialog.OnDateSetListener {

    /**
     * Every click handler and view callback forwards to this presenter, so it must be set before
     * onCreate calls presenter.onCreate().
     */
    @Inject
    ProfilePresenter presenter;

    @BindView(R.id.layout_root)
    ConstraintLayout rootLayout;
    @BindView(R.id.progress_layout)
    LinearLayout progressLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.profile_image)
    CacheImageView profileImage;
    @BindView(R.id.profile_image_button)
    ImageButton profileImageButton;
    @BindView(R.id.residence_container)
    LinearLayout residenceContainer;
    @BindView(R.id.residence_title)
    TextView residenceTitle;
    @BindView(R.id.residence)
    TextView residence;
    @BindView(R.id.userName_title)
    TextView userNameTitle;
    @BindView(R.id.name_box)
    EditText nameBox;
    @BindView(R.id.userName_box)
    EditText userNameBox;
    @BindView(R.id.userName_container)
    LinearLayout emailContainer;
    @BindView(R.id.name_title)
    TextView nameTitle;
    @BindView(R.id.email)
    TextView email;
    @BindView(R.id.edit_email_button)
    ImageButton editEmailButton;
    @BindView(R.id.edit_password_container)
    LinearLayout passwordContainer;
    @BindView(R.id.email_title)
    TextView emailTitle;
    @BindView(R.id.password)
    TextView password;
    @BindView(R.id.password_change_button)
    ImageButton changePasswordButton;
    @BindView(R.id.day_of_birth_container)
    LinearLayout dobContainer;
    @BindView(R.id.password_title)
    TextView passwordTitle;
    @BindView(R.id.day_of_birth)
    TextView dob;
    @BindView(R.id.gender_container)
    LinearLayout genderContainer;
    @BindView(R.id.day_of_birth_title)
    TextView dobTitle;
    @BindView(R.id.gender)
    TextView gender;
    @BindView(R.id.save_button)
    Button saveButton;
    @BindView(R.id.logout_button)
    Button logoutButton;
    @BindView(R.id.gender_title)
    TextView genderTitle;

    /**
     * File Uri where the camera apps are asked to write their photo, set again each time the
     * chooser opens. onActivityResult replaces it with the gallery Uri when the result carries
     * one, and uploadPhoto does nothing while it is null.
     */
    private Uri photoUri;

    /**
     * Hides the keyboard, then passes the raw text of both boxes. The presenter splits the full
     * name into first and last names.
     */
    @OnClick(R.id.save_button)
    void saveButtonClick() {
        hideSoftKeyboard();
        presenter.saveProfile(nameBox.getText().toString(), userNameBox.getText().toString());
    }

    /**
     * Builds an explicit intent for this screen. A caller that starts it for a result gets
     * RESULT_OK only after a successful save, as set in finishEditing.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, EditProfileActivity.class);
    }

    /**
     * Must run after ButterKnife.bind, since toolbar is a bound field. The up arrow goes through
     * the presenter, whose close() finishes without RESULT_OK.
     */
    private void setupToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(v -> presenter.close());
    }

    @OnClick(R.id.day_of_birth_container)
    void dayOfBirthClick() {
        presenter.pickDateOfBirth();
    }

    @OnClick(R.id.gender_container)
    void genderClick() {
        presenter.pickGender();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);
        // Binding comes before setupToolbar and presenter.onCreate, because both use bound views
        // and the presenter's loads call back into the setters below.
        ButterKnife.bind(this);
        setupToolbar();
        presenter.onCreate();
    }

    @Override
    public void showDatePicker(int day, int month, int year) {
        // The presenter passes a 1-based month while DatePickerDialog counts months from 0, so
        // March arrives as 3 and is given to the dialog as 2.
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, this, year, month - 1, day);
        datePickerDialog.show();
    }

    @Override
    public void showResidencePicker(String[] countries) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The tapped row's position is passed unchanged, so it must match the index of the same
        // country in the presenter's country list.
        builder.setItems(countries, (dialog, which) -> presenter.selectResidence(which));
        builder.show();
    }

    @Override
    public void setName(String name) {
        nameBox.setText(name);
    }

    @Override
    public void setUserName(String name) {
        userNameBox.setText(name);
    }

    @Override
    public void setResidence(String text) {
        residence.setText(text);
    }

    @Override
    public void setEmail(String text) {
        email.setText(text);
    }

    @Override
    public void setDob(String text) {
        dob.setText(text);
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // month is 0-based here, and the presenter adds 1 before building the date, undoing the
        // shift made in showDatePicker.
        presenter.setDateOfBirth(dayOfMonth, month, year);
    }

    @Override
    public void showProfileImage(String url, boolean local) {
        // local is true for a just-picked file path and false for the image stored on the profile.
        ImageLoader.getInstance().loadProfileImage(getApplicationContext(), url, profileImage, local);
    }

    @Override
    public void showGenderPicker(int genderIndex) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Row positions are 0-based. The presenter stores which + 1, so the first entry becomes
        // gender 1.
        builder.setItems(getResources().getStringArray(R.array.genders), (dialog, which) -> presenter.selectGender(which));
        builder.show();
    }

    @Override
    public void setGender(int genderIndex) {
        String[] genders = getResources().getStringArray(R.array.genders);
        // genderIndex must be a valid index into R.array.genders.
        gender.setText(genders[genderIndex]);
    }

    @OnClick(R.id.profile_image_button)
    void profileImageButtonClick() {
        // The presenter answers with showImagePicker, which starts the permission check.
        presenter.pickProfileImage();
    }

    @OnClick(R.id.residence_container)
    void residenceClick() {
        presenter.pickResidence();
    }

    @OnClick(R.id.edit_email_button)
    void editEmailClick() {
        presenter.editEmail();
    }

    @OnClick(R.id.password_change_button)
    void changePasswordClick() {
        presenter.changePassword();
    }

    @OnClick(R.id.logout_button)
    void logoutButtonClick() {
        presenter.confirmLogout();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored for every request code.
        if (resultCode == RESULT_OK) {
            String path = "";
            switch (requestCode) {
                // Image chooser result. When data carries no Uri, photoUri keeps the file Uri that
                // openImageChooser gave to the camera apps.
                case 1005:
                    if (data != null) {
                        if (data.getData() != null) {
                            photoUri = data.getData();
                        }
                    }
                    path = photoUri.toString();
                    path = (path.contains("file://") ? photoUri.getPath() : getRealPath(photoUri));
                    uploadPhoto(path);
                    break;

                // Result of the email edit screen, with the new address in the "email" extra.
                case 1007:
                    presenter.updateEmail(data.getStringExtra("email"));
                    break;

                // Result of the password edit screen. Only the presenter's flag is set and nothing
                // is shown.
                case 1008:
                    presenter.onPasswordChanged();
                    break;
            }
        }
    }

    /**
     * The file is compressed in place before the presenter keeps it for upload. A compression
     * failure shows the service error. Nothing happens when photoUri or path is null.
     */
    private void uploadPhoto(String path) {
        if (photoUri != null && path != null) {
            File file = new File(path);
            try {
                ImageLoader.getInstance().compressImageFile(file);
                presenter.setProfileImage(file);
            } catch (IOException e) {
                presenter.showServiceError();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1006: {
                // Answers the request made in showImagePicker. Both inner branches call the
                // presenter, so only the first result (read storage) decides. The presenter then
                // calls showImagePicker again, which now finds the permission and opens the
                // chooser.
                if (grantResults.length > 0 &&
                        grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (grantResults.length > 1 &&
                            grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                        presenter.onStoragePermissionGranted();
                    } else {
                        presenter.onStoragePermissionGranted();
                    }
                }
            }
        }
    }

    /**
     * Each call makes a new file name from the app name, a yyyyMMdd_HHmmss timestamp and .jpg
     * under the public Pictures directory, and points photoUri at it before the chooser starts.
     */
    public void openImageChooser() {

        File root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = getString(R.string.app_name) + timeStamp + ".jpg";
        File sdImageMainDirectory = new File(root, imageFileName);
        photoUri = Uri.fromFile(sdImageMainDirectory);

        // Offer every camera app alongside the gallery picker
        List<Intent> cameraIntents = new ArrayList<Intent>();
        Intent captureIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        PackageManager packageManager = getPackageManager();
        // Every activity that can handle the capture intent is listed. An empty list leaves only
        // the gallery in the chooser.
        List<ResolveInfo> listCam = packageManager.queryIntentActivities(captureIntent, 0);
        for (ResolveInfo res : listCam) {
            String packageName = res.activityInfo.packageName;
            Intent intent = new Intent(captureIntent);
            // Each copy targets one camera activity explicitly and carries photoUri as
            // EXTRA_OUTPUT, so whichever app is chosen writes to the same file.
            intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
            intent.setPackage(packageName);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            cameraIntents.add(intent);
        }

        Intent galleryIntent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        galleryIntent.setType("image/*");
        galleryIntent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/jpeg", "image/png"});
        Intent chooserIntent = Intent.createChooser(
                galleryIntent, "Select Source");
        // The camera intents appear as extra entries in the chooser beside the gallery.
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, cameraIntents.toArray(new Parcelable[cameraIntents.size()]));

        startActivityForResult(chooserIntent, 1005);
    }

    @Override
    public void setPasswordEnabled(boolean enabled) {
        // The presenter calls this with false when the profile has a non-empty getFacebookId() or
        // getGoogleId(), locking both email and password editing.
        editEmailButton.setEnabled(enabled);
        changePasswordButton.setEnabled(enabled);
        // Both buttons are dimmed only when disabled.
        editEmailButton.setAlpha(enabled ? 1f : 0.3f);
        changePasswordButton.setAlpha(enabled ? 1f : 0.3f);
    }

    @Override
    public void setProgressVisible(boolean visible) {
        // GONE rather than INVISIBLE, so the hidden progress layout takes no space.
        progressLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void finishEditing(boolean saved) {
        // RESULT_OK is set only for a completed save, so the caller can tell a save from a back
        // navigation.
        if (saved)
            setResult(RESULT_OK);
        finish();
    }

    @Override
    public void trackProfileEdit(boolean name, boolean dob, boolean gender, boolean loc, boolean img) {
        // Each flag says whether that field differs from the loaded profile, as computed in the
        // presenter's trackChanges.
        analytics.trackProfileEdit(name, dob, gender, loc, img);
    }

    @Override
    public void showImagePicker() {
        // Permissions are requested when READ_EXTERNAL_STORAGE, which reading the picked image
        // needs, is missing. Otherwise the chooser opens directly.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // Asks for read and write storage together under 1006. The answer arrives in
            // onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    1006);
        } else {
            openImageChooser();
        }
    }

    @Override
    public void showUsernameExists() {
        showSnackbar(rootLayout, R.string.username_already_exists);
    }

    @Override
    public void showUsernameInvalid() {
        showSnackbar(rootLayout, R.string.username_invalid);
    }

    @Override
    public void trackSignout() {
        analytics.trackSignout();
    }

    @Override
    public void showLogoutDialog() {
        ConfirmLogoutDialogFragment fragment = ConfirmLogoutDialogFragment.newInstance();
        fragment.setListener(new ConfirmLogoutListener(this));
        fragment.show(getSupportFragmentManager(), "ConfirmLogout");
    }

    @Override
    public void showServiceError() {
        showSnackbar(rootLayout, R.string.default_service_error);
    }

    @Override
    public void showNotConnected() {
        showSnackbar(rootLayout, R.string.not_connected_to_internet);
    }

    @Override
    public void openPasswordEdit() {
        // Request code 1008 sends the result to presenter.onPasswordChanged() in onActivityResult.
        navigator.openChangeCredentialsForResult(this, ChangeCredentialsActivity.EditMode.EDIT_PASSWORD,
                1008);
    }

    @Override
    public void openEmailEdit() {
        // Request code 1007 sends the result's "email" extra to presenter.updateEmail().
        navigator.openChangeCredentialsForResult(this, ChangeCredentialsActivity.EditMode.EDIT_EMAIL,
                1007);
    }

    /**
     * Resolves a content Uri to a file path through the MediaStore DATA column. Returns null when
     * the query gives no cursor, the column is missing or the cursor is empty. Once a cursor is
     * opened, it is closed in every case.
     */
    private String getRealPath(Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(contentUri, proj, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            int column_index = cursor.getColumnIndex(proj[0]);
            if (column_index < 0 || !cursor.moveToFirst()) {
                return null;
            }
            return cursor.getString(column_index);
        } finally {
            cursor.close();
        }
    }

    boolean progressTouch() {
        return true;
    }
}
