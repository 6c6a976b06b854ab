/*
 * The streaming counterpart of PlannerRecalcObserver. Each planner emitted from storage has its
 * day index brought up to date before it reaches the observer, and completion and errors are
 * forwarded unchanged.
 */
package app.network.task;

import com.google.gson.Gson;
import com.ralvoria.salam.framework.data.local.Planner;
import com.ralvoria.salam.framework.data.local.PlannerData;

import common.async.callback.DbCallback;

import io.reactivex.observers.DisposableObserver;

class PlannerUpdateObserver extends DbCallback<Planner> {
    final PlannerManager parent;
    final DisposableObserver callback;


    PlannerUpdateObserver(PlannerManager parent, DisposableObserver callback) {
        this.parent = parent;
        this.callback = callback;
    }

    @Override
    public void onNext(Planner planner) {
        PlannerData data = new Gson().fromJson(planner.getPlannerData(), PlannerData.class);


        int label = parent.daysBetween(data.getStartDate());
        int daysSinceStart = label;

        // A stale index is advanced, and the target and expected end date are recomputed from the
        // updated data. For example, an index of 2 when daysBetween gives 4 becomes 4. The planner
        // is then saved and PlannerUpdateCompletable observes it again, so this emission itself is
        // not forwarded.
        if (data.getCurrentDayIndex() < daysSinceStart) {
            data.setCurrentDayIndex(daysSinceStart);
            data.setTarget(parent.computeTarget(data));
            data.setExpectedEndDate(parent.computeExpectedEndDate(data));
            planner.setPlannerData(new Gson().toJson(data));
            parent.store.savePlanner(planner, new PlannerUpdateCompletable(this));
        } else {
            // Only a planner whose index is current is cached and forwarded.
            parent.planner = planner;
            callback.onNext(planner);
        }
    }

    @Override
    public void onError(Throwable e) {
        callback.onError(e);
    }

    @Override
    public void onComplete() {
        callback.onComplete();
    }
}
