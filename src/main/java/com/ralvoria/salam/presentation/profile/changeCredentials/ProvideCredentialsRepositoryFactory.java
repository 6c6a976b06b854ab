/*
 * Static entry that builds the credentials repository through ChangeCredentialsModule from a
 * DataRepository. Preconditions.checkNotNull turns a null result into a NullPointerException
 * carrying the message.
 */
package com.ralvoria.salam.presentation.profile.changeCredentials;

import app.repository.DataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideCredentialsRepositoryFactory implements Factory<CredentialsRepository> {

    public static CredentialsRepository provideCredentialsRepository(DataRepository dataRepository) {
        return Preconditions.checkNotNull(
                ChangeCredentialsModule.provideRepository(dataRepository),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CredentialsRepository get() {
        return null;
    }
}
