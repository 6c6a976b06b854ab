// Stand-in for androidx.room.RxRoom (room-rxjava2; no version matching room-runtime 2.2.x is served): the RxJava 2
// sources the generated DAOs return. A Flowable/Observable runs its query on the database's query executor when
// subscribed and again each time the InvalidationTracker reports a change to one of its tables, until disposed;
// a query that yields null emits nothing. A Single runs its query once.
package androidx.room;

import androidx.annotation.NonNull;

import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.Disposables;
import io.reactivex.schedulers.Schedulers;

public final class RxRoom {
  /** What the table streams emit: a signal to run the query (again). */
  public static final Object NOTHING = new Object();

  private RxRoom() {
  }

  /** Emits {@link #NOTHING} on subscription and whenever one of {@code tableNames} changes. */
  public static Flowable<Object> createFlowable(final RoomDatabase database, final String... tableNames) {
    return Flowable.create((FlowableEmitter<Object> emitter) -> {
      InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
        @Override public void onInvalidated(@NonNull Set<String> tables) {
          if (!emitter.isCancelled()) {
            emitter.onNext(NOTHING);
          }
        }
      };
      watch(database, observer, emitter::isCancelled, emitter::setDisposable);
      if (!emitter.isCancelled()) {
        emitter.onNext(NOTHING);
      }
    }, BackpressureStrategy.LATEST);
  }

  public static <T> Flowable<T> createFlowable(RoomDatabase database, boolean inTransaction, String[] tableNames,
      Callable<T> callable) {
    Scheduler scheduler = Schedulers.from(executor(database, inTransaction));
    Maybe<T> query = Maybe.fromCallable(callable);
    return createFlowable(database, tableNames)
        .subscribeOn(scheduler)
        .unsubscribeOn(scheduler)
        .observeOn(scheduler)
        .concatMapMaybe(signal -> query);
  }

  /** Emits {@link #NOTHING} on subscription and whenever one of {@code tableNames} changes. */
  public static Observable<Object> createObservable(final RoomDatabase database, final String... tableNames) {
    return Observable.create((ObservableEmitter<Object> emitter) -> {
      InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
        @Override public void onInvalidated(@NonNull Set<String> tables) {
          if (!emitter.isDisposed()) {
            emitter.onNext(NOTHING);
          }
        }
      };
      watch(database, observer, emitter::isDisposed, emitter::setDisposable);
      if (!emitter.isDisposed()) {
        emitter.onNext(NOTHING);
      }
    });
  }

  public static <T> Observable<T> createObservable(RoomDatabase database, boolean inTransaction,
      String[] tableNames, Callable<T> callable) {
    Scheduler scheduler = Schedulers.from(executor(database, inTransaction));
    Maybe<T> query = Maybe.fromCallable(callable);
    return createObservable(database, tableNames)
        .subscribeOn(scheduler)
        .unsubscribeOn(scheduler)
        .observeOn(scheduler)
        .concatMapMaybe(signal -> query);
  }

  /** Runs the query once per subscriber; an exception (such as EmptyResultSetException) becomes onError. */
  public static <T> Single<T> createSingle(Callable<T> callable) {
    return Single.fromCallable(callable);
  }

  private interface Cancelled {
    boolean get();
  }

  private interface DisposableSink {
    void set(io.reactivex.disposables.Disposable disposable);
  }

  /** Registers {@code observer} with the tracker unless already cancelled; it is removed on dispose. */
  private static void watch(RoomDatabase database, InvalidationTracker.Observer observer, Cancelled cancelled,
      DisposableSink sink) {
    if (cancelled.get()) {
      return;
    }
    InvalidationTracker tracker = database.getInvalidationTracker();
    tracker.addObserver(observer);
    sink.set(Disposables.fromAction(() -> tracker.removeObserver(observer)));
  }

  private static Executor executor(RoomDatabase database, boolean inTransaction) {
    return inTransaction ? database.getTransactionExecutor() : database.getQueryExecutor();
  }
}
