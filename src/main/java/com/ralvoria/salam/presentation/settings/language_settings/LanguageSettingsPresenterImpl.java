/*
 * Builds the language list for the settings screen and handles a selection. loadLanguages keeps
 * only the LanguageHelper items whose value matches a language in the local database, marks the
 * saved one as enabled and hands the list to the view. onLanguageSelected moves the enabled flag,
 * saves the new code, rebinds rows, reports the change, invalidates language data and restarts the
 * app. The filtered list and selectedPosition are shared between the two calls, so loadLanguages
 * must run first.
 */
package com.ralvoria.salam.presentation.settings.language_settings;

import app.prayer.api.MessageCallback;

import com.ralvoria.salam.framework.data.DatabaseLanguage;
import com.ralvoria.salam.presentation.common.utils.LanguageHelper;
import com.ralvoria.salam.presentation.settings.model.ToggleItem;

import java.util.ArrayList;
import java.util.List;

public class LanguageSettingsPresenterImpl implements LanguageSettingsPresenter {
    private LanguageSettingsModel model;
    private LanguageSettingsView view;
    private MessageCallback settings;
    private LanguageHelper languageSource;
    /**
     * The same list instance is handed to the view, so setEnabled calls here change what the
     * adapter shows after a rebind.
     */
    private List<ToggleItem> filteredLanguages;
    /**
     * Is -1 when no item matches the saved code, so no row counts as selected.
     */
    private int selectedPosition;

    public LanguageSettingsPresenterImpl(LanguageSettingsView view, LanguageSettingsModel model,
                                         MessageCallback settings, LanguageHelper languageSource) {
        this.view = view;
        this.model = model;
        this.settings = settings;
        this.languageSource = languageSource;
    }

    @Override
    public void loadLanguages() {
        List<ToggleItem> languages = languageSource.getLanguages();
        filteredLanguages = new ArrayList<>();
        List<DatabaseLanguage> languagesLocal = model.getDatabaseLanguages();
        // Only offer languages that are present in the local database
        for (ToggleItem toggleItem : languages) {
            // An item is added once for each database entry with a matching code, and items keep
            // LanguageHelper's order. For example, items en, ar, fr against database entries en
            // and ar give the list [en, ar].
            for (DatabaseLanguage localLanguage : languagesLocal) {
                if (localLanguage.getLanguage().equals(toggleItem.getValue())) {
                    filteredLanguages.add(toggleItem);
                }
            }
        }

        String selectedCode = model.getSelectedLanguageCode();
        selectedPosition = -1;
        // Stops at the first item whose value equals the saved code; with the list [en, ar] and
        // saved code ar, this gives selectedPosition 1.
        for (int i = 0; i < filteredLanguages.size(); i++) {
            ToggleItem toggleItem = filteredLanguages.get(i);
            if (toggleItem.getValue().equals(selectedCode)) {
                toggleItem.setEnabled(true);
                selectedPosition = i;
                break;
            }
        }
        view.showLanguages(filteredLanguages);
    }

    @Override
    public void onLanguageSelected(int position) {
        // Tapping the row that is already selected does nothing, so no save, tracking or restart
        // happens.
        if (position != selectedPosition) {
            if (selectedPosition >= 0) {
                filteredLanguages.get(selectedPosition).setEnabled(false);
            }
            // Read before the new code is saved; otherwise tracking would report the new code as
            // the previous one.
            String previousCode = model.getSelectedLanguageCode();
            filteredLanguages.get(position).setEnabled(true);
            model.setSelectedLanguageCode(filteredLanguages.get(position).getValue());

            // Called while selectedPosition still holds the old row. Continuing the example,
            // tapping row 0 gives updateLanguageItems(1, 0) and trackLanguageChange(ar, en); with
            // no earlier selection, both arguments are the new position.
            view.updateLanguageItems(selectedPosition >= 0 ? selectedPosition : position, position);
            view.trackLanguageChange(previousCode,
                    filteredLanguages.get(position).getValue());
            // Updated only after the view calls above have used the old value.
            selectedPosition = position;
            // Language data is invalidated before the app restart is requested.
            model.refreshLanguages();
            view.restartApp();
        }
    }
}
