/*
 * Implements ProfileRepository by passing each call to one of two collaborators. Profile,
 * login-state, logout and user-id calls go to the DataRepository, and country lookups go to the
 * LocationSource. Only those two references are kept. Every observer or callback is handed over as
 * is, so results and errors reach the caller straight from the collaborator.
 */
package com.ralvoria.salam.presentation.profile;

import app.prayer.api.LocationSource;
import app.network.rx.BaseObserver;
import app.network.rx.ErrorHandlingObserver;
import app.repository.DataRepository;

import com.ralvoria.salam.framework.api.entity.MessageResponse;
import com.ralvoria.salam.framework.api.entity.Profile;
import com.ralvoria.salam.framework.data.local.UserProfile;
import com.ralvoria.salam.framework.data.location.LocationCountry;

import io.reactivex.observers.DisposableSingleObserver;

import java.io.File;
import java.util.List;

public class ProfileRepositoryImpl implements ProfileRepository {

    /**
     * apiService holds the DataRepository and localStore holds the LocationSource given to the
     * constructor.
     */
    private DataRepository apiService;
    private LocationSource localStore;

    public ProfileRepositoryImpl(DataRepository apiService, LocationSource localStore) {
        this.apiService = apiService;
        this.localStore = localStore;
    }

    @Override
    public void fetchProfile(ErrorHandlingObserver<Profile> observer) {
        // The observer is cast to the raw BaseObserver type that DataRepository.fetchProfile
        // accepts. An observer that is not a BaseObserver fails here with ClassCastException
        // before any fetch starts.
        apiService.fetchProfile((BaseObserver) observer);
    }

    /**
     * Returns the DataRepository's user id unchanged.
     */
    @Override
    public int getUserId() {
        return apiService.getUserId();
    }

    @Override
    public void loadProfile(int userId, DisposableSingleObserver<UserProfile> callback) {
        // The result reaches the callback as one success or one error, as a single observer
        // expects.
        apiService.loadProfile(userId, callback);
    }

    @Override
    public void logout(ErrorHandlingObserver<MessageResponse> messageObserver) {
        apiService.logout(messageObserver);
    }

    @Override
    public void updateProfile(String firstName, String lastName, String userName, String dateOfBirth, String residence, String gender, File photoFile, ErrorHandlingObserver<Profile> observer) {
        apiService.updateProfile(firstName, lastName, userName, dateOfBirth, residence, gender, photoFile, observer);
    }

    @Override
    public void fetchCountries(io.reactivex.Observer<List<LocationCountry>> observer) {
        // Country data comes from the LocationSource, not the DataRepository. CountryListObserver
        // is the observer the presenter's country list goes to.
        localStore.observeCountries(observer);
    }

    @Override
    public void fetchCountry(String countryName, io.reactivex.Observer<LocationCountry> observer) {
        localStore.fetchCountryByName(countryName, observer);
    }

    @Override
    public void setLoggedOut() {
        // Writes false to the DataRepository's logged-in flag. LoadProfileCallback calls this when
        // the stored profile fails to load.
        apiService.setLoggedIn(false);
    }
}
