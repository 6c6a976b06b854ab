/*
 * Static builders behind the Dagger factories. One combines a view, a data source and a logger
 * into a LoginPresenterImpl, and the other wraps a DataRepository in a LoginApiDataSource.
 */
package com.ralvoria.salam.presentation.login;

import app.repository.DataRepository;
import app.prayer.api.MessageCallback;

public abstract class LoginModule {
    static LoginPresenter provideLoginPresenter(LoginView view, LoginDataSource service, MessageCallback logger) {
        return new LoginPresenterImpl(view, service, logger);
    }

    static LoginDataSource provideLoginDataSource(DataRepository api) {
        return new LoginApiDataSource(api);
    }
}
