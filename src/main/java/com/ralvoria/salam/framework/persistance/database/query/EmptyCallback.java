/*
 * A Completable observer that silently ignores both completion and errors, for fire-and-forget
 * work.
 */
package com.ralvoria.salam.framework.persistance.database.query;

public class EmptyCallback extends io.reactivex.observers.DisposableCompletableObserver {
  @Override
  public void onComplete() {
  }

  @Override
  public void onError(Throwable e) {
  }
}
