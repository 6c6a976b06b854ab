/*
 * Builds the news repository and presenter for injection. NewsRepositoryFactory and
 * NewsPresenterFactory call these methods, and each call constructs a new instance, so the result
 * is never null.
 */
package com.ralvoria.salam.presentation.topics.news;

import app.repository.DataRepository;
import app.prayer.api.MessageCallback;

import com.ralvoria.salam.presentation.common.utils.LanguageHelper;

public abstract class NewsModule {
    static NewsRepository provideRepository(DataRepository dataRepository, LanguageHelper languageHelper) {
        return new NewsRepositoryImpl(dataRepository,languageHelper);
    }

    static NewsPresenterView providePresenter(NewsView view, NewsRepository newsRepository, MessageCallback errorReporter) {
        return new NewsPresenter(view,newsRepository,errorReporter);
    }
}
