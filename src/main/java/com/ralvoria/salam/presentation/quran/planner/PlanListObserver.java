/*
 * Subscriber for lists of plan types: every list is cached on the presenter, and the new-plan view
 * is shown with it only while the presenter holds no planner. Errors go to the scheduler, and
 * completion shows a warning.
 */
package com.ralvoria.salam.presentation.quran.planner;

import com.ralvoria.salam.framework.data.local.PlanType;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;

class PlanListObserver extends DisposableSubscriber<List<PlanType>> {
    final PlannerPresenterImpl presenterRef;

    PlanListObserver(PlannerPresenterImpl presenterRef) {

        this.presenterRef = presenterRef;
    }

    @Override
    public void onNext(List<PlanType> planTypes) {
        presenterRef.planTypes = planTypes;
        if (presenterRef.planner == null) {
            presenterRef.view.showNewPlanView(planTypes);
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
