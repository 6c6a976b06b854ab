/*
 * Actions the tawaf screen forwards to its presenter. setManasik must be called before onResume,
 * which reads the pilgrimage type.
 */
package com.ralvoria.salam.presentation.timeline.tawaf;

import com.ralvoria.salam.framework.data.Dua;
import com.ralvoria.salam.presentation.constants.AppConstants;

public interface TawafPresenter {
    void setManasik(AppConstants.PilgrimageType manasik);
    void onTawafCountChanged(int counter);
    void onResume();
    void onQuranClicked();
    void onDuaListClicked();
    void onRefreshClicked();
    void onNavigateUp();
    Dua getDua(int position);
    void onBackClicked();
}
