/*
 * Subscriber for the dua list stream: each emitted list replaces the presenter's cached duas and
 * is shown by the view, and errors go to the message callback.
 */
package com.ralvoria.salam.presentation.dua.mydua.list.myDuaFragment;

import com.ralvoria.salam.framework.data.local.MyDua;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;

class MyDuaLoadSubscriber extends DisposableSubscriber<List<MyDua>> {

    final MyDuaPresenterImpl presenter;

    MyDuaLoadSubscriber(MyDuaPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onNext(List<MyDua> t) {
        // Position-based actions index into this cached list; MyDuaShareObserver reads from it by
        // position.
        presenter.duas = t;
        presenter.view.showDuas(presenter.duas);
    }

    @Override
    public void onError(Throwable e) {
        presenter.messageCallback.showError(e);
    }
}
