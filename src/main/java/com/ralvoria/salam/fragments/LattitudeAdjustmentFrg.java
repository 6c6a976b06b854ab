package com.ralvoria.salam.fragments;

import com.ralvoria.salam.R;
import com.ralvoria.salam.data.Profile;

/**
 * Settings page that picks how prayer times are adjusted at high latitudes, where the sun may
 * not reach the Fajr or Isha angle. Picking a method turns the automatic adjustment off. Opened
 * with the ShowDialog argument when the times could not be calculated.
 */
public class LattitudeAdjustmentFrg extends SingleChoiceFrg {

    public static LattitudeAdjustmentFrg newInstace() {
        return new LattitudeAdjustmentFrg();
    }

    @Override
    protected int itemsArray() {
        return R.array.lattitudeAdjustmentFrg_listTitles;
    }

    @Override
    protected int checkedItem(Profile profile) {
        return profile.getLatitudeMethodIndx();
    }

    @Override
    protected void onItemPicked(Profile profile, int position) {
        profile.enableAutoLatAdjustment(false);
        profile.setLattitudeMethodIndx(position);
    }
}
