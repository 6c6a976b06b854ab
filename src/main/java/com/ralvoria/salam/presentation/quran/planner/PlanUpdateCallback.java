/*
 * On completion, reports a switch from the presenter's current planner type to the stored planType
 * with the current day, then clears the planner and restarts the presenter. Errors go to the
 * scheduler and change nothing else.
 */
package com.ralvoria.salam.presentation.quran.planner;

import app.prayer.api.PlannerSource.PlanDuration;

import com.google.gson.Gson;
import com.ralvoria.salam.framework.data.local.PlannerData;
import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback;

class PlanUpdateCallback extends EmptyCallback {
    final PlannerPresenterImpl presenterRef;
    final PlanDuration planType;

    PlanUpdateCallback(PlannerPresenterImpl presenterRef, PlanDuration planType) {

        this.presenterRef = presenterRef;
        this.planType = planType;
    }

    @Override
    public void onError(Throwable throwable) {
        presenterRef.scheduler.showError(throwable);

    }

    @Override
    public void onComplete() {
        // presenterRef.planner must still be set here, and its type must be a valid PlanDuration
        // ordinal.
        PlannerData plannerData = new Gson().fromJson(presenterRef.planner.getPlannerData(), PlannerData.class);

        presenterRef.view.trackPlanSwitch(PlanDuration.values()[presenterRef.planner.getType()], planType, plannerData.getCurrentDayIndex());
        presenterRef.planner = null;
        presenterRef.start();
    }
}
