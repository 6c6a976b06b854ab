package com.ralvoria.salam.presentation.quran.planner;

import app.prayer.api.PlannerSource.PlanDuration;

import com.ralvoria.salam.framework.data.local.PlanType;
import com.ralvoria.salam.framework.data.local.PlannerData;
import com.ralvoria.salam.presentation.quran.planner.dialog.PlannerDialogFragment;

import java.util.List;

/**
 * Implemented by PlannerFragment. Methods taking PlanDuration are mapped there through
 * Options.quranPlans by ordinal.
 */
interface PlannerView {

    void clearPlanView();
    void openReader(int page);

    void showNewPlanView(List<PlanType> planTypes);

    void showLoading();

    void showPlanView(PlannerData plannerData);

    void showTimePicker();

    void setPlanDay(PlanDuration type, int plandDay);

    void showPlannerOptions(PlannerDialogFragment.ViewMode showcasePlanner);

    void removePlan(PlanDuration type);

    void movePlanDay(PlanDuration from, PlanDuration to, int plandDay);

    void updatePlanDay(PlanDuration type, int plandDay);

    void showPermissionSettings();

    void showFinishPlanDialog(String message);


    void showMessage(String message, boolean isError);

    /**
     * In PlannerFragment this reschedules alarm 201 at the given time; no picker is shown.
     */
    void showDatePicker(int timeInMillis, int requestCode);

    void showPlannerDialog(List<PlanType> planTypes);
}
