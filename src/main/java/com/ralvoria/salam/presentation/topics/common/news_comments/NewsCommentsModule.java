/*
 * Dependency-injection module whose static methods build the comments presenter from its view,
 * repository and message callback, and wrap a DataRepository in CommentDataSourceImpl to serve as
 * the CommentsRepository.
 */
package com.ralvoria.salam.presentation.topics.common.news_comments;

import app.prayer.api.MessageCallback;
import app.repository.DataRepository;

public abstract class NewsCommentsModule {

    static NewsCommentsPresenterContract providePresenter(NewsCommentsView view, CommentsRepository repository, MessageCallback messages) {
        return new NewsCommentsPresenter(view, repository, messages);
    }


    static CommentsRepository provideDataSource(DataRepository api) {
        return new CommentDataSourceImpl(api);
    }
}
