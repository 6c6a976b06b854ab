package com.ralvoria.salam.presentation.quran.planner;

import com.ralvoria.salam.framework.data.local.PlanType;

import d.b.i.a_2;

import java.util.List;

class PlanTypesObserver extends a_2<List<PlanType>> {
    final PlannerPresenter2 presenterRef;

    PlanTypesObserver(PlannerPresenter2 presenterRef) {

        this.presenterRef = presenterRef;
    }

    @Override
    public void a(List<PlanType> planTypes) {
        presenterRef.planTypes = planTypes;
        // Unlike PlanListObserver, this opens the choose-plan dialog whether or not a planner is
        // loaded.
        presenterRef.view.showPlannerDialog(presenterRef.planTypes);
    }

    @Override
    public void a(Throwable throwable) {
        presenterRef.scheduler.showError(throwable);
    }

    @Override
    public void a() {

    }
}
