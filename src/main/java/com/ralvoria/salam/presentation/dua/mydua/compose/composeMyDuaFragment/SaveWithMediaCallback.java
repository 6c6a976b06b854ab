/*
 * Handles the result of the edit-mode save. Completion shows the save progress and then hides it
 * straight away; an error is shown through the error handler before the view's save state is
 * reset.
 */
package com.ralvoria.salam.presentation.dua.mydua.compose.composeMyDuaFragment;

import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback;

class SaveWithMediaCallback extends EmptyCallback {
    final ComposeMyDuaPresenterImpl presenter;

    SaveWithMediaCallback(ComposeMyDuaPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete() {
        presenter.view.showSaveProgress();
        presenter.view.hideSaveProgress();
    }

    @Override
    public void onError(Throwable e) {
        presenter.errorHandler.showError(e);
        presenter.view.resetSaveState();
    }
}
