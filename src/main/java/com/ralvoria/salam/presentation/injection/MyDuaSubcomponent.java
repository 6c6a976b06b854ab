/*
 * Dagger AndroidInjector for MyDuaFragment; its empty abstract Builder is the type
 * MyDuaBuilderProvider hands out.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.dua.mydua.list.myDuaFragment.MyDuaFragment;

import dagger.android.AndroidInjector;

public interface MyDuaSubcomponent extends AndroidInjector<MyDuaFragment> {
    abstract  class Builder extends AndroidInjector.Builder<MyDuaFragment> {}
}
