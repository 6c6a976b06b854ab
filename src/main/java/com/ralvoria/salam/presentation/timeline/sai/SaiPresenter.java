/*
 * Operations the sai screen calls on its presenter; setManasik must run before onResume, whose
 * implementation dereferences the chosen pilgrimage type.
 */
package com.ralvoria.salam.presentation.timeline.sai;

import com.ralvoria.salam.framework.data.Dua;
import com.ralvoria.salam.presentation.constants.AppConstants.PilgrimageType;

public interface SaiPresenter {

    void onResume();

    void onBackPressed();

    Dua getDua(int id);

    void setManasik(PilgrimageType MANASIK);

    void onRefreshClicked();
    void onStepCompleted(int step);
    void onMyDuaListClicked();
    void onQuranClicked();
    void onCompleteClicked();
}
