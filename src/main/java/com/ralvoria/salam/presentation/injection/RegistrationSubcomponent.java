/*
 * Dagger AndroidInjector for RegistrationActivity, with an empty abstract Builder built on
 * AndroidInjector.Builder.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.login.registration.RegistrationActivity;

import dagger.android.AndroidInjector;

public interface RegistrationSubcomponent extends AndroidInjector<RegistrationActivity> {

    abstract class Builder extends AndroidInjector.Builder<RegistrationActivity> {
    }
}
