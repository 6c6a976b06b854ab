/*
 * Lists what the presenter and its subscribers call to drive the screen. The calendar methods take
 * calendar cell indices, showCurrentDay takes a one-based day number, and displayRubas receives
 * the id of the last ruba read.
 */
package com.ralvoria.salam.presentation.quran.planner.todaysplan;

import com.ralvoria.salam.framework.data.local.PlanDay;
import com.ralvoria.salam.framework.data.quran.Ruba;

import java.util.List;

interface TodaysPlanView {

    void showToolbarTitle(String title);

    void showCurrentDay(int day);

    void showFirstDate(String date);

    void showSecondDate(String date);

    void showCalendar(List<PlanDay> planDays, int plannerDayIndex, int dayAdjustment, String locale);

    void displayRubas(List<Ruba> rubas, int lastRubaRead);

    void close();

    void setCalendarDay(int day);

    void selectCalendarDay(int day);

    void setTodayButtonEnabled(boolean enabled);

    void showRubasState();

    void showEmptyState();
}
