/*
 * Builds the topics presenter as a TopicsPresenterImpl over the given view and message callback.
 */
package com.ralvoria.salam.presentation.topics;

import app.prayer.api.MessageCallback;

public abstract class TopicsModule {

    static TopicsPresenter providePresenter(TopicsView view, MessageCallback messageCallback) {
        return new TopicsPresenterImpl(view, messageCallback);
    }
}
