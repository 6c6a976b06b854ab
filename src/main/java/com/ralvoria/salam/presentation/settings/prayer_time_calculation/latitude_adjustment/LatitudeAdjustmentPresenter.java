/*
 * Fragment-facing contract: load shows the stored rule; select stores an index.
 */
package com.ralvoria.salam.presentation.settings.prayer_time_calculation.latitude_adjustment;

public interface LatitudeAdjustmentPresenter {

     void load();
     void select(int value);
}
