/*
 * Seeds and builds the injector for NewsFragment. Injection fills the base-fragment members, then
 * sets the event bus field from the component's getAnalytics value. Last, it assigns a presenter
 * made from the seeded fragment, the message callback and a repository over the data repository
 * and language helper.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.topics.news.NewsFragment;
import com.ralvoria.salam.presentation.topics.news.NewsFragment_MembersInjector;
import com.ralvoria.salam.presentation.topics.news.NewsPresenterFactory;
import com.ralvoria.salam.presentation.topics.news.NewsRepositoryFactory;
import dagger.internal.Preconditions;

/**
 * Builds the subcomponent that injects the NewsFragment fragment that Android creates.
 */
class NewsSubcomponentBuilderImpl extends NewsSubcomponent.Builder {
  private final SalamComponentImpl component;

  private NewsFragment seedInstance;

  NewsSubcomponentBuilderImpl(SalamComponentImpl component) {
    this.component = component;
  }

  @Override
  public void seedInstance(NewsFragment arg0) {
    // Throws NullPointerException for a null fragment.
    this.seedInstance = Preconditions.checkNotNull(arg0);
  }

  @Override
  public NewsSubcomponent build() {
    // Throws IllegalStateException if seedInstance was skipped.
    Preconditions.checkBuilderRequirement(seedInstance, NewsFragment.class);
    return new NewsSubcomponentImpl(component, seedInstance);
  }

  private static final class NewsSubcomponentImpl implements NewsSubcomponent {
    private final SalamComponentImpl component;

    private final NewsFragment seedInstance;

    private NewsSubcomponentImpl(SalamComponentImpl component, NewsFragment seedInstance) {
      this.component = component;
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(NewsFragment arg0) {
      injectNewsFragment(arg0);
    }

    private NewsFragment injectNewsFragment(NewsFragment instance) {
      component.injectBaseFragment(instance, component.getDispatchingAndroidInjectorOfObject());
      // The event bus is set before the presenter here, so it is already in place while the
      // presenter factory runs.
      NewsFragment_MembersInjector.injectEventBus(instance, component.getAnalytics());
      // The repository and presenter are rebuilt on each inject call.
      NewsFragment_MembersInjector.injectPresenter(instance, NewsPresenterFactory.providePresenter(seedInstance,
          NewsRepositoryFactory.provideRepository(component.getDataRepository(), component.getLanguageHelper()), component.getMessageCallback()));
      return instance;
    }
  }
}
