/*
 * Handles the outcome of the topic hide from NewsCommentsPresenter.onHideClicked. Success sets
 * result code 238 and closes the screen, then tracks the option using the presenter's current
 * topic. Errors are only logged.
 */
package com.ralvoria.salam.presentation.topics.common.news_comments;

import app.network.rx.BaseObserver;

import retrofit2.Response;

class ReplyStatusObserver extends BaseObserver<Response<Void>> {
    final NewsCommentsPresenter presenter;

    ReplyStatusObserver(NewsCommentsPresenter host) {
        presenter = host;
    }

    @Override
    public void onNext(Response<Void> response) {
        presenter.view.setResultCode(238);
        presenter.view.closeScreen();
        presenter.view.trackTopicOption(
                presenter.topic,
                presenter.model.getTopicsLanguage()
        );
    }

    @Override
    public void onError(Throwable e) {
        presenter.logger.showError(e);
    }
}
