/*
 * Holds a table indexed by HomeTab ordinal in which only MANASIK maps to case 1; every other tab
 * stays 0, so switch code falls to its default for them.
 */
package com.ralvoria.salam.presentation.main;

import com.ralvoria.salam.presentation.constants.AppConstants;

// Ordinal lookup table for switches over HomeTab
public final class MainTabSwitchMap {
    public static final int[] $SwitchMap$com$ralvoria$salam$presentation$home$HomeScreen$HomeTab = new int[AppConstants.HomeTab.values().length];

    static {
        $SwitchMap$com$ralvoria$salam$presentation$home$HomeScreen$HomeTab[AppConstants.HomeTab.MANASIK.ordinal()] = 1;
    }
}
