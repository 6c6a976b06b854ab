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
     * getUserId supplies the user id; in ProfileRepositoryImpl both calls go to the same
     * DataRepository.
     */
    void loadProfile(int userId, DisposableSingleObserver<UserProfile> callback);

    int getUserId();

    void logout(ErrorHandlingObserver<MessageResponse> messageObserver);

    void updateProfile(String firstName, String lastName, String userName, String dateOfBirth, String residence,
            String gender, File photoFile, ErrorHandlingObserver<Profile> observer);

    void fetchCountries(io.reactivex.Observer<List<LocationCountry>> observer);

    void fetchCountry(String countryName, io.reactivex.Observer<LocationCountry> observer);

    /**
     * In ProfileRepositoryImpl this only clears the stored logged-in flag. It does
     * not touch any view.
     */
    void setLoggedOut();

}
