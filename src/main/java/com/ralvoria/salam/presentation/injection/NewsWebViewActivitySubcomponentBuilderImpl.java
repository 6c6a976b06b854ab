/*
 * Seeds and builds the injector for NewsWebViewActivity. The subcomponent keeps the seeded
 * activity and the shared SalamComponentImpl. Each inject call fills the base-activity members and
 * sets the event bus from the component's getAnalytics value. It then assigns a presenter made
 * from the seeded activity, the message callback and a data source over the data repository.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.topics.common.news_activity.NewsDataSource_Factory;
import com.ralvoria.salam.presentation.topics.common.news_activity.NewsPresenter_Factory;
import com.ralvoria.salam.presentation.topics.common.news_activity.NewsWebViewActivity;
import com.ralvoria.salam.presentation.topics.common.news_activity.NewsWebViewActivityInjector;
import dagger.internal.Preconditions;

/**
 * Builds the subcomponent that injects the NewsWebViewActivity activity that Android creates.
 */
final class NewsWebViewActivitySubcomponentBuilderImpl extends NewsWebViewActivitySubcomponent.Builder {
  private final SalamComponentImpl component;

  /**
   * Null until seedInstance is called, and build throws IllegalStateException while it stays null.
   */
  private NewsWebViewActivity seedInstance;

  NewsWebViewActivitySubcomponentBuilderImpl(SalamComponentImpl component) {
    this.component = component;
  }

  @Override
  public void seedInstance(NewsWebViewActivity arg0) {
    // A null argument throws NullPointerException at once.
    this.seedInstance = Preconditions.checkNotNull(arg0);
  }

  @Override
  public NewsWebViewActivitySubcomponent build() {
    Preconditions.checkBuilderRequirement(seedInstance, NewsWebViewActivity.class);
    // Every build yields a distinct subcomponent bound to the same component.
    return new NewsWebViewActivitySubcomponentImpl(component, seedInstance);
  }

  private static final class NewsWebViewActivitySubcomponentImpl implements NewsWebViewActivitySubcomponent {
    private final SalamComponentImpl component;

    private final NewsWebViewActivity seedInstance;

    private NewsWebViewActivitySubcomponentImpl(SalamComponentImpl component, NewsWebViewActivity seedInstance) {
      this.component = component;
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(NewsWebViewActivity arg0) {
      injectNewsWebViewActivity(arg0);
    }

    private NewsWebViewActivity injectNewsWebViewActivity(NewsWebViewActivity instance) {
      component.injectBaseActivity(instance, component.getDispatchingAndroidInjectorOfObject());
      NewsWebViewActivityInjector.injectEventBus(instance, component.getAnalytics());
      // The data source and presenter are new on each inject call. The seeded activity is passed
      // to the factory and matches the injected instance when built through
      // AndroidInjector.Builder.create.
      NewsWebViewActivityInjector.injectPresenter(instance, NewsPresenter_Factory.providePresenter(seedInstance,
          NewsDataSource_Factory.provideDataSource(component.getDataRepository()), component.getMessageCallback()));
      return instance;
    }
  }
}
