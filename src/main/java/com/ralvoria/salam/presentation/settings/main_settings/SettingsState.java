package com.ralvoria.salam.presentation.settings.main_settings;

/**
 * Two separate flags. An item can be reported available and enabled independently.
 */
public interface SettingsState {

	boolean isEnabled();

	boolean isAvailable();
}
