/*
 * After a preceding storage step completes, clears the cached planner and calls
 * createPlanWithProgress again with the same callback, key, offset, limit and completion callback.
 */
package app.network.task;

import app.prayer.api.PlannerSource;

import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback;

class PlannerRetryCompletable extends EmptyCallback {
    final PlannerManager parent;
    final PlannerSource.PlanDuration callback;
    final String key;
    final int offset;
    final int limit;
    final EmptyCallback onComplete;

    PlannerRetryCompletable(PlannerManager parent, PlannerSource.PlanDuration callback, String key, int offset, int limit, EmptyCallback onComplete) {
        this.parent = parent;
        this.callback = callback;
        this.key = key;
        this.offset = offset;
        this.limit = limit;
        this.onComplete = onComplete;
    }

    @Override
    public void onComplete() {
        parent.planner = null;
        parent.createPlanWithProgress(callback, key, offset, limit, onComplete);
    }

    @Override
    public void onError(Throwable e) {
        // A failure goes to the completion callback, not to the PlanDuration callback.
        onComplete.onError(e);
    }
}
