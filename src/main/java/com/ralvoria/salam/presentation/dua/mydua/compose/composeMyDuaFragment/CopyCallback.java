/*
 * Reports the result of the presenter's copyMedia stream copy. On success it tells the view the
 * media was copied; on failure it hides the media progress and passes the error to the error
 * handler.
 */
package com.ralvoria.salam.presentation.dua.mydua.compose.composeMyDuaFragment;

import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback;

class CopyCallback extends EmptyCallback {
    final ComposeMyDuaPresenterImpl presenter;

    CopyCallback(ComposeMyDuaPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete() {
        presenter.view.showMediaCopied();
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.hideMediaProgress();
        presenter.errorHandler.showError(e);
    }
}
