/*
 * Passes every MyDuaDataSource call unchanged to a DataRepository, with the same arguments and
 * callback. Threading, persistence and error reporting all come from the repository.
 */
package com.ralvoria.salam.presentation.dua.mydua.compose.composeMyDuaFragment;

import app.repository.DataRepository;

import com.ralvoria.salam.framework.data.local.MyDua;
import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback;

import java.io.InputStream;
import java.io.OutputStream;

public class MyDuaDataSourceImpl implements MyDuaDataSource {
    /**
     * Set once in the constructor. Every method forwards to it, so a null repository makes every
     * call throw a NullPointerException.
     */
    private DataRepository delegate;


    public MyDuaDataSourceImpl(DataRepository dataRepository) {
        this.delegate = dataRepository;
    }

    @Override
    public void copyStream(InputStream stream, OutputStream path, EmptyCallback callback) {
        delegate.copyStream(stream, path, callback);
    }

    @Override
    public void saveMyDuaWithMedia(MyDua dua, EmptyCallback callback) {
        delegate.saveMyDuaWithMedia(dua, callback);
    }

    @Override
    public void saveMyDua(MyDua dua, EmptyCallback callback) {
        delegate.saveMyDua(dua, callback);
    }

    @Override
    public void loadMyDua(String id, io.reactivex.observers.DisposableSingleObserver<MyDua> callback) {
        delegate.loadMyDua(id, callback);
    }


}
