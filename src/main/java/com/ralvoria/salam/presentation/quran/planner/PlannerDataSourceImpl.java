/*
 * Implements PlannerDataSource as a thin wrapper over one PlannerSource, adding no threading,
 * caching or error handling of its own. Only parsePlannerData does its own work, deserializing the
 * planner's data string with Gson.
 */
package com.ralvoria.salam.presentation.quran.planner;

import com.google.gson.Gson;
import com.ralvoria.salam.framework.data.local.PlanType;
import com.ralvoria.salam.framework.data.local.Planner;
import com.ralvoria.salam.framework.data.local.PlannerData;
import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback;

import app.prayer.api.PlannerSource;
import app.prayer.api.PlannerSource.PlanDuration;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;

/**
 * Each method delegates to PlannerSource with the same callback. Names differ between the two
 * sides: loadPlan maps to observePlanners, loadActivePlan to observePlanner, updatePlan to
 * savePlanner, savePlan (a new plan) to updatePlan, and switchPlan (a switch that keeps the
 * progress) to savePlan.
 */
public class PlannerDataSourceImpl implements PlannerDataSource {

    /**
     * Set once in the constructor and used by every method except parsePlannerData.
     */
    private PlannerSource repository;

    public PlannerDataSourceImpl(PlannerSource repository) {
        this.repository = repository;
    }

    @Override
    public void loadPlan(DisposableObserver<Planner> callback) {
        repository.observePlanners(callback);
    }

    @Override
    public void loadActivePlan(DisposableObserver<Planner> callback) {
        repository.observePlanner(callback);
    }

    @Override
    public PlannerData parsePlannerData(Planner planner) {
        // A new Gson is built on each call. A null planner throws NullPointerException here, and
        // Gson returns null for a null string, so callers reading fields from the result need a
        // planner whose data string is set.
        return new Gson().fromJson(planner.getPlannerData(), PlannerData.class);
    }

    @Override
    public void loadPlanTypes(DisposableSubscriber<List<PlanType>> callback) {
        repository.fetchPlanTypes(callback);
    }

    @Override
    public void savePlan(PlanDuration type, String name, EmptyCallback completionCallback) {
        repository.updatePlan(type, name, completionCallback);

    }

    @Override
    public void updatePlan(Planner planner, EmptyCallback completionCallback) {
        repository.savePlanner(planner, completionCallback);

    }

    @Override
    public void clearPlans(EmptyCallback completionCallback) {
        repository.deletePlanner(completionCallback);
    }

    @Override
    public void switchPlan(PlanDuration type, String name, EmptyCallback completionCallback) {
        repository.savePlan(type, name, completionCallback);
    }

    @Override
    public int getRubaProgress(int rubIndex) {
        // The count from getPlanCount is returned as is, with no range check on rubIndex or the
        // result.
        return repository.getPlanCount(rubIndex);
    }
}
