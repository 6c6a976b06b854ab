/*
 * Keeps EmptyCallback's default completion and forwards any error to the presenter's scheduler
 * through showError.
 */
package com.ralvoria.salam.presentation.quran.planner;

import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback;

class ErrorCallback extends EmptyCallback {
    final PlannerPresenterImpl presenterRef;

    ErrorCallback(PlannerPresenterImpl presenterRef) {

        this.presenterRef = presenterRef;
    }

    @Override
    public void onError(Throwable throwable) {

        presenterRef.scheduler.showError(throwable);
    }
}
