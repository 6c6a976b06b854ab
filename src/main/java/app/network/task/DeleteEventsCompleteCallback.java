/*
 * Final step of the pillar sync. After the pillar insert succeeds, the returned ids are discarded
 * and the parent task's original pillar list is sent to the sync caller; errors go to that caller
 * as well.
 */
package app.network.task;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.List;

class DeleteEventsCompleteCallback extends DisposableSingleObserver<List<Long>> {
    final DeletePillarsTask parent;

    DeleteEventsCompleteCallback(DeletePillarsTask parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(List<Long> ids) {
        parent.parent.callback.onNext(parent.ids);
    }

    @Override
    public void onError(Throwable e) {
        parent.parent.callback.onError(e);
    }
}
