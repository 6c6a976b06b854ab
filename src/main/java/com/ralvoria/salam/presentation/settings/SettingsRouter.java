/*
 * Routing type for the settings screen; it declares no methods.
 */
package com.ralvoria.salam.presentation.settings;

public interface SettingsRouter {
}
