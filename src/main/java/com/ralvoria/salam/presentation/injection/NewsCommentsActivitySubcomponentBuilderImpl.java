/*
 * Seeds and builds the injector for NewsCommentsActivity. Injection runs in three steps on the
 * given instance, starting with the base-activity members. Next comes a presenter built from the
 * seeded activity, the message callback and a data source over the component's data repository.
 * Last, the event bus field is filled with the component's getAnalytics value. The seed and the
 * shared component are fixed in the subcomponent at build time.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.topics.common.news_comments.NewsCommentsActivity;
import com.ralvoria.salam.presentation.topics.common.news_comments.NewsCommentsActivityInjector;
import com.ralvoria.salam.presentation.topics.common.news_comments.NewsCommentsModule_ProvideDataSourceFactory;
import com.ralvoria.salam.presentation.topics.common.news_comments.NewsCommentsModule_ProvidePresenterFactory;
import dagger.internal.Preconditions;

/**
 * Builds the subcomponent that injects the NewsCommentsActivity activity that Android creates.
 */
final class NewsCommentsActivitySubcomponentBuilderImpl extends NewsCommentsActivitySubcomponent.Builder {
  private final SalamComponentImpl component;

  private NewsCommentsActivity seedInstance;

  NewsCommentsActivitySubcomponentBuilderImpl(SalamComponentImpl component) {
    this.component = component;
  }

  @Override
  public void seedInstance(NewsCommentsActivity arg0) {
    // A null activity throws NullPointerException here.
    this.seedInstance = Preconditions.checkNotNull(arg0);
  }

  @Override
  public NewsCommentsActivitySubcomponent build() {
    // Throws IllegalStateException if no activity was seeded.
    Preconditions.checkBuilderRequirement(seedInstance, NewsCommentsActivity.class);
    return new NewsCommentsActivitySubcomponentImpl(component, seedInstance);
  }

  private static final class NewsCommentsActivitySubcomponentImpl implements NewsCommentsActivitySubcomponent {
    private final SalamComponentImpl component;

    private final NewsCommentsActivity seedInstance;

    private NewsCommentsActivitySubcomponentImpl(SalamComponentImpl component, NewsCommentsActivity seedInstance) {
      this.component = component;
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(NewsCommentsActivity arg0) {
      injectNewsCommentsActivity(arg0);
    }

    private NewsCommentsActivity injectNewsCommentsActivity(NewsCommentsActivity instance) {
      component.injectBaseActivity(instance, component.getDispatchingAndroidInjectorOfObject());
      // The data source and presenter are new on each inject call.
      NewsCommentsActivityInjector.injectPresenter(instance, NewsCommentsModule_ProvidePresenterFactory.providePresenter(seedInstance,
          NewsCommentsModule_ProvideDataSourceFactory.provideDataSource(component.getDataRepository()), component.getMessageCallback()));
      // This is set after the presenter, so the event bus field is still unset while the presenter
      // factory runs.
      NewsCommentsActivityInjector.injectEventBus(instance, component.getAnalytics());
      return instance;
    }
  }
}
