package com.ralvoria.salam.presentation.callback;

import app.prayer.api.PlannerSource.PlanDuration;

/**
 * stopPlan carries no data; startPlan passes the chosen duration and name.
 */
public interface NewPlanCallback {
    void stopPlan();
    void startPlan(PlanDuration duration, String name);
}
