/*
 * Static provider methods that build the main settings presenter and controller; the Dagger
 * factory classes call them, and the class needs no instance because both methods are static.
 */
package com.ralvoria.salam.presentation.settings.main_settings;

import app.repository.DataRepository;
import app.prayer.api.MessageCallback;
import app.prayer.api.SettingsStore;

import com.ralvoria.salam.presentation.common.utils.LanguageHelper;

public abstract class MainSettingsModule {

    /**
     * Always returns a new MainSettingsPresenterImpl. The controller comes second and the message
     * callback last, matching that constructor's order.
     */
    static MainSettingsPresenter providePresenter(MainSettingsView view,
                                                  SettingsState controller,
                                                  SettingsStore settingsStore,
                                                  MessageCallback messageCallback) {

        return new MainSettingsPresenterImpl(view, controller, settingsStore, messageCallback);
    }

    static SettingsState provideController(DataRepository repository,
                                           LanguageHelper languageHelper) {

        // Each call builds a new controller around the given repository and language helper, and
        // nothing is cached here.
        return new MainSettingsController(repository, languageHelper);
    }
}
