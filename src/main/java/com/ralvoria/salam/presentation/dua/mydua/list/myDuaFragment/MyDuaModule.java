/*
 * Provides the presenter and storage implementations; MyDuaPresenterFactory and
 * MyDuaStorageFactory call these static methods and reject a null result.
 */
package com.ralvoria.salam.presentation.dua.mydua.list.myDuaFragment;

import app.prayer.api.MessageCallback;
import app.repository.DataRepository;

public abstract class MyDuaModule {

    static MyDuaPresenter provideMyDuaPresenter(MyDuaView view, MyDuaStorage storage, MessageCallback messageCallback) {
        return new MyDuaPresenterImpl(view, storage, messageCallback);
    }

    static MyDuaStorage provideMyDuaStorage(DataRepository dataSource) {
        return new MyDuaStorageImpl(dataSource);
    }
}
