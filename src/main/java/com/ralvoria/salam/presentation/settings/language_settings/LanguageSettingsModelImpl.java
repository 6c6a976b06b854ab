/*
 * Backs LanguageSettingsModel with a DataRepository. Each method forwards to a single repository
 * call, and the class adds no logic or state of its own.
 */
package com.ralvoria.salam.presentation.settings.language_settings;

import app.repository.DataRepository;

import com.ralvoria.salam.framework.data.DatabaseLanguage;

import java.util.List;

public class LanguageSettingsModelImpl implements LanguageSettingsModel {
    private DataRepository source;

    public LanguageSettingsModelImpl(DataRepository source) {
        this.source = source;
    }

    @Override
    public String getSelectedLanguageCode() {
        // Reads go through getLanguageCode while writes go through setSavedLanguage. Both refer to the
        // selected language code.
        return source.getLanguageCode();
    }

    @Override
    public void refreshLanguages(){
        // refreshLanguages maps to the repository's invalidate call; the presenter runs it right
        // after saving a new language code.
        source.invalidate();
    }

    @Override
    public List<DatabaseLanguage> getDatabaseLanguages() {
        return source.getLanguages();
    }

    @Override
    public void setSelectedLanguageCode(String language) {
        source.setSavedLanguage(language);
    }
}
