/*
 * Marks DuaFragment as injectable through an AndroidInjector whose Builder takes the fragment as
 * its seed.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.dua.DuaFragment;

import dagger.android.AndroidInjector;

public interface DuaFragmentSubcomponent extends AndroidInjector<DuaFragment> {

  abstract class Builder extends AndroidInjector.Builder<DuaFragment> {
  }
}
