/*
 * Declares what the today's-plan screen reads: the planner and its days arrive asynchronously
 * through callbacks, while ruba ranges, the day adjustment and the locale are returned directly.
 */
package com.ralvoria.salam.presentation.quran.planner.todaysplan;

import com.ralvoria.salam.framework.data.local.PlanDay;
import com.ralvoria.salam.framework.data.local.Planner;
import com.ralvoria.salam.framework.data.quran.Ruba;

import common.async.callback.ResultCallback;

import java.util.List;

public interface PlanDataSource {

    void loadPlanner(ResultCallback<Planner> cb);

    void loadPlanDays(ResultCallback<List<PlanDay>> cb);

    List<Ruba> getRubasInRange(int startRubaId, int endRubaId);

    int getDayAdjustment();

    String getLocale();
}
