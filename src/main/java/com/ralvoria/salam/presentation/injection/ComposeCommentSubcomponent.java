/*
 * Declares the injector for the compose comment activity, whose abstract nested builder a
 * component extends to create instances.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.topics.common.news_comments.add_edit_comment.ComposeCommentActivity;

import dagger.android.AndroidInjector;

public abstract interface ComposeCommentSubcomponent extends AndroidInjector<ComposeCommentActivity>  {
	public static abstract class Builder extends AndroidInjector.Builder<ComposeCommentActivity>  {
	}
}
