/*
 * Declares an AndroidInjector for MainSettingsFragment. Its empty abstract Builder takes every
 * method from AndroidInjector.Builder.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.settings.main_settings.MainSettingsFragment;

public interface MainSettingsFragmentSubcomponent extends dagger.android.AndroidInjector<MainSettingsFragment> {
    abstract class Builder extends dagger.android.AndroidInjector.Builder<MainSettingsFragment> {
    }
}
