/*
 * Declares the injector for the change credentials activity, with an abstract nested builder that
 * a component extends to produce it.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.profile.changeCredentials.ChangeCredentialsActivity;

import dagger.android.AndroidInjector;

public abstract interface ChangeCredentialsSubcomponent extends AndroidInjector<ChangeCredentialsActivity>  {
	public static abstract class Builder extends AndroidInjector.Builder<ChangeCredentialsActivity>  {
	}
}
