/*
 * First step of the event sync. On receiving fresh events, it runs appContext::clearEventDao
 * inside a Completable and hands the new list to DeleteEventsTask, which inserts it only after
 * that step completes.
 */
package app.network.task;

import app.network.rx.BaseObserver;

import com.ralvoria.salam.framework.data.local.Event;

import io.reactivex.Completable;

import java.util.List;

class SyncEventsCallback extends BaseObserver<List<Event>> {
    final AppRepository appContext;
    final BaseObserver callback;

    SyncEventsCallback(AppRepository appContext, BaseObserver callback) {
        this.appContext = appContext;
        this.callback = callback;
    }

    @Override
    public void onNext(List<Event> events) {
        appContext.subscribeCompletable(Completable.fromAction(appContext::clearEventDao), new DeleteEventsTask(this, events));
    }
}
