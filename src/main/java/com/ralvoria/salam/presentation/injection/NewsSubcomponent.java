/*
 * Dagger AndroidInjector for NewsFragment; NewsBuilderProvider and DataNewsBuilderProvider both
 * return its Builder.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.topics.news.NewsFragment;

import dagger.android.AndroidInjector;

public interface NewsSubcomponent extends AndroidInjector<NewsFragment> {
    abstract class Builder extends AndroidInjector.Builder<NewsFragment> {
    }
}
