/*
 * Fragment-facing contract: load shows the stored mode; select stores an index.
 */
package com.ralvoria.salam.presentation.settings.prayer_time_calculation.daylight_saving_time;

public interface DaylightSavingTimePresenter {

     void load();
     void select(int value);
}
