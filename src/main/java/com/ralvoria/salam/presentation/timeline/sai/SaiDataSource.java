/*
 * Reads and writes the saved sai round count separately for hajj and umrah, and looks up a dua by
 * its id.
 */
package com.ralvoria.salam.presentation.timeline.sai;

import com.ralvoria.salam.framework.data.Dua;

public interface SaiDataSource {

    int getUmrahProgress();

    int getHajjProgress();

    void setUmrahProgress(int i);

    void setHajjProgress(int i);

    Dua getDua(int i);
}
