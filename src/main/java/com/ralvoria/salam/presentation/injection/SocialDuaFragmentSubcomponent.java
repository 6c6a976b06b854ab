/*
 * Declares the injector type for SocialDuaFragment and its builder, which is seeded with the
 * fragment.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.socialdua.SocialDuaFragment;

import dagger.android.AndroidInjector;

public interface SocialDuaFragmentSubcomponent extends AndroidInjector<SocialDuaFragment> {

  abstract class Builder extends AndroidInjector.Builder<SocialDuaFragment> {
  }
}
