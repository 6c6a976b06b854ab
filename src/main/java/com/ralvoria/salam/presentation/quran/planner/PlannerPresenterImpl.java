/*
 * Drives the reading-planner screen: it asks the repository to load the active plan and the plan
 * types, reacts to user actions coming from the view, and writes reminder changes back into the
 * planner's JSON data before saving it. Repository results arrive through small callback objects,
 * each of which is given this presenter. The planner field is the shared state. Each reminder
 * method parses its data, changes the reminder fields, re-serialises the data with Gson and calls
 * updatePlan. start must run before refresh, because refresh disposes the observer that start
 * created.
 */
package com.ralvoria.salam.presentation.quran.planner;

import com.google.gson.Gson;
import com.ralvoria.salam.framework.data.local.PlanType;
import com.ralvoria.salam.framework.data.local.Planner;
import com.ralvoria.salam.framework.data.local.PlannerData;
import com.ralvoria.salam.presentation.quran.planner.dialog.PlannerDialogFragment;

import app.prayer.api.MessageCallback;
import app.prayer.api.PlannerSource.PlanDuration;

import io.reactivex.observers.DisposableObserver;

import java.util.List;

/**
 * Presenter for the reading planner. onPlanCreated, onCancel, onPlanToggled, onTimeSelected and
 * onNextRequested read the planner field, so they expect a planner to be loaded.
 */
public class PlannerPresenterImpl implements PlannerPresenter {

    PlannerView view;
    PlannerDataSource repository;
    MessageCallback scheduler;
    /**
     * Active plan. When it is null, onPlanCreated treats the choice as a first plan to save.
     */
    Planner planner;
    /**
     * Cached plan types. While this is null, onSwitchPlanRequested asks the repository for them
     * instead of showing the dialog.
     */
    List<PlanType> planTypes;

    /**
     * Observer for the active-plan load. It is kept so it can be disposed before a new load starts
     * or when the screen is destroyed.
     */
    private DisposableObserver<Planner> plannerCallback;

    public PlannerPresenterImpl(PlannerView view, PlannerDataSource repository, MessageCallback scheduler) {
        this.view = view;
        this.repository = repository;
        this.scheduler = scheduler;
    }

    final void loadPlanner() {
        repository.clearPlans(new PlanDeleteCallback(this));
    }

    @Override
    public void onNextRequested() {
        PlannerData data = repository.parsePlannerData(planner);
        int lastRead = data.getLastReadRubaId();
        // The repository is asked about the ruba after the last one read, and its answer, not the
        // raw id, goes to the reader. For example, a last read id of 7 makes it look up 8.
        lastRead = repository.getRubaProgress(lastRead + 1);
        view.openReader(lastRead);
    }

    @Override
    public void onStopPlanRequested() {
        view.showPlannerOptions( PlannerDialogFragment.ViewMode.STOP_PLAN);
    }

    @Override
    public void onDestroy() {
        if (plannerCallback != null) {
            plannerCallback.dispose();
            // Nulling the field after dispose stops a second onDestroy from disposing again and
            // lets start create a fresh observer.
            plannerCallback = null;
        }
    }

    @Override
    public void onPlanCreated(PlanDuration plan, String planTitle) {
        // There are three cases. With no plan yet, a new one is saved. Picking the type already
        // active, compared by the duration's ordinal, asks to stop it instead. Any other choice
        // switches plans.
        if (planner == null) {
            repository.savePlan(plan, planTitle, new PlanTypeCallback(this, plan));
        } else if (planner.getType() == plan.ordinal()) {
            onStopPlanRequested();
        } else {
            repository.switchPlan(plan, planTitle, new PlanUpdateCallback(this, plan));
        }
    }

    @Override
    public void onSwitchPlanRequested() {
        // Cached types are shown directly; otherwise PlanTypesObserver receives them from the
        // repository.
        if (planTypes != null) {
            view.showPlannerDialog(planTypes);
        } else {
            repository.loadPlanTypes(new PlanTypesObserver(this));
        }
    }

    @Override
    public void refresh() {
        // Disposing the current observer first keeps the earlier load from also delivering results
        // once the CompletedPlanObserver takes over.
        plannerCallback.dispose();
        plannerCallback = new CompletedPlanObserver(this);
        repository.loadActivePlan(plannerCallback);
    }


    @Override
    public void onPlanDetailsRequested() {
        view.openTodaysPlan();
        view.trackTodaysPlanClick();
    }

    @Override
    public void onCancel() {
        // Cancels the scheduled reminder and also clears its stored time and flag, so the saved
        // planner data no longer describes a reminder.
        view.cancelReminder();
        PlannerData data = repository.parsePlannerData(planner);
        data.setReminderTime("");
        data.setReminderActive(false);
        planner.setPlannerData(new Gson().toJson(data));
        repository.updatePlan(planner, new ErrorLogCallback(this));
    }

    @Override
    public void start() {
        // Disposes any earlier load, so repeated start calls leave only one live observer.
        if (plannerCallback != null) {
            plannerCallback.dispose();
        }
        plannerCallback = new ExpiredPlanObserver(this);
        repository.loadActivePlan(plannerCallback);

        // Plan types are requested alongside the active plan, through a separate observer.
        repository.loadPlanTypes(new PlanListObserver(this));
    }

    @Override
    public void onPlanToggled(boolean isActive) {
        PlannerData data = repository.parsePlannerData(planner);
        // Turning the switch on with no active reminder asks for a time. Every other case,
        // switching off or switching on while a reminder is already active, cancels and clears the
        // reminder.
        if (isActive && !data.isReminderActive()) {
            view.showTimePicker();
        } else {
            view.cancelReminder();
            if (data.isReminderActive()) {
                String time = data.getReminderTime();
                // The stored time is four digits, as written by onTimeSelected. For example,
                // "0730" becomes "07:30" for tracking.
                time = time.substring(0, 2) + ":" + time.substring(2);
                view.trackReminderSwitch(time, false);

            }
            data.setReminderActive(false);
            data.setReminderTime("");
            planner.setPlannerData(new Gson().toJson(data));
            repository.updatePlan(planner, new SilentErrorCallback(this));
        }
    }

    @Override
    public void onStopConfirmed() {
        repository.clearPlans(new PlanFinishCallback(this));
    }

    @Override
    public void onPlanEdited(PlanDuration plan, String planTitle) {
        // Editing goes through the same save, stop or switch choice as creating a plan.
        onPlanCreated(plan, planTitle);
    }

    @Override
    public void onTimeSelected(int hour, int minute) {
        view.scheduleReminder(hour, minute);
        PlannerData data = repository.parsePlannerData(planner);
        data.setReminderActive(true);
        String hourOfDay;
        String actualMinute;
        // Hour and minute are zero-padded to two digits. For example, hour 7 and minute 5 store
        // "0705" and track "07:05".
        if (hour < 10) {
            hourOfDay = "0" + String.valueOf(hour);
        } else {
            hourOfDay = String.valueOf(hour);
        }
        if (minute < 10) {
            actualMinute = "0" + String.valueOf(minute);
        } else {
            actualMinute = String.valueOf(minute);
        }
        data.setReminderTime(hourOfDay + actualMinute);
        view.trackReminderSwitch(hourOfDay + ":" + actualMinute, true);
        planner.setPlannerData(new Gson().toJson(data));
        repository.updatePlan(planner, new ErrorCallback(this));
    }

}
