package com.ralvoria.salam.presentation.settings.main_settings;

import app.repository.DataRepository;

import com.ralvoria.salam.presentation.common.utils.LanguageHelper;

/**
 * SettingsState that resets through the repository. Both resets always return true, so
 * callers cannot use the result to branch.
 */
public class MainSettingsController implements SettingsState {
    private DataRepository repository;
    private LanguageHelper settingsStore;

    public MainSettingsController(DataRepository repository, LanguageHelper settingsStore) {
        this.repository = repository;
        this.settingsStore = settingsStore;
    }

    @Override
    public boolean resetData() {
        // Resets the database first, then invalidates the repository.
        repository.resetDatabase();
        repository.invalidate();
        return true;
    }

    @Override
    public boolean resetSettings() {
        // Resets stored settings and always reports true.
        repository.resetSettings();
        return true;
    }
}
