/*
 * Data access the presenter needs: saving a dua with or without media and copying a stream, both
 * reporting through EmptyCallback, and loading one dua by id into an RxJava single observer.
 */
package com.ralvoria.salam.presentation.dua.mydua.compose.composeMyDuaFragment;

import com.ralvoria.salam.framework.data.local.MyDua;
import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback;

import java.io.InputStream;
import java.io.OutputStream;

public interface MyDuaDataSource {

    void saveMyDua(MyDua dua, EmptyCallback callback);

    void copyStream(InputStream inputStream, OutputStream outputStream, EmptyCallback callback);

    void saveMyDuaWithMedia(MyDua dua, EmptyCallback callback);

    void loadMyDua(String id, io.reactivex.observers.DisposableSingleObserver<MyDua> callback);
}
