/*
 * Receives the result of loadDua. On success it stores the dua in the presenter, so later saves
 * use it, and shows it on the view. On failure, only the error handler is told.
 */
package com.ralvoria.salam.presentation.dua.mydua.compose.composeMyDuaFragment;

import com.ralvoria.salam.framework.data.local.MyDua;

class LoadMyDuaObserver extends io.reactivex.observers.DisposableSingleObserver<MyDua> {

    final ComposeMyDuaPresenterImpl presenter;

    LoadMyDuaObserver(ComposeMyDuaPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(MyDua dua) {
        presenter.dua = dua;
        presenter.view.showDua(dua);
    }

    @Override
    public void onError(Throwable e) {
        presenter.errorHandler.showError(e);
    }
}
