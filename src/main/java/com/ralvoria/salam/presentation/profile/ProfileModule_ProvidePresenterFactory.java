package com.ralvoria.salam.presentation.profile;

import app.prayer.api.MessageCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The unchecked casts throw ClassCastException when view or repository has the wrong type, before
 * the provider is even called.
 */
public final class ProfileModule_ProvidePresenterFactory implements Factory<ProfilePresenter> {

    public static ProfilePresenter proxyProvidePresenter(Object argView, Object argRepository, MessageCallback argMessageCallback) {
        return Preconditions.checkNotNull(ProfileModule.provideEditProfilePresenter((EditProfileView) argView,
                        (ProfileRepository) argRepository, argMessageCallback),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
