/*
 * Gives access to the languages stored locally, reads and writes the saved language code, and
 * offers a refresh hook.
 */
package com.ralvoria.salam.presentation.settings.language_settings;

import com.ralvoria.salam.framework.data.DatabaseLanguage;

import java.util.List;

public interface LanguageSettingsModel {

    String getSelectedLanguageCode();

    void refreshLanguages();

    List<DatabaseLanguage> getDatabaseLanguages();

    void setSelectedLanguageCode(String language);
}
