/*
 * Caches each emitted list of plan types on the presenter and opens the plan-choice dialog with
 * it. Unlike PlanListObserver, it shows the dialog whatever the planner state, and completion does
 * nothing.
 */
package com.ralvoria.salam.presentation.quran.planner;

import com.ralvoria.salam.framework.data.local.PlanType;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;

class PlanTypesObserver extends DisposableSubscriber<List<PlanType>> {
    final PlannerPresenterImpl presenterRef;

    PlanTypesObserver(PlannerPresenterImpl presenterRef) {

        this.presenterRef = presenterRef;
    }

    @Override
    public void onNext(List<PlanType> planTypes) {
        presenterRef.planTypes = planTypes;
        presenterRef.view.showPlannerDialog(presenterRef.planTypes);
    }

    @Override
    public void onError(Throwable throwable) {
        presenterRef.scheduler.showError(throwable);
    }

    @Override
    public void onComplete() {

    }
}
