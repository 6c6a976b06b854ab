/*
 * Completion defers to EmptyCallback's own onComplete, while an error is passed to the presenter's
 * scheduler through showError, the same as ErrorCallback.
 */
package com.ralvoria.salam.presentation.quran.planner;

import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback;

class SilentErrorCallback extends EmptyCallback {
    final PlannerPresenterImpl presenterRef;

    SilentErrorCallback(PlannerPresenterImpl presenterRef) {

        this.presenterRef = presenterRef;
    }

    @Override
    public void onComplete() {
        super.onComplete();

    }

    @Override
    public void onError(Throwable throwable) {

        presenterRef.scheduler.showError(throwable);
    }
}
