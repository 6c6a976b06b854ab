/*
 * Builds the profile repository and presenter. ProfileModule_ProvideRepositoryFactory and
 * ProfileModule_ProvidePresenterFactory call these static methods, and each call constructs a new
 * implementation from the given arguments.
 */
package com.ralvoria.salam.presentation.profile;

import app.prayer.api.LocationSource;
import app.prayer.api.MessageCallback;
import app.repository.DataRepository;

public abstract class ProfileModule {

    static ProfileRepository provideProfileRepository(DataRepository appRepository, LocationSource locationSource) {
        return new ProfileRepositoryImpl(appRepository, locationSource);
    }

    static ProfilePresenter provideEditProfilePresenter(EditProfileView view, ProfileRepository repository, MessageCallback messageCallback) {
        return new ProfilePresenterImpl(view, repository, messageCallback);
    }
}
