/*
 * Declares the injector type for SocialDuaDetailsActivity and the builder that is seeded with that
 * activity.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.dua.socialDua.details.SocialDuaDetailsActivity;

import dagger.android.AndroidInjector;

public interface SocialDuaDetailsSubcomponent extends AndroidInjector<SocialDuaDetailsActivity> {

  abstract class Builder extends AndroidInjector.Builder<SocialDuaDetailsActivity> {
  }
}
