package com.ralvoria.salam.fragments;

import com.ralvoria.salam.R;
import com.ralvoria.salam.data.Profile;

/**
 * Settings page for daylight saving time: automatic, or one hour added to or taken from the
 * prayer times (the profile's prayer offset, in hours).
 */
public class DaylightSavingFrg extends SingleChoiceFrg {

    // Hours for each entry of daylightSavingFrg_listItems.
    private static final int[] OFFSETS = {0, 1, -1};

    public static DaylightSavingFrg newInstance() {
        return new DaylightSavingFrg();
    }

    @Override
    protected int itemsArray() {
        return R.array.daylightSavingFrg_listItems;
    }

    @Override
    protected int checkedItem(Profile profile) {
        return profile.getPrayerOffsetIndx();
    }

    @Override
    protected void onItemPicked(Profile profile, int position) {
        profile.setPrayerOffsetIndx(position);
        profile.setPrayerOffset(OFFSETS[position]);
    }
}
