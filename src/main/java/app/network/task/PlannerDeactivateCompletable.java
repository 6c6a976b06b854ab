/*
 * After the planner is deactivated in storage, clears the cached planner on PlannerManager, marks
 * the first active plan type inactive, and then reports completion. Errors pass straight through
 * and leave the cached state untouched.
 */
package app.network.task;

import com.ralvoria.salam.framework.data.local.PlanType;
import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback;

class PlannerDeactivateCompletable extends EmptyCallback {
    final PlannerManager parent;
    final EmptyCallback callback;

    PlannerDeactivateCompletable(PlannerManager parent, EmptyCallback callback) {
        this.parent = parent;
        this.callback = callback;
    }

    @Override
    public void onComplete() {
        parent.planner = null;

        for (PlanType p : parent.planTypes) {
            if (p.isActive) {
                p.setActive(false);
                break;
            }
        }
        callback.onComplete();
    }

    @Override
    public void onError(Throwable e) {
        callback.onError(e);
    }
}
