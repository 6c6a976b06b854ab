package com.ralvoria.salam.data;

/**
 * Where the two circles of a selected planner day are drawn: one around the Gregorian day at
 * topY and one around the Hijri day at bottomY, both centred on x.
 */
public class CircleDate {

    private int topY;
    private int bottomY;
    private int x;
    private float radius;

    public CircleDate(int topY, int bottomY, int x, float radius) {
        this.topY = topY;
        this.bottomY = bottomY;
        this.x = x;
        this.radius = radius;
    }

    public int getTopY() {
        return topY;
    }

    public int getBottomY() {
        return bottomY;
    }

    public int getX() {
        return x;
    }

    public float getRadius() {
        return radius;
    }
}
