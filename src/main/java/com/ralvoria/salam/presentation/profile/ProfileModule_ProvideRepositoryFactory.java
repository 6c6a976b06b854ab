package com.ralvoria.salam.presentation.profile;

import app.prayer.api.LocationSource;
import app.repository.DataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * checkNotNull throws NullPointerException with this message if the provider returns null. The
 * provider always returns a new object.
 */
public final class ProfileModule_ProvideRepositoryFactory implements Factory<ProfileRepository> {

    public static ProfileRepository proxyProvideRepository(DataRepository argAppRepository, LocationSource argLocationSource) {
        return Preconditions.checkNotNull(ProfileModule.provideProfileRepository(argAppRepository, argLocationSource),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
