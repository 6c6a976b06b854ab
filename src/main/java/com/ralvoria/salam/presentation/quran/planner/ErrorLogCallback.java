/*
 * Completion falls through to EmptyCallback, and a failure is handed unchanged to
 * presenterRef.scheduler.showError.
 */
package com.ralvoria.salam.presentation.quran.planner;

import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback;

class ErrorLogCallback extends EmptyCallback {
    final PlannerPresenterImpl presenterRef;

    ErrorLogCallback(PlannerPresenterImpl presenterRef) {

        this.presenterRef = presenterRef;
    }

    @Override
    public void onError(Throwable throwable) {
        presenterRef.scheduler.showError(throwable);

    }
}
