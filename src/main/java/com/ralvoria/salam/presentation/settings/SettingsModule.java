/*
 * Builds the settings presenter and router as their concrete classes. The presenter gets the view,
 * the router and the analytics callback, and the router gets the data repository.
 */
package com.ralvoria.salam.presentation.settings;

import app.repository.DataRepository;

import app.prayer.api.MessageCallback;

public abstract class SettingsModule {

    static SettingsPresenter providePresenter(SettingsView view, SettingsRouter router,
                                              MessageCallback analytics) {
        return new SettingsPresenterImpl(view, router, analytics);
    }

    static SettingsRouter provideRouter(DataRepository appContext) {
        return new SettingsRouterImpl(appContext);
    }
}
