/*
 * Continues PlannerRecalcObserver after the adjusted planner is saved. It loads the planner again
 * through fetchPlanner with the original callback, or passes a save error to that callback.
 */
package app.network.task;

import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback;

class PlannerRecalcCompletable extends EmptyCallback {
    final PlannerRecalcObserver parent;

    PlannerRecalcCompletable(PlannerRecalcObserver parent) {
        this.parent = parent;
    }

    @Override
    public void onComplete() {
        parent.parent.fetchPlanner(parent.callback);
    }

    @Override
    public void onError(Throwable e) {
        parent.callback.onError(e);
    }
}
