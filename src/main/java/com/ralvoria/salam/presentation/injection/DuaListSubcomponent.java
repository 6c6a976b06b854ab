/*
 * Declares the dagger.android injector for DuaListActivity. Its abstract Builder takes the
 * activity instance and builds the injector.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.timeline.duaList.DuaListActivity;

import dagger.android.AndroidInjector;

public interface DuaListSubcomponent extends AndroidInjector<DuaListActivity> {
    abstract class Builder extends AndroidInjector.Builder<DuaListActivity> {
    }
}
