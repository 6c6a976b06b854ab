/*
 * Holds static builders that pair the language settings presenter and model interfaces with their
 * implementations. The presenter also receives a MessageCallback and a LanguageHelper that
 * supplies the full language list, and the factory classes call these builders for each instance.
 */
package com.ralvoria.salam.presentation.settings.language_settings;

import app.repository.DataRepository;
import app.prayer.api.MessageCallback;

import com.ralvoria.salam.presentation.common.utils.LanguageHelper;

public abstract class LanguageSettingsModule {

    static LanguageSettingsPresenter providePresenter(LanguageSettingsView view, LanguageSettingsModel model,
                                                      MessageCallback settings, LanguageHelper languageSource) {
        return new LanguageSettingsPresenterImpl(view, model, settings, languageSource);
    }

    static LanguageSettingsModel provideModel(DataRepository source) {
        return new LanguageSettingsModelImpl(source);
    }
}
