/*
 * Plain holder of a plan type code, an active flag and start and end values. The public fields and
 * the public no-argument constructor are used directly by PlanType$$Parcelable, which sets each
 * field by name when reading from a Parcel.
 */
package com.ralvoria.salam.framework.data.local;

public class PlanType {
    public int planType;

    public boolean isActive;

    /**
     * The capitalized name is referenced directly by PlanType$$Parcelable, so a rename must change
     * both files.
     */
    public long StartDate;


    public long endDate;

    public PlanType() {
    }

    public long getEndDate() {
        return endDate;
    }

    public int getPlanType() {
        return planType;
    }

    public long getStartDate() {
        return StartDate;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public void setPlanType(int planType) {
        this.planType = planType;
    }

    public void setStartDate(long startDate) {
        StartDate = startDate;
    }

    public PlanType(int planType, boolean isActive, long startDate, long endDate) {
        this.planType = planType;
        this.isActive = isActive;
        StartDate = startDate;
        this.endDate = endDate;
    }
}
