/*
 * Declares the injector type for MyDuaListActivity together with the abstract builder that
 * MyDuaListActivitySubcomponentBuilderImpl extends.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.dua.mydua.list.MyDuaListActivity;

import dagger.android.AndroidInjector;

public interface MyDuaListActivitySubcomponent extends AndroidInjector<MyDuaListActivity> {

  abstract class Builder extends AndroidInjector.Builder<MyDuaListActivity> {
  }
}
