/*
 * Declares the injector type for SplashActivity along with the builder that is seeded with that
 * activity.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.splash.SplashActivity;

import dagger.android.AndroidInjector;

public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {

  abstract class Builder extends AndroidInjector.Builder<SplashActivity> {
  }
}
