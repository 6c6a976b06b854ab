package com.ralvoria.salam.presentation.login;

import app.repository.DataRepository;
import app.prayer.api.MessageCallback;

public abstract class LoginModule {
    static LoginPresenter provideLoginPresenter(LoginView view, LoginDataSource service, MessageCallback tracker) {
        return new LoginPresenterImpl(view, service, tracker);
    }

    static LoginDataSource provideLoginDataSource(DataRepository api) {
        return new LoginApiDataSource(api);
    }
}
