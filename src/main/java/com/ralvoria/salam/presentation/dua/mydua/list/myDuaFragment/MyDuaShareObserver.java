/*
 * Callback for a share copy: on completion it shares the text of the dua at the stored position
 * together with the file path, and on error it passes the throwable to EmptyCallback.
 */
package com.ralvoria.salam.presentation.dua.mydua.list.myDuaFragment;

import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback;

class MyDuaShareObserver extends EmptyCallback {

    final MyDuaPresenterImpl presenter;
    final int position;
    final String filePath;

    MyDuaShareObserver(MyDuaPresenterImpl presenter, int position, String filePath) {
        this.presenter = presenter;
        this.position = position;
        this.filePath = filePath;
    }

    @Override
    public void onComplete() {
        super.onComplete();
        // presenter.duas is read when the copy finishes, so the list must still hold an item at
        // this position at that time.
        presenter.view.shareText(presenter.duas.get(position).getMyDuaText(), filePath);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
