package com.ralvoria.salam.presentation.quran.planner;

import com.ralvoria.salam.framework.data.local.PlanType;

import d.b.i.a_2;

import java.util.List;

class PlanListObserver extends a_2<List<PlanType>> {
    final PlannerPresenter2 presenterRef;

    PlanListObserver(PlannerPresenter2 presenterRef) {

        this.presenterRef = presenterRef;
    }

    @Override
    public void a(List<PlanType> planTypes) {
        presenterRef.planTypes = planTypes;
        // The new-plan page appears only while no planner has been received. Otherwise the types
        // are just kept in planTypes.
        if (presenterRef.planner == null) {
            presenterRef.view.showNewPlanView(planTypes);
        }
    }

    @Override
    public void a(Throwable throwable) {
        presenterRef.scheduler.showError(throwable);
    }

    @Override
    public void a() {

        presenterRef.scheduler.showWarning("onComplete");
    }
}
