/*
 * Handles each emitted Planner by storing it on the presenter and showing its parsed data. When
 * getLastRubaRead equals 240, it marks the planner inactive, reports completion, reloads through
 * loadPlanner and opens the finish dialog with the plan's name. Errors and completion go to the
 * presenter's scheduler.
 */
package com.ralvoria.salam.presentation.quran.planner;

import app.prayer.api.PlannerSource.PlanDuration;

import com.ralvoria.salam.framework.data.local.Planner;
import com.ralvoria.salam.framework.data.local.PlannerData;

import io.reactivex.observers.DisposableObserver;

class CompletedPlanObserver extends DisposableObserver<Planner> {
    final PlannerPresenterImpl presenterRef;

    CompletedPlanObserver(PlannerPresenterImpl presenterRef) {

        this.presenterRef = presenterRef;
    }

    @Override
    public void onNext(Planner planner) {
        presenterRef.planner = planner;
        PlannerData plannerData = presenterRef.repository.parsePlannerData(planner);
        presenterRef.view.showPlanView(plannerData);

        if (plannerData.getLastRubaRead() == 240) {
            presenterRef.planner.setActive(false);
            // PlanDuration.values() is indexed by getPlannerType, which must be a valid ordinal or
            // this throws ArrayIndexOutOfBoundsException.
            presenterRef.view.onPlanCompleted(PlanDuration.values()[plannerData.getPlannerType()], plannerData.getCurrentDayIndex());
            presenterRef.loadPlanner();
            presenterRef.view.showFinishPlanDialog(plannerData.getName());
        }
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
