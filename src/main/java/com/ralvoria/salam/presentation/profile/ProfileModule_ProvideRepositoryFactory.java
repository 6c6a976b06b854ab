/*
 * Dagger factory for ProfileRepository. get takes the current DataRepository and LocationSource
 * from their providers and passes them to proxyProvideRepository, which delegates to
 * ProfileModule.provideProfileRepository and checks the result is not null.
 */
package com.ralvoria.salam.presentation.profile;

import javax.inject.Provider;

import app.prayer.api.LocationSource;
import app.repository.DataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileModule_ProvideRepositoryFactory implements Factory<ProfileRepository> {
    private final Provider<DataRepository> argAppRepositoryProvider;

    private final Provider<LocationSource> argLocationSourceProvider;

    public ProfileModule_ProvideRepositoryFactory(Provider<DataRepository> argAppRepositoryProvider, Provider<LocationSource> argLocationSourceProvider) {
        this.argAppRepositoryProvider = argAppRepositoryProvider;
        this.argLocationSourceProvider = argLocationSourceProvider;
    }

    @Override
    public ProfileRepository get() {
        // This factory keeps no instance, so every get constructs a new ProfileRepositoryImpl.
        return proxyProvideRepository(argAppRepositoryProvider.get(), argLocationSourceProvider.get());
    }

    public static ProfileModule_ProvideRepositoryFactory create(Provider<DataRepository> argAppRepositoryProvider, Provider<LocationSource> argLocationSourceProvider) {
        return new ProfileModule_ProvideRepositoryFactory(argAppRepositoryProvider, argLocationSourceProvider);
    }


    /**
     * checkNotNull throws NullPointerException with the given message if the module method returns
     * null, so callers never receive a null repository.
     */
    public static ProfileRepository proxyProvideRepository(DataRepository argAppRepository, LocationSource argLocationSource) {
        return Preconditions.checkNotNull(ProfileModule.provideProfileRepository(argAppRepository, argLocationSource),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
