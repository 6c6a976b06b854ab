package com.ralvoria.salam.presentation.profile;

import app.network.rx.ErrorHandlingObserver;

import com.ralvoria.salam.framework.api.entity.MessageResponse;
import com.ralvoria.salam.framework.api.entity.Profile;
import com.ralvoria.salam.framework.data.local.UserProfile;
import com.ralvoria.salam.framework.data.location.LocationCountry;

import io.reactivex.observers.DisposableSingleObserver;

import java.io.File;
import java.util.List;

public interface ProfileRepository {
    void fetchProfile(ErrorHandlingObserver<Profile> observer);

    /**
     * getLoadState supplies the version value; in ProfileRepositoryImpl both calls go to the same
     * DataRepository.
     */
    void loadProfile(int lastVersion, DisposableSingleObserver<UserProfile> callback);

    int getLoadState();

    void logout(ErrorHandlingObserver<MessageResponse> messageObserver);

    void updateProfile(String name, String username, String email, String phone, String dateOfBirth,
            String residence, File photoFile, ErrorHandlingObserver<Profile> observer);

    void fetchCountries(io.reactivex.Observer<List<LocationCountry>> observer);

    void fetchCountry(String countryName, io.reactivex.Observer<LocationCountry> observer);

    /**
     * In ProfileRepositoryImpl this only switches off the data repository's auto-update. It does
     * not touch any view.
     */
    void hideLoading();

}
