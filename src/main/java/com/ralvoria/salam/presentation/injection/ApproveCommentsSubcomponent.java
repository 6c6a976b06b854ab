/*
 * Declares the injector for the comment approval activity; a component extends its abstract nested
 * builder to create that injector.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.settings.approve_comments.ApproveCommentsActivity;

import dagger.android.AndroidInjector;

public abstract interface ApproveCommentsSubcomponent extends AndroidInjector<ApproveCommentsActivity>  {
	public static abstract class Builder extends AndroidInjector.Builder<ApproveCommentsActivity>  {
	}
}
