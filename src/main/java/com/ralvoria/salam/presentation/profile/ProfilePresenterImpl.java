/*
 * Holds the profile being edited and turns view events into profile changes and repository calls.
 * onCreate starts the profile requests. Methods that read profile need it set first, which the
 * constructor does not do. Edits change only the in-memory profile and photoFile, and saveProfile
 * sends them all in one repository update. Its ProfileSaveCallback then calls trackChanges to
 * compare profile with savedProfile. Fields without access modifiers are read by the callback
 * classes in this package.
 */
package com.ralvoria.salam.presentation.profile;

import app.prayer.api.MessageCallback;

import com.ralvoria.salam.framework.api.entity.Profile;
import com.ralvoria.salam.framework.data.local.UserProfile;
import com.ralvoria.salam.framework.data.location.LocationCountry;

import java.io.File;
import java.util.List;

import org.joda.time.LocalDate;
import org.joda.time.base.AbstractInstant;
import org.joda.time.base.AbstractPartial;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class ProfilePresenterImpl implements ProfilePresenter {

    ProfileRepository repository;
    /**
     * The profile being edited. Gender numbers are 1-based, the view's list index is gender - 1,
     * and a gender of 0 or less is not shown.
     */
    Profile profile;
    /**
     * Baseline for trackChanges. When it is null, trackChanges shows a service error instead of
     * reporting.
     */
    Profile savedProfile;
    MessageCallback errorHandler;
    EditProfileView view;
    /**
     * selectResidence indexes into this by picker row, so it must be set and in the same order as
     * the names shown.
     */
    List<LocationCountry> countries;
    /**
     * Non-null once a photo was picked. It is sent with the next update and counted as an image
     * change.
     */
    private File photoFile;
    /**
     * Storage format of dob in the profile. dobFormatter gives the text shown on screen.
     */
    DateTimeFormatter dobParser = DateTimeFormat.forPattern("yyyy-MM-dd");
    DateTimeFormatter dobFormatter = DateTimeFormat.forPattern("MMMM dd, yyyy");
    private boolean passwordChanged = false;

    public ProfilePresenterImpl(EditProfileView view, ProfileRepository repository,
                                MessageCallback errorHandler) {
        this.view = view;
        this.repository = repository;
        this.errorHandler = errorHandler;
    }

    /**
     * The name counts as changed if either the first or last name differs, and savedProfile's
     * names must be non-null. Date of birth and location count a change from null to a value, and
     * two nulls count as unchanged.
     */
    final void trackChanges() {
        if (savedProfile != null) {
            boolean nameChanged = !savedProfile.getFirstName().equals(profile.getFirstName()) ||
                    !savedProfile.getLastName().equals(profile.getLastName());
            boolean dobChanged = savedProfile.getDob() != null
                    ? !savedProfile.getDob().equals(profile.getDob())
                    : profile.getDob() != null;
            boolean genderChanged = savedProfile.getGender() != profile.getGender();
            boolean locationChanged = savedProfile.getLocation() != null
                    ? !savedProfile.getLocation().equals(profile.getLocation())
                    : profile.getLocation() != null;

            // Any picked photo counts as a change, and the files are not compared.
            boolean imageChanged = photoFile != null;

            // Report which fields differ from the originally loaded profile
            if (nameChanged || dobChanged || genderChanged || locationChanged || imageChanged) {
                view.trackProfileEdit(nameChanged, dobChanged, genderChanged,
                        locationChanged, imageChanged);
            }
        } else {
            view.showServiceError();
        }
    }

    /**
     * Pushes the loaded profile into the view. The name box gets the first and last names joined
     * by one space, which saveProfile splits again.
     */
    final void showProfile() {
        view.setName(profile.getFirstName() + " " + profile.getLastName());
        view.setUserName(profile.getUserName());
        view.setEmail(profile.getEmail());

        if (profile.getDob() != null && profile.getDob().length() > 0) {
            // dob is parsed as yyyy-MM-dd and shown with the full month name, a two-digit day and
            // the year. Text that does not fit the pattern makes Joda throw
            // IllegalArgumentException.
            AbstractInstant parse =
                    dobParser.parseDateTime(profile.getDob());
            view.setDob(parse.toString(dobFormatter));
        }
        if (profile.getGender() > 0) {
            view.setGender(profile.getGender() - 1);
        }
        if (profile.getLocation() != null) {
            // The residence text is set later by CountryListCallback's onNext, not here.
            repository.fetchCountry(profile.getLocation(), new CountryListCallback(this));
        }
        if ((profile.getFacebookId() != null && profile.getFacebookId().length() > 0)
                || (profile.getGoogleId() != null && profile.getGoogleId().length() > 0)) {
            // Accounts with a non-empty getFacebookId() or getGoogleId() cannot edit email or
            // password here.
            view.setPasswordEnabled(false);
        }
        view.showProfileImage(profile.getImage(), false);
    }

    @Override
    public void pickResidence() {
        repository.fetchCountries(new CountryListObserver(this));
    }

    @Override
    public void pickGender() {
        // Passes the 0-based index, so an unset gender of 0 gives -1.
        view.showGenderPicker(profile.getGender() - 1);
    }

    @Override
    public void showServiceError() {
        view.showServiceError();
    }

    @Override
    public void confirmLogout() {
        view.showLogoutDialog();
    }

    @Override
    public void editEmail() {
        view.openEmailEdit();
    }

    @Override
    public void changePassword() {
        view.openPasswordEdit();
    }

    @Override
    public void pickProfileImage() {
        view.showImagePicker();
    }

    @Override
    public void onCreate() {
        // Starts two repository requests, a load for the stored user id and a fetch, each with its
        // own callback.
        repository.loadProfile(repository.getUserId(), new LoadProfileCallback(this));
        repository.fetchProfile(new SaveProfileCallback(this));
    }

    @Override
    public void logout() {
        view.setProgressVisible(true);
        repository.logout(new LogoutCallback(this));
    }

    @Override
    public void pickDateOfBirth() {
        LocalDate date;
        // With no dob, the picker starts at today's date. The month passed on is 1-based, as Joda
        // counts it.
        if (profile.getDob() != null && profile.getDob().length() > 0) {
            date = dobParser.parseLocalDate(profile.getDob());
        } else {
            date = new LocalDate();
        }
        view.showDatePicker(date.getDayOfMonth(), date.getMonthOfYear(), date.getYear());
    }

    @Override
    public void onStoragePermissionGranted() {
        view.showImagePicker();
    }

    @Override
    public void onPasswordChanged() {
        passwordChanged = true;
    }

    @Override
    public void updateEmail(String email) {
        profile.setEmail(email);
        view.setEmail(email);
    }

    @Override
    public void selectResidence(int which) {
        // which is the tapped row. The ISO code is stored while the country name is displayed.
        profile.setLocation(countries.get(which).getIso());
        view.setResidence(countries.get(which).getCountry());
    }

    @Override
    public void setDateOfBirth(int day, int month, int year) {
        // The date picker delivers a zero-based month
        AbstractPartial date = new LocalDate(year, month + 1, day);
        // Stored as yyyy-MM-dd and shown with dobFormatter. For example, day 5 with picker month 0
        // gives month 1, and the stored text ends in -01-05.
        profile.setDob(date.toString(dobParser));
        view.setDob(date.toString(dobFormatter));
    }

    @Override
    public void selectGender(int which) {
        // Row 0 becomes gender 1. Since which + 1 > 0 for any row, the view always gets the row
        // index.
        profile.setGender(which + 1);
        if (profile.getGender() > 0) {
            view.setGender(which);
        }
    }

    @Override
    public void setProfileImage(File file) {
        // Kept until saveProfile sends it, while the preview loads from the local path.
        photoFile = file;
        view.showProfileImage(file.getAbsolutePath(), true);
    }

    @Override
    public void saveProfile(String fullName, String userName) {
        // Progress stays visible until ProfileSaveCallback's onNext or onError hides it.
        view.setProgressVisible(true);
        // The first word is the first name, the remaining words form the last name
        String[] firstNames = fullName.split(" ");
        // For example, "a b c" gives first name "a" and last name "b c", and a single word leaves
        // the last name empty.
        String fName = firstNames[0];
        String lName = "";
        for (int i = 1; i < firstNames.length; i++) {
            firstNames[i] = firstNames[i].replace(" ", "");
            if (i == 1)
                lName += firstNames[i];
            else
                lName += " " + firstNames[i];
        }
        profile.setFirstName(fName);
        profile.setLastName(lName);
        // `userName` carries the user name box text. The residence ISO code comes from the
        // profile, and gender is sent as its 1-based number, or "0" when unset.
        repository.updateProfile(fName, lName, userName, profile.getDob(),
                profile.getLocation(), String.valueOf(profile.getGender()),
                photoFile, new ProfileSaveCallback(this));
    }

    @Override
    public void close() {
        view.finishEditing(false);
    }

    /**
     * Keeps list order, so picker row i names element i of the list.
     */
    String[] toCountryNames(List<LocationCountry> locationCountries) {
        String[] names = new String[locationCountries.size()];
        for (int i = 0; i < locationCountries.size(); i++) {
            names[i] = locationCountries.get(i).getCountry();
        }
        return names;
    }

    /**
     * Copies the stored local user into a fresh Profile entity, field by field.
     */
    Profile toProfile(UserProfile userProfile) {
        Profile profile = new Profile();
        profile.setId(userProfile.getUserId());
        profile.setFacebookId(userProfile.getFacebookId());
        profile.setGoogleId(userProfile.getGoogleId());
        profile.setEmail(userProfile.getEmail());
        profile.setFirstName(userProfile.getFirstName());
        profile.setLastName(userProfile.getLastName());
        profile.setLocation(userProfile.getLocation());
        profile.setDob(userProfile.getDob());
        profile.setGender(userProfile.getGender());
        profile.setImage(userProfile.getImage());
        return profile;
    }
}
