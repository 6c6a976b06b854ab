/*
 * Continues PlannerUpdateObserver after the adjusted planner is saved, by observing the planner
 * again through observePlanner with the original observer. A save error goes to that observer.
 */
package app.network.task;

import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback;

class PlannerUpdateCompletable extends EmptyCallback {
    final PlannerUpdateObserver parent;

    PlannerUpdateCompletable(PlannerUpdateObserver parent) {
        this.parent = parent;
    }

    @Override
    public void onComplete() {
        parent.parent.observePlanner(parent.callback);
    }

    @Override
    public void onError(Throwable e) {
        parent.callback.onError(e);
    }
}
