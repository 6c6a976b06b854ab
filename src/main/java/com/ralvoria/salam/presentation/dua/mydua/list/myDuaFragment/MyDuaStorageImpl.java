/*
 * Passes every storage operation to the injected DataRepository together with the given callback
 * or subscriber. Results and errors therefore reach the caller through the repository, not through
 * this class.
 */
package com.ralvoria.salam.presentation.dua.mydua.list.myDuaFragment;

import app.repository.DataRepository;

import com.ralvoria.salam.framework.data.local.MyDua;
import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback;

import io.reactivex.subscribers.DisposableSubscriber;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public class MyDuaStorageImpl implements MyDuaStorage {
  private DataRepository dataSource;

  public MyDuaStorageImpl(DataRepository dataSource) {
    this.dataSource = dataSource;
  }

  @Override
  public void deleteDua(MyDua duaEntity, EmptyCallback callback) {
    dataSource.deleteMyDua(duaEntity, callback);
  }

  @Override
  public void copyStream(InputStream is, OutputStream os, EmptyCallback callback) {
    // copyStream maps onto the repository's exportDuas, with the same streams and callback.
    dataSource.exportDuas(is, os, callback );
  }

  @Override
  public void deleteDuas(List<MyDua> myDuas, EmptyCallback callback) {
    dataSource.saveDuas( myDuas, callback );
  }

  @Override
  public void loadDuas(DisposableSubscriber<List<MyDua>> myDuas) {
    // The repository emits through the given subscriber; MyDuaLoadSubscriber depends on its onNext
    // to update the presenter and view.
    dataSource.loadDuas( myDuas );
  }
}
