/*
 * Forwards a successful list of longs or a failure to the observer of the LoadListTask passed in.
 */
package app.network.task;

import common.async.callback.ResultCallback;

import java.util.List;

class LongListCallback extends ResultCallback<List<Long>> {
    final LoadListTask outer;

    LongListCallback(LoadListTask loadListTask) {
        this.outer = loadListTask;
    }

    @Override
    public void onSuccess(List<Long> saved) {
        outer.observer.onNext(saved);
    }

    @Override
    public void onError(Throwable throwable) {
        outer.observer.onError(throwable);

    }

}
