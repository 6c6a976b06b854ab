/*
 * Runs when the planner record arrives. It parses the record's JSON payload with Gson into
 * PlannerData and stores it on the presenter with the derived state. It then fills the header, the
 * two date labels and today's ruba list, and starts the plan-day load through PlanDaysSubscriber.
 * The order matters because PlanDaysSubscriber reads the plannerData and dayOffset set here.
 * Errors go to the presenter's message callback.
 */
package com.ralvoria.salam.presentation.quran.planner.todaysplan;

import com.google.gson.Gson;
import com.ralvoria.salam.framework.data.local.Planner;
import com.ralvoria.salam.framework.data.local.PlannerData;
import com.ralvoria.salam.framework.data.quran.Ruba;
import com.ralvoria.salam.presentation.common.utils.AlarmAndDateUtils;

import common.async.callback.ResultCallback;

import java.util.List;

class PlannerSubscriber extends ResultCallback<Planner> {

    final TodaysPlanPresenterImpl presenter;

    PlannerSubscriber(TodaysPlanPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override public void onSuccess(Planner result) {
        presenter.plannerData = new Gson().fromJson(result.getPlannerData(), PlannerData.class);

        // dayOffset is the start date's weekday column, 0 for Monday, and is added to plan indices
        // to get calendar cells; for example, a Wednesday start gives 2, so plan day 0 sits in
        // cell 2.
        presenter.dayOffset = presenter.computeDayOfWeekIndex(presenter.plannerData.getStartDate());

        presenter.view.showToolbarTitle(presenter.plannerData.getName());
        // The displayed day number is one-based: index 0 shows as day 1.
        presenter.view.showCurrentDay(presenter.plannerData.getCurrentDayIndex() + 1);
        presenter.view.showFirstDate(presenter.formatDateAfterDays(presenter.plannerData.getStartDate(), presenter.plannerData.getCurrentDayIndex()));
        presenter.view.showSecondDate(AlarmAndDateUtils.formatIslamicDateWithOffset(presenter.plannerData.getStartDate(), presenter.plannerData.getCurrentDayIndex(), presenter.dataSource.getDayAdjustment(),
                presenter.dataSource.getLocale()));

        // Built before displayRubas reads today's list from it. If today's index has no entry, get
        // returns null and the adapter shows an empty list. A day with no rubas shows the empty
        // state.
        presenter.rubasByDay = presenter.buildRubasByDay(presenter.plannerData.getRubasDistributions());
        List<Ruba> todayRubas = presenter.rubasByDay.get(presenter.plannerData.getCurrentDayIndex());
        presenter.view.displayRubas(todayRubas, presenter.plannerData.getLastRubaRead());
        if (todayRubas != null && todayRubas.isEmpty()) {
            presenter.view.showEmptyState();
        }

        // Today is already on screen, so the button that jumps back to it starts disabled.
        presenter.view.setTodayButtonEnabled(false);

        presenter.dataSource.loadPlanDays(new PlanDaysSubscriber(this));
    }

    @Override public void onError(Throwable error) {
        presenter.plannerRepository.showError(error);
    }
}
