/*
 * Stores each emitted Planner on the presenter and always shows its parsed data. It calls the
 * presenter's loadPlanner first when the plan's expected end date lies more than one day in the
 * past. Errors and completion are reported through the presenter's scheduler.
 */
package com.ralvoria.salam.presentation.quran.planner;

import com.ralvoria.salam.framework.data.local.Planner;
import com.ralvoria.salam.framework.data.local.PlannerData;

import io.reactivex.observers.DisposableObserver;

import java.util.Calendar;
import java.util.Date;

class ExpiredPlanObserver extends DisposableObserver<Planner> {
    final PlannerPresenterImpl presenterRef;

    ExpiredPlanObserver(PlannerPresenterImpl presenterRef) {

        this.presenterRef = presenterRef;
    }

    @Override
    public void onNext(Planner planner) {
        presenterRef.planner = planner;


        PlannerData plannerData = presenterRef.repository.parsePlannerData(planner);
        // check whether the expected end date has passed by more than a day
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(plannerData.getExpectedEndDate()));
        // Example: an end date of noon on the 10th becomes noon on the 11th, so loadPlanner runs
        // only after that moment has passed.
        calendar.add(Calendar.DAY_OF_YEAR, 1);

        if (calendar.getTime().getTime() < new Date().getTime()) {
            presenterRef.loadPlanner();
        }
        presenterRef.view.showPlanView(plannerData);
    }

    @Override
    public void onError(Throwable throwable) {
        presenterRef.scheduler.showError(throwable);
    }

    @Override
    public void onComplete() {

        presenterRef.scheduler.showWarning("onComplete");
    }
}
