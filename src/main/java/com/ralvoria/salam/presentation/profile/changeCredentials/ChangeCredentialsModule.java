/*
 * Dagger module for the credentials screen. It wraps the app's DataRepository in
 * CredentialsRepositoryImpl and builds the presenter from the view, that repository and a
 * MessageCallback. Reusable lets Dagger reuse instances without promising a single one.
 */
package com.ralvoria.salam.presentation.profile.changeCredentials;

import app.prayer.api.MessageCallback;
import app.repository.DataRepository;

import dagger.Module;
import dagger.Provides;
import dagger.Reusable;

@Module
public abstract class ChangeCredentialsModule {

    @Provides
    @Reusable
    static ChangeCredentialsPresenter providePresenter(ChangeCredentialsView view, CredentialsRepository repository, MessageCallback MessageCallback){
        return new ChangeCredentialsPresenterImpl(view, repository, MessageCallback);
    }

    @Provides
    @Reusable
    static CredentialsRepository provideRepository(DataRepository dataRepository){
        return new CredentialsRepositoryImpl(dataRepository);
    }

}
