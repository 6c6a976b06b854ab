/*
 * Contract between the planner presenter and storage. Plans and plan types are loaded into RxJava
 * observers or subscribers, and a Planner is parsed into PlannerData synchronously. Writes (save,
 * update, clear, switch) report through an EmptyCallback's onComplete or onError.
 */
package com.ralvoria.salam.presentation.quran.planner;

import app.prayer.api.PlannerSource.PlanDuration;

import com.ralvoria.salam.framework.data.local.PlanType;
import com.ralvoria.salam.framework.data.local.Planner;
import com.ralvoria.salam.framework.data.local.PlannerData;
import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;

public interface PlannerDataSource {

    void loadPlan(DisposableObserver<Planner> callback);

    void loadActivePlan(DisposableObserver<Planner> callback);

    PlannerData parsePlannerData(Planner planner);

    void loadPlanTypes(DisposableSubscriber<List<PlanType>> callback);

    void savePlan(PlanDuration type, final String name, EmptyCallback completionCallback);

    void updatePlan(Planner planner, EmptyCallback completionCallback);

    void clearPlans(EmptyCallback completionCallback);

    void switchPlan(PlanDuration type, final String name, EmptyCallback completionCallback);

    /**
     * Returns an int for the given index synchronously, unlike the callback-based methods above.
     */
    int getRubaProgress(int rubIndex);
}
