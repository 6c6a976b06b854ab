/*
 * Injector contract for LanguageSettingsFragment; the abstract builder takes the fragment as its
 * seed and then builds the injector.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.settings.language_settings.LanguageSettingsFragment;

import dagger.android.AndroidInjector;

public interface LanguageSettingsFragmentSubcomponent extends AndroidInjector<LanguageSettingsFragment> {

  abstract class Builder extends AndroidInjector.Builder<LanguageSettingsFragment> {
  }
}
