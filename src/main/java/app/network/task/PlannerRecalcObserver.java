/*
 * Brings a loaded planner's day index up to date before handing the planner to the caller.
 */
package app.network.task;

import com.google.gson.Gson;
import com.ralvoria.salam.framework.data.local.Planner;
import com.ralvoria.salam.framework.data.local.PlannerData;

import io.reactivex.observers.DisposableSingleObserver;

class PlannerRecalcObserver extends DisposableSingleObserver<Planner> {
    final PlannerManager parent;
    final DisposableSingleObserver callback;


    PlannerRecalcObserver(PlannerManager parent, DisposableSingleObserver callback) {
        this.parent = parent;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Planner planner) {
        PlannerData data = new Gson().fromJson(planner.getPlannerData(), PlannerData.class);

        int label = parent.daysBetween(data.getStartDate());
        int daysSinceStart = label;

        // When the stored index trails the value daysBetween gives for the start date, the index,
        // target and expected end date are updated and saved, and PlannerRecalcCompletable reloads
        // the planner. For example, an index of 3 against a value of 5 becomes 5; the reload then
        // finds 5 not below 5 and delivers. The index is set first because computeTarget and
        // computeExpectedEndDate read the updated data.
        if (data.getCurrentDayIndex() < daysSinceStart) {
            data.setCurrentDayIndex(daysSinceStart);
            data.setTarget(parent.computeTarget(data));
            data.setExpectedEndDate(parent.computeExpectedEndDate(data));
            planner.setPlannerData(new Gson().toJson(data));
            parent.store.savePlanner(planner, new PlannerRecalcCompletable(this));
        } else {
            // Only a planner whose index is current is cached on PlannerManager.
            parent.planner = planner;
            callback.onSuccess(planner);
        }
    }

    @Override
    public void onError(Throwable e) {
        callback.onError(e);
    }
}
