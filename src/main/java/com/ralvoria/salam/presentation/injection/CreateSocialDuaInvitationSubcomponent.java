/*
 * Declares the injector for the social dua invitation creation activity, plus the abstract builder
 * a component extends to create it.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.dua.socialDua.invitation.CreateSocialDuaInvitationActivity;

import dagger.android.AndroidInjector;

public abstract interface CreateSocialDuaInvitationSubcomponent extends AndroidInjector<CreateSocialDuaInvitationActivity>  {
	public static abstract class Builder extends AndroidInjector.Builder<CreateSocialDuaInvitationActivity>  {
	}
}
