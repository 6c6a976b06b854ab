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

    void showPosition(int juz, int ruba, int ayah);

    /**
     * Open ayah
     */
    void openAyah(int juz, int rubaId, int ayatId);

    /**
     * Open to a page
     */
    void openPage(int page);
}
