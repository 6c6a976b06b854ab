/*
 * First step of the pillar sync. On receiving fresh pillars, it runs appContext::clearPillarDao
 * inside a Completable and hands the new list to DeletePillarsTask, which inserts it only after
 * that step completes.
 */
package app.network.task;

import app.network.rx.BaseObserver;

import com.ralvoria.salam.framework.data.local.Pillar;

import io.reactivex.Completable;

import java.util.List;

class SyncPillarsCallback extends BaseObserver<List<Pillar>> {
    final AppRepository appContext;
    final BaseObserver callback;

    SyncPillarsCallback(AppRepository appContext, BaseObserver callback) {
        this.appContext = appContext;
        this.callback = callback;
    }

    @Override
    public void onNext(List<Pillar> pillars) {
        appContext.subscribeCompletable(Completable.fromAction(appContext::clearPillarDao), new DeletePillarsTask(this, pillars));
    }
}
