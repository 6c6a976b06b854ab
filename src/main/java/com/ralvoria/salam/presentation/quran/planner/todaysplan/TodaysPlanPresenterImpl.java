/*
 * Drives the today's-plan screen. onCreate starts the planner load, whose subscribers fill
 * plannerData, dayOffset, rubasByDay and planDays. The click handlers then read that shared state
 * without loading anything, so they depend on both loads having finished. Plan indices key
 * rubasByDay, while planDays and the view's calendar use calendar cells, which are plan indices
 * plus dayOffset.
 */
package com.ralvoria.salam.presentation.quran.planner.todaysplan;

import com.ralvoria.salam.framework.data.local.PlanDay;
import com.ralvoria.salam.framework.data.local.PlannerData;
import com.ralvoria.salam.framework.data.local.RubasDistribution;
import com.ralvoria.salam.framework.data.quran.Ruba;
import com.ralvoria.salam.presentation.common.utils.AlarmAndDateUtils;

import app.prayer.api.MessageCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class TodaysPlanPresenterImpl implements TodaysPlanPresenter {

    TodaysPlanView view;
    MessageCallback plannerRepository;
    PlanDataSource dataSource;
    HashMap<Integer, List<Ruba>> rubasByDay;
    PlannerData plannerData;
    List<PlanDay> planDays;
    /**
     * Weekday column of the plan's start date, from 0 to 6, set by PlannerSubscriber.
     */
    int dayOffset;

    public TodaysPlanPresenterImpl(TodaysPlanView view, PlanDataSource dataSource, MessageCallback plannerRepository) {
        this.view = view;
        this.dataSource = dataSource;
        this.plannerRepository = plannerRepository;
    }

    @Override
    public void onCreate() {
        dataSource.loadPlanner(new PlannerSubscriber(this));
    }

    /**
     * Restores the plan's current day: the calendar calls and planDays use the cell
     * currentDayIndex + dayOffset, while rubasByDay uses the plain index, and the today button is
     * disabled again.
     */
    @Override public void onTodayClicked() {
        view.selectCalendarDay(plannerData.getCurrentDayIndex() + dayOffset);
        view.showCurrentDay(plannerData.getCurrentDayIndex() + 1);
        view.setCalendarDay(plannerData.getCurrentDayIndex() + dayOffset);
        List<Ruba> todayRubas = rubasByDay.get(plannerData.getCurrentDayIndex());
        if (todayRubas.size() > 0) {
            view.showRubasState();
            view.displayRubas(todayRubas, plannerData.getLastRubaRead());
        } else {
            view.showEmptyState();
        }
        view.setTodayButtonEnabled(false);
        view.showFirstDate(formatDate(planDays.get(plannerData.getCurrentDayIndex() + dayOffset).getDay()));
        view.showSecondDate(AlarmAndDateUtils.formatIslamicDateWithOffset(planDays.get(plannerData.getCurrentDayIndex() + dayOffset).getDay(),
                0, dataSource.getDayAdjustment(), dataSource.getLocale()));
    }

    @Override public void navigateUp() {
        view.close();
    }

    // Offset of the plan's start date within the calendar grid
    int computeDayOfWeekIndex(long date) {
        DateTime dateTime = new DateTime(date);
        // Joda-Time numbers weekdays from Monday as 1 to Sunday as 7, so subtracting one gives 0
        // for Monday through 6 for Sunday.
        return dateTime.dayOfWeek().get() - 1;
    }

    final String formatDateAfterDays(long date, int days) {
        DateTime dateTime = new DateTime(date);
        dateTime = dateTime.plusDays(days);
        String formatted = DateTimeFormat.forPattern("dd MMMM yyyy").withLocale(Locale.getDefault()).print(dateTime);

        // Splitting on spaces relies on the month name being one word; the day and year are
        // printed again with %d, which drops the zero padding of dd (05 becomes 5) and uses the
        // default locale's digits.
        String[] splits = formatted.split(" ");
        return String.format(Locale.getDefault(), "%d %s %d", Integer.parseInt(splits[0]), splits[1], Integer.parseInt(splits[2]));
    }

    /**
     * Gives the same output as formatDateAfterDays with no days added, for dates taken from
     * planDays.
     */
    private String formatDate(long date) {
        DateTime dateTime = new DateTime(date);

        String formatted = DateTimeFormat.forPattern("dd MMMM yyyy").withLocale(Locale.getDefault()).print(dateTime);
        String[] splits = formatted.split(" ");
        return String.format(Locale.getDefault(), "%d %s %d", Integer.parseInt(splits[0]), splits[1], Integer.parseInt(splits[2]));
    }

    /**
     * Here day is a calendar cell index. Example: with dayOffset 2, a tap on cell 5 shows day 4,
     * reads rubasByDay key 3 and reads planDays at 5. The today button is enabled unless the
     * tapped cell is today's cell.
     */
    @Override public void onDaySelected(int day) {
        view.selectCalendarDay(day);

        view.showCurrentDay(day - dayOffset + 1);

        List<Ruba> rubaList = rubasByDay.get(day - dayOffset);
        if (rubaList.size() > 0) {
            view.showRubasState();
            view.displayRubas(rubaList, plannerData.getLastRubaRead());
        } else {
            view.showEmptyState();
        }

        if (day == plannerData.getCurrentDayIndex() + dayOffset) {
            view.setTodayButtonEnabled(false);
        } else {
            view.setTodayButtonEnabled(true);
        }

        view.showFirstDate(formatDate(planDays.get(day).getDay()));
        view.showSecondDate(AlarmAndDateUtils.formatIslamicDateWithOffset(planDays.get(day).getDay(), 0, dataSource.getDayAdjustment(), dataSource.getLocale()));
    }

    /**
     * Position i of the distribution list becomes plan day i. A start ruba of 0 yields an empty
     * list instead of a range query, so every position gets a non-null entry.
     */
    HashMap<Integer, List<Ruba>> buildRubasByDay(List<RubasDistribution> rubaDistributions) {
        HashMap<Integer, List<Ruba>> rubasByDay = new HashMap<>();

        for (int i = 0; i < rubaDistributions.size(); i++) {
            if (rubaDistributions.get(i).getStartRuba() != 0) {
                rubasByDay.put(i, dataSource.getRubasInRange(rubaDistributions.get(i).getStartRuba(), rubaDistributions.get(i).getEndRuba()));
            } else {
                rubasByDay.put(i, new ArrayList<>());
            }
        }

        return rubasByDay;
    }
}
