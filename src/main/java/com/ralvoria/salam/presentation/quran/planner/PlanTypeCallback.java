package com.ralvoria.salam.presentation.quran.planner;

import app.prayer.api.PlannerSource.PlanDuration;

import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback;

class PlanTypeCallback extends EmptyCallback {
    final PlannerPresenterImpl presenterRef;
    final PlanDuration planType;

    PlanTypeCallback(PlannerPresenterImpl presenterRef, PlanDuration planType) {

        this.presenterRef = presenterRef;
        this.planType = planType;
    }

    @Override
    public void onComplete() {
        // The new plan's start is tracked before start() reloads. On error the view is left
        // unchanged.
        presenterRef.view.trackPlanStart(planType);
        presenterRef.start();
    }

    @Override
    public void onError(Throwable throwable) {

        presenterRef.scheduler.showError(throwable);

    }
}
