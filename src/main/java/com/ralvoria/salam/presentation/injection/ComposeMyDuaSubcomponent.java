/*
 * Declares the injector for the compose my dua activity, along with the abstract builder a
 * component extends.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.dua.mydua.compose.ComposeMyDuaActivity;

import dagger.android.AndroidInjector;

public abstract interface ComposeMyDuaSubcomponent extends AndroidInjector<ComposeMyDuaActivity>  {
	public static abstract class Builder extends AndroidInjector.Builder<ComposeMyDuaActivity>  {
	}
}
