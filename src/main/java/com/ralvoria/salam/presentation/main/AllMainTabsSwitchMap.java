/*
 * Holds a table, indexed by HomeTab ordinal, that gives four tabs fixed case numbers 1 to 4, so
 * switch code can branch on stable numbers even if the enum's order changes.
 */
package com.ralvoria.salam.presentation.main;

import com.ralvoria.salam.presentation.constants.AppConstants;

// Ordinal lookup table for switches over HomeTab
public final class AllMainTabsSwitchMap {
    /**
     * Sized from values().length; any tab not assigned in the static block keeps 0 and reaches a
     * switch's default branch.
     */
    public static final int[] $SwitchMap$com$ralvoria$salam$presentation$home$HomeScreen$HomeTab = new int[AppConstants.HomeTab.values().length];

    static {
        $SwitchMap$com$ralvoria$salam$presentation$home$HomeScreen$HomeTab[AppConstants.HomeTab.MANASIK.ordinal()] = 1;
        $SwitchMap$com$ralvoria$salam$presentation$home$HomeScreen$HomeTab[AppConstants.HomeTab.QURAN.ordinal()] = 2;
        $SwitchMap$com$ralvoria$salam$presentation$home$HomeScreen$HomeTab[AppConstants.HomeTab.DUA.ordinal()] = 3;
        $SwitchMap$com$ralvoria$salam$presentation$home$HomeScreen$HomeTab[AppConstants.HomeTab.TIME.ordinal()] = 4;
    }
}
