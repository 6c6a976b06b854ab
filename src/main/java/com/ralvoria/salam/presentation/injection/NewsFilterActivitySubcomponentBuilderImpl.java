/*
 * Builds an AndroidInjector for NewsFilterActivity as a lambda instead of a named subcomponent
 * class. Each injection fills the base-activity members. It then sets a presenter made from the
 * seeded activity, the component's analytics tracker and a use case over the component's data
 * repository.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.topics.news.news_filter.NewsFilterActivity;
import com.ralvoria.salam.presentation.topics.news.news_filter.NewsFilterActivityInjector;
import com.ralvoria.salam.presentation.topics.news.news_filter.NewsFilterPresenterImpl;
import com.ralvoria.salam.presentation.topics.news.news_filter.NewsFilterUseCaseImpl;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builds the injector of the NewsFilterActivity activity that Android creates (the pillar filter
 * screen has no subcomponent interface of its own).
 */
final class NewsFilterActivitySubcomponentBuilderImpl extends AndroidInjector.Builder<NewsFilterActivity> {
  private final SalamComponentImpl component;

  private NewsFilterActivity seedInstance;

  NewsFilterActivitySubcomponentBuilderImpl(SalamComponentImpl component) {
    this.component = component;
  }

  @Override
  public void seedInstance(NewsFilterActivity arg0) {
    this.seedInstance = Preconditions.checkNotNull(arg0);
  }

  @Override
  public AndroidInjector<NewsFilterActivity> build() {
    Preconditions.checkBuilderRequirement(seedInstance, NewsFilterActivity.class);
    // The lambda reads the builder's component and seedInstance fields when it runs, not when
    // build returns. Calling seedInstance again on this builder therefore changes what earlier
    // injectors pass to the presenter.
    return instance -> {
      component.injectBaseActivity(instance, component.getDispatchingAndroidInjectorOfObject());
      NewsFilterActivityInjector.injectPresenter(instance, new NewsFilterPresenterImpl(seedInstance,
          new NewsFilterUseCaseImpl(component.getDataRepository()), component.getAnalyticsTracker()));
    };
  }
}
