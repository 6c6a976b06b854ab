package com.ralvoria.salam.presentation.dua.mydua.list.myDuaFragment;

import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback;

class MyDuaShareObserver extends EmptyCallback {

    final MyDuaPresenterImpl presenter;
    final int position;
    final String title;

    MyDuaShareObserver(MyDuaPresenterImpl presenter, int position, String title) {
        this.presenter = presenter;
        this.position = position;
        this.title = title;
    }

    @Override
    public void onComplete() {
        super.onComplete();
        // The position is looked up in presenter.duas when the save completes, not when sharing
        // was requested.
        presenter.view.shareText(presenter.duas.get(position).getMyDuaText(), title);
    }

    @Override
    public void onError(Throwable e) {
        // No error message is shown to the user.
        super.onError(e);
    }
}
