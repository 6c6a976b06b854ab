/*
 * Injector contract for LoginActivity, with an abstract builder that is seeded with the activity
 * before build.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.login.LoginActivity;

import dagger.android.AndroidInjector;

public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {

  abstract class Builder extends AndroidInjector.Builder<LoginActivity> {
  }
}
