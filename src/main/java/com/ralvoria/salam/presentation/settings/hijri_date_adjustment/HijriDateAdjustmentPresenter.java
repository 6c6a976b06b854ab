/*
 * Entry points the Hijri adjustment screen calls, for the initial load and for a row selection.
 */
package com.ralvoria.salam.presentation.settings.hijri_date_adjustment;

public interface HijriDateAdjustmentPresenter {

    void loadAdjustment();

    void onAdjustmentSelected(int i);
}
