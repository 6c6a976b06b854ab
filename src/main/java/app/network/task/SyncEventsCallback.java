package app.network.task;

import app.network.rx.BaseObserver;

import com.ralvoria.salam.framework.data.local.Event;

import d.b.b_2;

import java.util.List;

class SyncEventsCallback extends BaseObserver<List<Event>> {
    final AppRepository appContext;
    final BaseObserver callback;

    SyncEventsCallback(AppRepository appContext, BaseObserver callback) {
        this.appContext = appContext;
        this.callback = callback;
    }

    @Override
    public void onResult(List<Event> events) {
        appContext.subscribeCompletable(b_2.a(appContext::clearEventDao), new DeleteEventsTask(this, events));
    }
}
