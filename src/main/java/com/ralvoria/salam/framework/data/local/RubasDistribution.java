/*
 * Plain pair of start and end ruba numbers describing one range, as used per day by PlanDay and
 * PlannerData. Nothing checks that start is not greater than end.
 */
package com.ralvoria.salam.framework.data.local;

public class RubasDistribution {
    private int startRuba;
    private int endRuba;

    public RubasDistribution(int startRuba, int endRuba) {
        this.startRuba = startRuba;
        this.endRuba = endRuba;
    }

    public int getEndRuba() {
        return endRuba;
    }

    public int getStartRuba() {
        return startRuba;
    }

    public void setEndRuba(int endRuba) {
        this.endRuba = endRuba;
    }

    public void setStartRuba(int startRuba) {
        this.startRuba = startRuba;
    }
}
