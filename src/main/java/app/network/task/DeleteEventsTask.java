/*
 * Middle step of the event sync. When the preceding clear step completes, it inserts the freshly
 * fetched events and lets DeleteCompleteCallback report the result. If the clear step fails, the
 * error goes straight to the sync caller and no insert runs.
 */
package app.network.task;

import com.ralvoria.salam.framework.data.local.Event;
import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback;

import java.util.List;

class DeleteEventsTask extends EmptyCallback {
    final SyncEventsCallback parent;
    final List<Event> events;

    DeleteEventsTask(SyncEventsCallback parent, List<Event> events) {
        this.parent = parent;
        this.events = events;
    }


    @Override
    public void onComplete() {
        parent.appContext.subscribeSingle(parent.appContext.database.getEventsDao().insert(events), new DeleteCompleteCallback(this));
    }

    @Override
    public void onError(Throwable e) {
        parent.callback.onError(e);
    }
}
