/*
 * Handles the second asynchronous load, which PlannerSubscriber starts after parsing the planner.
 * On success it stores the plan days on the presenter and hands them to the calendar; on failure
 * it reports the error through the presenter's message callback.
 */
package com.ralvoria.salam.presentation.quran.planner.todaysplan;

import com.ralvoria.salam.framework.data.local.PlanDay;

import common.async.callback.ResultCallback;

import java.util.List;

class PlanDaysSubscriber extends ResultCallback<List<PlanDay>> {

    final PlannerSubscriber parent;

    PlanDaysSubscriber(PlannerSubscriber parent) {
        this.parent = parent;
    }

    @Override public void onSuccess(List<PlanDay> result) {
        parent.presenter.planDays = result;

        // The calendar index is the plan's current day index shifted by dayOffset, the weekday
        // column of the start date.
        parent.presenter.view.showCalendar(result, parent.presenter.plannerData.getCurrentDayIndex() + parent.presenter.dayOffset,
                parent.presenter.dataSource.getDayAdjustment(), parent.presenter.dataSource.getLocale());
    }

    @Override public void onError(Throwable t) {
        parent.presenter.plannerRepository.showError(t);
    }
}
