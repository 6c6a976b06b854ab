package com.ralvoria.salam.presentation.settings.main_settings;

/**
 * Resets of the stored settings and of the app data. Both return true.
 */
public interface SettingsState {

	boolean resetData();

	boolean resetSettings();
}
