package com.ralvoria.salam.presentation.quran.planner;

import app.prayer.api.PlannerSource.PlanDuration;

import com.ralvoria.salam.framework.data.local.PlannerData;
import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback;

class PlanFinishCallback extends EmptyCallback {
    final PlannerPresenterImpl presenterRef;

    PlanFinishCallback(PlannerPresenterImpl presenterRef) {

        this.presenterRef = presenterRef;
    }

    @Override
    public void onComplete() {
        // Requires presenterRef.planner to be non-null. Its type and day are pushed to onPlanStopped
        // before it is cleared and start() reloads.
        PlannerData plannerData = presenterRef.repository.parsePlannerData(presenterRef.planner);
        presenterRef.view.onPlanStopped(PlanDuration.values()[presenterRef.planner.getType()], plannerData.getCurrentDayIndex());
        presenterRef.planner = null;
        presenterRef.start();
    }

    @Override
    public void onError(Throwable throwable) {

        presenterRef.scheduler.showError(throwable);

    }
}
