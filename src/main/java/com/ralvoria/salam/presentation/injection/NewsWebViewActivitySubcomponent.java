/*
 * Declares an AndroidInjector for NewsWebViewActivity, with an empty abstract Builder that extends
 * AndroidInjector.Builder.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.topics.common.news_activity.NewsWebViewActivity;

public interface NewsWebViewActivitySubcomponent extends dagger.android.AndroidInjector<NewsWebViewActivity> {

    abstract class Builder extends dagger.android.AndroidInjector.Builder<NewsWebViewActivity> {
    }


}
