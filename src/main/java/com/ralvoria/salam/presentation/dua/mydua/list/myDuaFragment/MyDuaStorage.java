/*
 * Storage operations the presenter uses: deleting one dua or a list, copying a stream, and loading
 * the list. Each reports back through an EmptyCallback or a subscriber rather than through a
 * return value.
 */
package com.ralvoria.salam.presentation.dua.mydua.list.myDuaFragment;

import com.ralvoria.salam.framework.data.local.MyDua;
import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback;

import io.reactivex.subscribers.DisposableSubscriber;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public interface MyDuaStorage {
    void deleteDua(MyDua duaEntity, EmptyCallback callback);

    void copyStream(final InputStream is, final OutputStream os, final EmptyCallback callback);

    void loadDuas(DisposableSubscriber<List<MyDua>> myDuas);

    void deleteDuas(List<MyDua> myDuas, EmptyCallback callback);

}
