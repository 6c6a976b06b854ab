/*
 * Final step of the event sync. Once the event insert finishes, the returned row ids are ignored
 * and the original event list is handed to the sync caller; errors go to that caller as well.
 */
package app.network.task;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.List;

class DeleteCompleteCallback extends DisposableSingleObserver<List<Long>> {
    final DeleteEventsTask parent;

    DeleteCompleteCallback(DeleteEventsTask parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(List<Long> ids) {
        parent.parent.callback.onNext(parent.events);
    }

    @Override
    public void onError(Throwable e) {
        parent.parent.callback.onError(e);
    }
}
