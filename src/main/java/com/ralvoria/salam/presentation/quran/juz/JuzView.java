package com.ralvoria.salam.presentation.quran.juz;

import com.ralvoria.salam.framework.data.quran.RubaItem;

import java.util.List;

/**
 * Implemented by JuzFragment. showRubas must come before appendRubas because the adapter is
 * created there.
 */
interface JuzView {

    /**
     * Show rubas
     */
    void showRubas(List<RubaItem> rubas);

    void appendRubas(List<RubaItem> rubas);

    void trackListScroll(int juz, int ruba, int ayah);

    /**
     * Track the selected ruba
     */
    void trackRubaSelect(int juz, int rubaId, int ayahId);

    /**
     * Open to a page
     */
    void openPage(int page);
}
