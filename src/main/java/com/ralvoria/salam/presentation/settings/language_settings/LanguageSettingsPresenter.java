/*
 * Entry points the language screen calls, for the initial load and for a row selection.
 */
package com.ralvoria.salam.presentation.settings.language_settings;

public interface LanguageSettingsPresenter {

    void loadLanguages();

    void onLanguageSelected(int adapterPosition);
}
