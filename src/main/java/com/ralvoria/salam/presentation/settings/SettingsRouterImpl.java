/*
 * Settings router that only keeps the data repository it was constructed with.
 */
package com.ralvoria.salam.presentation.settings;

import app.repository.DataRepository;

public class SettingsRouterImpl implements SettingsRouter {

    private DataRepository context;

    public SettingsRouterImpl(DataRepository context) {
        this.context = context;
    }
}
