package com.ralvoria.salam.presentation.topics.news;

import app.repository.DataRepository;

import c.a.c_2;
import c.a.f_2;

import com.ralvoria.salam.presentation.common.utils.LanguageHelper;

public final class NewsRepositoryFactory implements c_2<NewsRepository> {
    public static NewsRepository provideRepository(DataRepository dataRepository, LanguageHelper languageHelper) {
        NewsRepository repository = NewsModule.provideRepository(dataRepository,languageHelper);
        f_2.a(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
    }
}
