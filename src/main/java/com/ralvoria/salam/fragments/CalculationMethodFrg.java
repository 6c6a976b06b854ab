package com.ralvoria.salam.fragments;

import com.ralvoria.salam.R;
import com.ralvoria.salam.data.Profile;

/**
 * Settings page that picks the prayer time calculation method; the position in
 * calculation_methods is the index the profile stores and PrayTime.listMethod reads.
 */
public class CalculationMethodFrg extends SingleChoiceFrg {

    public static CalculationMethodFrg newInstance() {
        return new CalculationMethodFrg();
    }

    @Override
    protected int itemsArray() {
        return R.array.calculation_methods;
    }

    @Override
    protected int checkedItem(Profile profile) {
        return profile.getCalculationMethod();
    }

    @Override
    protected void onItemPicked(Profile profile, int position) {
        profile.setCalculationMethod(position);
    }
}
