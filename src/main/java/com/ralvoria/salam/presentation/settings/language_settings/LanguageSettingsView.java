/*
 * Calls the presenter makes to display the language rows, rebind two of them after a change,
 * report the change and restart the app.
 */
package com.ralvoria.salam.presentation.settings.language_settings;

import com.ralvoria.salam.presentation.settings.model.ToggleItem;

import java.util.List;

interface LanguageSettingsView {

    void showLanguages(List<ToggleItem> languagesItems);

    void trackLanguageChange(String previousCode, String newCode);

    void updateLanguageItems(int from, int to);

    void restartApp();
}
