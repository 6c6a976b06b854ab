/*
 * Handles the result of the plain save path. Completion hides the save progress; an error is shown
 * through the error handler, and then the view's save state is reset.
 */
package com.ralvoria.salam.presentation.dua.mydua.compose.composeMyDuaFragment;

import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback;

class SaveCallback extends EmptyCallback {
    final ComposeMyDuaPresenterImpl presenter;

    SaveCallback(ComposeMyDuaPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete() {
        presenter.view.hideSaveProgress();
    }

    @Override
    public void onError(Throwable e) {
        presenter.errorHandler.showError(e);
        presenter.view.resetSaveState();
    }
}
