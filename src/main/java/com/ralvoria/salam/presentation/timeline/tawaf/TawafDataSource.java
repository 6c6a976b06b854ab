/*
 * Storage contract for the saved tawaf round count, kept apart for Umrah and Hajj, and for dua
 * lookup by position.
 */
package com.ralvoria.salam.presentation.timeline.tawaf;

import com.ralvoria.salam.framework.data.Dua;

public interface TawafDataSource {
    int getUmrahProgress();

    void saveUmrahProgress(int counter);

    int getHajjProgress();

    void saveHajjProgress(int counter);

    Dua getDua(int position);
}
