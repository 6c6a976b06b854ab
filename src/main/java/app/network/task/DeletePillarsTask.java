/*
 * Middle step of the pillar sync. When the preceding clear step completes, it inserts the fetched
 * pillars and lets DeleteEventsCompleteCallback report the result. If the clear step fails, the
 * error goes straight to the sync caller and no insert runs.
 */
package app.network.task;

import com.ralvoria.salam.framework.data.local.Pillar;
import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback;

import java.util.List;

class DeletePillarsTask extends EmptyCallback {
    final SyncPillarsCallback parent;
    final List<Pillar> ids;

    DeletePillarsTask(SyncPillarsCallback parent, List<Pillar> ids) {
        this.parent = parent;
        this.ids = ids;
    }

    @Override
    public void onComplete() {
        parent.appContext.subscribeSingle(parent.appContext.database.getPillarDao().insert(ids), new DeleteEventsCompleteCallback(this));
    }

    @Override
    public void onError(Throwable e) {
        parent.callback.onError(e);
    }
}
