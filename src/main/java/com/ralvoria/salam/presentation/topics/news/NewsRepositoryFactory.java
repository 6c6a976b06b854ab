/*
 * Dagger factory that builds a NewsRepository through NewsModule on every get call, taking a
 * DataRepository and a LanguageHelper from its providers. create only wraps the providers, and
 * nothing is resolved until get runs. The static provideRepository can also be called directly
 * with ready instances.
 */
package com.ralvoria.salam.presentation.topics.news;

import javax.inject.Provider;

import app.repository.DataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.ralvoria.salam.presentation.common.utils.LanguageHelper;

public final class NewsRepositoryFactory implements Factory<NewsRepository> {
    private final Provider<DataRepository> dataRepositoryProvider;

    private final Provider<LanguageHelper> languageHelperProvider;

    public NewsRepositoryFactory(Provider<DataRepository> dataRepositoryProvider, Provider<LanguageHelper> languageHelperProvider) {
        this.dataRepositoryProvider = dataRepositoryProvider;
        this.languageHelperProvider = languageHelperProvider;
    }

    @Override
    public NewsRepository get() {
        return provideRepository(dataRepositoryProvider.get(), languageHelperProvider.get());
    }

    public static NewsRepositoryFactory create(Provider<DataRepository> dataRepositoryProvider, Provider<LanguageHelper> languageHelperProvider) {
        return new NewsRepositoryFactory(dataRepositoryProvider, languageHelperProvider);
    }

    public static NewsRepository provideRepository(DataRepository dataRepository, LanguageHelper languageHelper) {
        NewsRepository repository = NewsModule.provideRepository(dataRepository,languageHelper);
        // NewsModule.provideRepository constructs a new NewsRepositoryImpl, so this check does not
        // fire with the module as written. A null result would throw NullPointerException with
        // this message.
        Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
    }
}
