package com.ralvoria.salam.presentation.settings.main_settings;

import app.repository.DataRepository;

import com.ralvoria.salam.presentation.common.utils.LanguageHelper;

/**
 * SettingsState that resets through the repository. Both resets always return true, so
 * callers cannot use the result to branch.
 */
public class MainSettingsController implements SettingsState {
    private DataRepository view;
    private LanguageHelper settingsStore;

    public MainSettingsController(DataRepository view, LanguageHelper settingsStore) {
        this.view = view;
        this.settingsStore = settingsStore;
    }

    @Override
    public boolean resetData() {
        // Resets the database first, then invalidates the repository.
        view.resetDatabase();
        view.invalidate();
        return true;
    }

    @Override
    public boolean resetSettings() {
        // Resets stored settings and always reports true.
        view.resetSettings();
        return true;
    }
}
