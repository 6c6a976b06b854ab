package com.ralvoria.salam.presentation.callback;

import app.prayer.api.PlannerSource.PlanDuration;

/**
 * onNewPlanRequested carries no data; onPlanCreated passes the chosen duration and name.
 */
public interface NewPlanCallback {
    void onNewPlanRequested();
    void onPlanCreated(PlanDuration duration, String name);
}
