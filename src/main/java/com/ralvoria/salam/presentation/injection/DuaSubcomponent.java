/*
 * Declares the dagger.android injector for DuaActivity, with an abstract Builder that seeds the
 * activity and builds it.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.timeline.dua.DuaActivity;

import dagger.android.AndroidInjector;

public interface DuaSubcomponent extends AndroidInjector<DuaActivity> {
  abstract class Builder extends AndroidInjector.Builder<DuaActivity> {}
}
