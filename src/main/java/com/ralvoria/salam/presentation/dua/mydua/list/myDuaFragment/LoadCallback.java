package com.ralvoria.salam.presentation.dua.mydua.list.myDuaFragment;

import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback;

/**
 * Completion for deleteDuas of the selected duas. Errors go to the message callback, and success calls
 * view.finishActionMode().
 */
class LoadCallback extends EmptyCallback {

    final MyDuaPresenterImpl presenter;

    LoadCallback(MyDuaPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        presenter.messageCallback.showError(e);
    }

    @Override
    public void onComplete() {
        presenter.view.finishActionMode();
    }
}
