/*
 * Holds two weekly series of floats plus one TodayMers snapshot of daily counts. isObjectValid is
 * the gate callers can use before reading the arrays by day index.
 */
package com.ralvoria.salam.data;

public class MersData {

    private float[] thisWeek;
    private float[] lastWeek;
    private TodayMers todayMers;

    /**
     * Both arrays must exist with exactly seven entries and todayMers must be present. A
     * six-element thisWeek makes the whole object invalid even if everything else is filled.
     */
    public boolean isObjectValid() {
        return thisWeek != null && thisWeek.length == 7 && lastWeek != null && lastWeek.length == 7 && todayMers != null;
    }

    /**
     * A non-static inner class, so each instance needs an enclosing MersData to be created. Its
     * counters start at 0 and dateParsed starts as null.
     */
    public class TodayMers {
        private String dateParsed;
        private int level = 0;
        private int activeNumber = 0;
        private int diedNumber = 0;
        private int recoveredNumber = 0;
        private int treatmentNumber = 0;

        public String getDateParsed() {
            return dateParsed;
        }

        public void setDateParsed(String dateParsed) {
            this.dateParsed = dateParsed;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getActiveNumber() {
            return activeNumber;
        }

        public void setActiveNumber(int activeNumber) {
            this.activeNumber = activeNumber;
        }

        public int getDiedNumber() {
            return diedNumber;
        }

        public void setDiedNumber(int diedNumber) {
            this.diedNumber = diedNumber;
        }

        public int getRecoveredNumber() {
            return recoveredNumber;
        }

        public void setRecoveredNumber(int recoveredNumber) {
            this.recoveredNumber = recoveredNumber;
        }

        public int getTreatmentNumber() {
            return treatmentNumber;
        }

        public void setTreatmentNumber(int treatmentNumber) {
            this.treatmentNumber = treatmentNumber;
        }
    }

    public TodayMers getTodayMers() {
        return todayMers;
    }

    public void setTodayMers(TodayMers todayMers) {
        this.todayMers = todayMers;
    }

    /**
     * Returns the stored array itself, so a caller writing into it changes this object's data.
     */
    public float[] getThisWeek() {
        return thisWeek;
    }

    public void setThisWeek(float[] thisWeek) {
        this.thisWeek = thisWeek;
    }

    public float[] getLastWeek() {
        return lastWeek;
    }

    public void setLastWeek(float[] lastWeek) {
        this.lastWeek = lastWeek;
    }
}
