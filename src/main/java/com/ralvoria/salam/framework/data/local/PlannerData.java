/*
 * Plain state object for one reading plan. It holds the plan type, name, start, expected and
 * actual end dates, total days, and the per-day list of RubasDistribution ranges. It also tracks
 * position markers (last ruba read, the day index of that read, current day index, last verse of
 * today's plan) along with reminder settings, progress and target. The constructor marks the plan
 * active and sets both end dates to the same value; every other marker starts at its field
 * default.
 */
package com.ralvoria.salam.framework.data.local;

import java.util.List;

public class PlannerData {
    private int lastReadRubaId = 0;
    private int lastVerseIdOfTodayPlan = 0;
    private String name;
    private long startDate;
    private int plannerType;
    private int totalDays;
    private long endDate;
    private long expectedEndDate;
    private boolean isActive;
    /**
     * The caller's list is stored as given, not copied, so later changes to it show up here.
     */
    private List<RubasDistribution> rubasDistributions;
    private int indexOfDayLastRubaRead = 0;
    private int lastRubaRead = 0;
    private boolean isReminderActive = false;
    /**
     * Defaults to an empty string rather than null, so callers can read it before any reminder is
     * set.
     */
    private String reminderTime = "";
    private int progress = 0;
    private int target = 0;
    private int currentDayIndex = 0;

    public PlannerData(int planType, long startDate, long endDate, String name,
                       int totalDays, List<RubasDistribution> rubasDistributions) {
        this.plannerType = planType;
        this.startDate = startDate;
        // Expected and actual end start equal; only setEndDate or setExpectedEndDate can make them
        // differ.
        this.expectedEndDate = endDate;
        this.endDate = endDate;
        this.name = name;
        this.rubasDistributions = rubasDistributions;
        this.isActive = true;
        this.totalDays = totalDays;
    }

    public int getCurrentDayIndex() {
        return currentDayIndex;
    }

    public long getEndDate() {
        return endDate;
    }

    public long getExpectedEndDate() {
        return expectedEndDate;
    }

    public int getIndexOfDayLastRubaRead() {
        return indexOfDayLastRubaRead;
    }

    public int getLastReadRubaId() {
        return lastReadRubaId;
    }

    public int getLastRubaRead() {
        return lastRubaRead;
    }

    public int getLastVerseIdOfTodayPlan() {
        return lastVerseIdOfTodayPlan;
    }

    public String getName() {
        return name;
    }

    public int getPlannerType() {
        return plannerType;
    }

    /**
     * Progress is stored as an int, so this returns a whole number widened to float, for example
     * 43.0 after setProgress(42.1f).
     */
    public float getProgress() {
        return progress;
    }

    public String getReminderTime() {
        return reminderTime;
    }

    public List<RubasDistribution> getRubasDistributions() {
        return rubasDistributions;
    }

    public long getStartDate() {
        return startDate;
    }

    public float getTarget() {
        return target;
    }

    public int getTotalDays() {
        return totalDays;
    }

    public boolean isActive() {
        return isActive;
    }

    public boolean isReminderActive() {
        return isReminderActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public void setCurrentDayIndex(int currentDayIndex) {
        this.currentDayIndex = currentDayIndex;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public void setExpectedEndDate(long expectedEndDate) {
        this.expectedEndDate = expectedEndDate;
    }

    public void setIndexOfDayLastRubaRead(int indexOfDayLastRubaRead) {
        this.indexOfDayLastRubaRead = indexOfDayLastRubaRead;
    }

    public void setLastReadRubaId(int lastReadRubaId) {
        this.lastReadRubaId = lastReadRubaId;
    }

    public void setLastRubaRead(int lastRubaRead) {
        this.lastRubaRead = lastRubaRead;
    }

    public void setLastVerseIdOfTodayPlan(int lastVerseIdOfTodayPlan) {
        this.lastVerseIdOfTodayPlan = lastVerseIdOfTodayPlan;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlannerType(int plannerType) {
        this.plannerType = plannerType;
    }

    /**
     * Rounds up before storing: 42.1 gives 43 and 0.0 gives 0. Java's float-to-int cast turns NaN
     * into 0 and caps values beyond the int range at its limits.
     */
    public void setProgress(float progress) {
        this.progress = (int) Math.ceil(progress);
    }

    public void setReminderActive(boolean reminderActive) {
        isReminderActive = reminderActive;
    }

    public void setReminderTime(String reminderTime) {
        this.reminderTime = reminderTime;
    }

    public void setRubasDistributions(List<RubasDistribution> rubasDistributions) {
        this.rubasDistributions = rubasDistributions;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    /**
     * Same rounding as setProgress: 9.2 is stored as 10, and getTarget returns 10.0.
     */
    public void setTarget(float target) {
        this.target = (int) Math.ceil(target);
    }

    public void setTotalDays(int totalDays) {
        this.totalDays = totalDays;
    }
}
