/*
 * When a delete completes, clears the presenter's planner and calls start() again. On failure the
 * error goes to the scheduler and the planner stays set.
 */
package com.ralvoria.salam.presentation.quran.planner;

import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback;

class PlanDeleteCallback extends EmptyCallback {
    final PlannerPresenterImpl presenterRef;

    PlanDeleteCallback(PlannerPresenterImpl presenterRef) {

        this.presenterRef = presenterRef;
    }

    @Override
    public void onComplete() {

        if (presenterRef.planner != null) {
            presenterRef.repository.parsePlannerData(presenterRef.planner);
        }
        presenterRef.planner = null;
        presenterRef.start();
    }

    @Override
    public void onError(Throwable throwable) {
        presenterRef.scheduler.showError(throwable);
    }
}
