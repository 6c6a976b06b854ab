package com.ralvoria.salam.presentation.dua.mydua.list.myDuaFragment;

import com.ralvoria.salam.framework.data.local.MyDua;

import d.b.i.a_2;

import java.util.List;

class MyDuaLoadSubscriber extends a_2<List<MyDua>> {

    final MyDuaListPresenter presenter;

    MyDuaLoadSubscriber(MyDuaListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a() {
    }

    @Override
    public void a(List<MyDua> t) {
        // Replaces the presenter's list with the loaded one, so later positions index into this
        // list.
        presenter.duas = t;
        presenter.view.showDuas(presenter.duas);
    }

    @Override
    public void a(Throwable e) {
        // Load failures go to the error display and leave the current list in place.
        presenter.downloader.showError(e);
    }
}
