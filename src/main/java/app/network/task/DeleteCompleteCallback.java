package app.network.task;

import d.b.e.c_2;

import java.util.List;

class DeleteCompleteCallback extends c_2<List<Long>> {
    final DeleteEventsTask parent;

    DeleteCompleteCallback(DeleteEventsTask parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(List<Long> ids) {
        parent.parent.callback.onResult(parent.events);
    }

    @Override
    public void a(Throwable e) {
        parent.parent.callback.onError(e);
    }
}
