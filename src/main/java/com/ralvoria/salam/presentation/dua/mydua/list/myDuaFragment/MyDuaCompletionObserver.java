/*
 * Callback for storage operations: on success it asks the presenter's view to finish the action
 * mode, and on failure it passes the throwable to the presenter's message callback.
 */
package com.ralvoria.salam.presentation.dua.mydua.list.myDuaFragment;

import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback;

class MyDuaCompletionObserver extends EmptyCallback {
    final MyDuaPresenterImpl presenter;

    MyDuaCompletionObserver(MyDuaPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete() {
        presenter.view.finishActionMode();
    }

    @Override
    public void onError(Throwable e) {
        presenter.messageCallback.showError(e);
    }
}
