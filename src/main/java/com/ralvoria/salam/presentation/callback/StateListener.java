package com.ralvoria.salam.presentation.callback;

/**
 * Only setReminder takes a flag; the other four actions carry no data.
 */
public interface StateListener {
    void readNow();
    void stopPlan();
    void switchPlan();
    void todaysPlan();
    void setReminder(boolean active);
}
