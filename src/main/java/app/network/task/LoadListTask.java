/*
 * When the completable it observes completes, this task inserts the held items through the
 * repository's pillar settings DAO as a Single, with a LongListCallback built from this task. An
 * error goes straight to the given observer.
 */
package app.network.task;

import app.network.rx.BaseObserver;

import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback;

import java.util.List;

class LoadListTask extends EmptyCallback {

    final AppRepository repository;
    final List items;
    final BaseObserver observer;

    LoadListTask(AppRepository repository, List items, BaseObserver observer) {
        this.repository = repository;
        this.items = items;
        this.observer = observer;
    }

    @Override
    public void onComplete() {
        repository.subscribeSingle(repository.database.getPillarSettingsDao().insertAll(items), new LongListCallback(this));
    }

    @Override
    public void onError(Throwable e) {
        observer.onError(e);
    }
}
