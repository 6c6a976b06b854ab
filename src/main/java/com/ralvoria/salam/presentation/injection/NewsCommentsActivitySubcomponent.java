/*
 * Declares the injector type for NewsCommentsActivity and its abstract builder, which
 * NewsCommentsActivitySubcomponentBuilderImpl extends to produce the subcomponent.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.topics.common.news_comments.NewsCommentsActivity;

import dagger.android.AndroidInjector;

public interface NewsCommentsActivitySubcomponent extends AndroidInjector<NewsCommentsActivity> {

  abstract class Builder extends AndroidInjector.Builder<NewsCommentsActivity> {
  }
}
